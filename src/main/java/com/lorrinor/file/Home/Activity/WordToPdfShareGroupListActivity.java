/*
 * Shows the shared groups that a Word file can be picked from. onCreate binds the views, sets up
 * the refresh layout with WordToPdfShareGroupRefreshListener and sends the first request. The
 * static refreshList lets other classes trigger the same request again. Each loadGroups call posts
 * the token and user id and hands the response to ShareGroupListCallback, which receives this
 * activity.
 */
package com.lorrinor.file.Home.Activity;

import android.os.Bundle;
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
import app.listeners.WordToPdfShareGroupRefreshListener;
import app.listeners.ShareGroupListCallback;
import app.util.CommonUtils;

/**
 * word 共享群组列表，选择文件的界面
 */
public class WordToPdfShareGroupListActivity extends AppCompatActivity {

    @BindView(R.id.sele_group_word_rv)
    public RecyclerView seleGroupWordRv;
    @BindView(R.id.sele_group_word_load)
    public LinearLayout seleGroupWordLoad;
    @BindView(R.id.sele_group_word_error)
    public LinearLayout seleGroupWordError;
    @BindView(R.id.sele_group_word_refreshLayout)
    public SmartRefreshLayout seleGroupWordRefreshLayout;

    @OnClick(R.id.sele_group_word_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_word_to_pdf_share_group_list);
        ButterKnife.bind(this);
        e_2 statusBar = e_2.a(this);
        statusBar.a(true);
        statusBar.a();
        seleGroupWordRefreshLayout.e(false);
        seleGroupWordRefreshLayout.a(new WordToPdfShareGroupRefreshListener(this));
        //网络请求获取共享群组的列表
        loadGroups();
    }

    public static void refreshList(WordToPdfShareGroupListActivity shareGroupListActivity) {
        shareGroupListActivity.loadGroups();
    }

    /**
     * Each call builds and sends a fresh asynchronous request; results arrive later in
     * ShareGroupListCallback, not as a return value.
     */
    public final void loadGroups() {
        String loadGroupsUrl = MyApplication.baseUrl+MyApplication.shareGroupListUrl;
        PostRequest postRequest = new PostRequest<String>(loadGroupsUrl)
                .params("token", CommonUtils.getStringSetting(MyApplication.context, "token"))
                .params("userID", CommonUtils.getStringSetting(MyApplication.context, ""));
        postRequest.execute(new ShareGroupListCallback(this));
    }
}
