/*
 * Lists the stored user's docx files in a RecyclerView inside a SmartRefreshLayout. onCreateView
 * binds the views and gives the refresh layout a DocxRefreshListener built on this fragment.
 * requestFileList posts the stored token, the user id and fileType "docx", and hands the reply to
 * a DocxListCallback that is also built on this fragment. Both objects reach back through the
 * static helpers, so they share the bound views and docAdapter.
 */
package com.lorrinor.file.Home.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

import app.statusbar.core.StatusBarHelper;
import app.cloud.adapter.DownloadListAdapter;
import app.fragment.callback.DocxListCallback;
import app.fragment.callback.DocxRefreshListener;
import app.util.CommonUtils;
import app.util.SpaceItemDecoration;

public class PersonalDocxShowFragment extends Fragment{
    @BindView(R.id.doc_rv)
    public RecyclerView docRv;
    @BindView(R.id.doc_error)
    public LinearLayout docError;
    @BindView(R.id.doc_load)
    public LinearLayout docLoad;
    @BindView(R.id.doc_refreshLayout)
    public SmartRefreshLayout docRefreshLayout;
    /**
     * Null until setAdapter stores an adapter, so getAdapter returns null before then.
     */
    public DownloadListAdapter docAdapter;

    /**
     * 供刷新监听与请求回调访问
     */
    public static void loadFileList(PersonalDocxShowFragment fragment) {
        fragment.requestFileList();
    }

    public static DownloadListAdapter getAdapter(PersonalDocxShowFragment fragment) {
        return fragment.docAdapter;
    }

    /**
     * Returns the instance it just stored, so a caller can assign the adapter and use it in one
     * expression.
     */
    public static DownloadListAdapter setAdapter(PersonalDocxShowFragment fragment, DownloadListAdapter adapter) {
        fragment.docAdapter = adapter;
        return adapter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View inflate = inflater.inflate(R.layout.personal_doc_fragment, container, false);
        // Must come before every use of the bound fields below, which stay null until this call.
        ButterKnife.bind(this,inflate);
        StatusBarHelper statusBarHelper = StatusBarHelper.with(this);
        statusBarHelper.setDarkFont(true);
        statusBarHelper.apply();
        docRefreshLayout.e(false);
        docRefreshLayout.a();
        docRefreshLayout.a(new DocxRefreshListener(this));
        // Each call inflates a fresh RecyclerView, so one list never gets this decoration twice.
        docRv.addItemDecoration(new SpaceItemDecoration(CommonUtils.dpToPx(MyApplication.context,5)));
        return inflate;
    }
    /**
     * The stored values under "token" and "id" are sent as token and userID. Among the four list
     * fragments, only the fileType value and the callback class differ.
     */
    public final void requestFileList() {
        String url = MyApplication.baseUrl + MyApplication.userFileListPath;
        new PostRequest<String>(url)
                .params("token", CommonUtils.getStoredValue(MyApplication.context, "token"))
                .params("userID", CommonUtils.getStoredValue(MyApplication.context, "id"))
                .params("fileType", "docx")
                .execute(new DocxListCallback(this));
    }
    /**
     * 根据是否有数据切换列表与错误页
     */
    public static void showContent(PersonalDocxShowFragment fragment, boolean isData){
        // Both branches hide the loading view, so any outcome ends the loading state. The views
        // must still be bound, or this throws NullPointerException.
        if (isData){
            fragment.docRv.setVisibility(View.VISIBLE);
            fragment.docError.setVisibility(View.GONE);
            fragment.docLoad.setVisibility(View.GONE);
        }else{
            fragment.docRv.setVisibility(View.GONE);
            fragment.docError.setVisibility(View.VISIBLE);
            fragment.docLoad.setVisibility(View.GONE);
        }
    }
}
