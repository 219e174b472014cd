/*
 * Shows the current user's document list from the server in a pull-to-refresh RecyclerView.
 * onCreateView binds the views, shows only the loading panel, and configures the refresh layout
 * with a DocxRefreshListener and item spacing before calling into it. loadDocxList posts the
 * token, user id and time to the document list endpoint and passes the reply to DocxLoadCallback.
 * The static helpers expose the load method and the DownloadListAdapter field to outside classes
 * that hold only the fragment.
 */
package com.lorrinor.file.CloudDisk.ItemShowFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

import app.cloud.adapter.DownloadListAdapter;
import app.cloud.file.listener.DocxLoadCallback;
import app.cloud.file.listener.DocxRefreshListener;
import app.util.CommonUtils;
import app.util.SpaceItemDecoration;
import e.n.a.e_2;

public class DOCXFragment extends Fragment {
    @BindView(R.id.doc_refresh_layout)
    public SmartRefreshLayout docRefreshLayout;
    @BindView(R.id.doc_rv)
    public RecyclerView docRv;
    @BindView(R.id.doc_error)
    public LinearLayout docError;
    @BindView(R.id.doc_load)
    public LinearLayout docLoad;

    /**
     * Public so outside code can set it; each load posts its current value as the time parameter.
     */
    public String time;
    /**
     * Not built here; it stays null until setAdapter stores an adapter.
     */
    public DownloadListAdapter adapter;

    public static void callLoadDocxList(DOCXFragment fragment) {
        fragment.loadDocxList();
    }

    public static DownloadListAdapter getAdapter(DOCXFragment fragment) {
        return fragment.adapter;
    }

    /**
     * Returns its argument so a caller can assign the field and use the adapter in one expression.
     */
    public static DownloadListAdapter setAdapter(DOCXFragment fragment, DownloadListAdapter adapter) {
        fragment.adapter = adapter;
        return adapter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_docx, container, false);
        // Bound fields are null until this runs, so it has to come before the visibility calls
        // below.
        ButterKnife.bind(this, view);

        e_2 statusBarHelper = e_2.a(this);
        statusBarHelper.a(true);
        statusBarHelper.a();

        // Only the loading panel is visible at first; the list and the error panel wait for a
        // response.
        docLoad.setVisibility(View.VISIBLE);
        docError.setVisibility(View.GONE);
        docRv.setVisibility(View.GONE);

        docRefreshLayout.e(false);
        //设置刷新监听器
        DocxRefreshListener docxRefreshListener = new DocxRefreshListener(DOCXFragment.this);
        docRefreshLayout.a(docxRefreshListener);
        //楼层之间加间距
        docRv.addItemDecoration(new SpaceItemDecoration(CommonUtils.dpToPx(MyApplication.context,5.0F)));
        //加载
        docRefreshLayout.a();

        return view;
    }

    /**
     * Credentials come from settings on each call, so the current login is always used. The call
     * returns at once; DocxLoadCallback receives the outcome.
     */
    public final void loadDocxList(){
        String url = MyApplication.baseUrl + MyApplication.docListPath;
        new PostRequest(url)
                .params("token",CommonUtils.getStringSetting(MyApplication.context,"token"))
                .params("userID",CommonUtils.getStringSetting(MyApplication.context,"id"))
                .params("time", time)
                .execute(new DocxLoadCallback(DOCXFragment.this));
    }
}
