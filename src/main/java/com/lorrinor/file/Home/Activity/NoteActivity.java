package com.lorrinor.file.Home.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

import e.n.a.e_2;
import app.listeners.NoteListCallback;
import app.listeners.NoteRefreshListener;
import app.util.CommonUtils;
import app.util.SpaceItemDecoration;

/**
 * 笔记列表：列出用户的笔记，点击打开详情，右上角新建笔记。回到本页时重新加载列表。
 */
public class NoteActivity extends AppCompatActivity {

    @BindView(R.id.note_refresh_layout)
    public SmartRefreshLayout noteRefreshLayout;
    @BindView(R.id.note_file_rv)
    public RecyclerView noteFileRv;
    @BindView(R.id.note_error_ll)
    public LinearLayout noteErrorLl;

    /** Shows the list when it has notes, otherwise the empty view. */
    public static void applyListVisible(NoteActivity activity, boolean visible) {
        activity.noteFileRv.setVisibility(visible ? View.VISIBLE : View.GONE);
        activity.noteErrorLl.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    public static void reloadNotes(NoteActivity activity) {
        activity.loadNotes();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note);
        ButterKnife.bind(this);
        e_2 statusBar = e_2.a(this);
        statusBar.a(true);
        statusBar.a();
        noteFileRv.addItemDecoration(new SpaceItemDecoration(CommonUtils.dpToPx(MyApplication.context, 5.0F)));
        //禁用上拉加载
        noteRefreshLayout.e(false);
        noteRefreshLayout.a(new NoteRefreshListener(this));
    }

    /** Notes may have been added, edited or deleted on the screens opened from here. */
    @Override
    public void onResume() {
        super.onResume();
        loadNotes();
    }

    public final void loadNotes() {
        String url = MyApplication.baseUrl + MyApplication.noteListPath;
        new PostRequest<String>(url)
                .params("token", CommonUtils.getStringSetting(MyApplication.context, "token"))
                .params("userID", CommonUtils.getStringSetting(MyApplication.context, "id"))
                .execute(new NoteListCallback(this));
    }

    @OnClick({R.id.note_back, R.id.note_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.note_back:
                finish();
                break;
            case R.id.note_add:
                //新建笔记
                Intent intent = new Intent(this, AreToolBarActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
                break;
        }
    }
}
