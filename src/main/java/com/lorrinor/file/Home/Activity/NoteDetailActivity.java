package com.lorrinor.file.Home.Activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.request.PostRequest;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;
import com.lorrinor.file.utils.AreTextView;

import e.n.a.e_2;
import app.listeners.NoteDeleteCallback;
import app.listeners.NoteDeleteDialogClickListener;
import app.listeners.NoteDetailCallback;
import app.listeners.NoteShareClickListener;
import app.popup.SecondButtonsPopupWindow;
import app.util.CommonUtils;

import org.json.JSONObject;

/**
 * 笔记详情：显示一条笔记（intent 的 int 参数 "id"），“编辑”弹出编辑/删除两项操作。
 */
public class NoteDetailActivity extends AppCompatActivity {

    @BindView(R.id.note_detail_title)
    public TextView noteDetailTitle;
    @BindView(R.id.note_detail_time)
    public TextView noteDetailTime;
    @BindView(R.id.are_text_view)
    public AreTextView areTextView;

    public int noteId;
    /** The note as the server sent it (id, title, content, create_time); set by NoteDetailCallback. */
    public JSONObject noteJson;
    public SecondButtonsPopupWindow sharePopup;

    public static JSONObject getNoteJson(NoteDetailActivity activity) {
        return activity.noteJson;
    }

    public static JSONObject setNoteJson(NoteDetailActivity activity, JSONObject noteJson) {
        activity.noteJson = noteJson;
        return noteJson;
    }

    public static SecondButtonsPopupWindow getSharePopup(NoteDetailActivity activity) {
        return activity.sharePopup;
    }

    public static void deleteNote(NoteDetailActivity activity) {
        activity.requestDelete();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note_detail);
        ButterKnife.bind(this);
        e_2 statusBar = e_2.a(this);
        statusBar.a(true);
        statusBar.a();
        noteId = getIntent().getIntExtra("id", 0);
        loadNote();
    }

    public final void loadNote() {
        String url = MyApplication.baseUrl + MyApplication.noteDetailPath;
        new PostRequest<String>(url)
                .params("token", CommonUtils.getStringSetting(MyApplication.context, "token"))
                .params("userID", CommonUtils.getStringSetting(MyApplication.context, "id"))
                .params("noteID", noteId)
                .execute(new NoteDetailCallback(this));
    }

    public final void requestDelete() {
        String url = MyApplication.baseUrl + MyApplication.deleteNotePath;
        new PostRequest<String>(url)
                .params("token", CommonUtils.getStringSetting(MyApplication.context, "token"))
                .params("userID", CommonUtils.getStringSetting(MyApplication.context, "id"))
                .params("noteID", noteId)
                .execute(new NoteDeleteCallback(this));
    }

    /** Bottom popup: first button edits the note, second deletes it. */
    public final void showSharePopup() {
        sharePopup = new SecondButtonsPopupWindow(this, new NoteShareClickListener(this), new NoteDeleteDialogClickListener(this));
        ((Button) sharePopup.contentView.findViewById(R.id.pop_second_first)).setText("编辑");
        ((Button) sharePopup.contentView.findViewById(R.id.pop_second_second)).setText("删除");
        sharePopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @OnClick({R.id.note_detail_back, R.id.note_detail_update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.note_detail_back:
                finish();
                break;
            case R.id.note_detail_update:
                // The note must have loaded, since editing hands its JSON on.
                if (noteJson != null) {
                    showSharePopup();
                }
                break;
        }
    }
}
