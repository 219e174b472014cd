/*
 * Shows a list of XLSX files from the server in one layout that switches between loading, error
 * and list views. onCreateView binds the views, shows only the loading view, registers an
 * XlsxRefreshListener for this fragment on the refresh layout, and calls its no-argument a().
 * requestList posts the token, user id and time to the XLSX list path and hands the response to an
 * XlsxDataCallback holding this fragment. A CloudFilesAdapter can be stored on the fragment
 * through the static accessors.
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

import app.cloud.adapter.CloudFilesAdapter;
import app.cloud.file.listener.XlsxDataCallback;
import app.cloud.file.listener.XlsxRefreshListener;
import app.util.CommonUtils;
import app.util.SpaceItemDecoration;
import app.statusbar.core.StatusBarHelper;

public class XLSXFragment extends Fragment {


    @BindView(R.id.xlsx_rv)
    public RecyclerView xlsxRv;
    @BindView(R.id.xlsx_error)
    public LinearLayout xlsxError;
    @BindView(R.id.xlsx_load)
    public LinearLayout xlsxLoad;
    @BindView(R.id.xlsx_refreshLayout)
    public SmartRefreshLayout xlsxRefreshLayout;
    /**
     * Posted as the "time" parameter on each request. It is only read here, so an unset value goes
     * out as null.
     */
    public String time;
    /**
     * Stays null until setAdapter stores one. Nothing in this class sets it on xlsxRv.
     */
    public CloudFilesAdapter adapter;

    /**
     * Reads token and id from settings at each call and builds the URL from baseUrl plus the XLSX
     * list path. The empty boolean arrays give the params varargs no flag.
     */
    public final void requestList() {
        String index = MyApplication.baseUrl + MyApplication.xlsxListPath;
        PostRequest request = new PostRequest<>(index);
        request.params("token", CommonUtils.getStringSetting(
                MyApplication.context, "token"), new boolean[0]);
        request.params("userID", CommonUtils.getStringSetting(
                MyApplication.context, "id"), new boolean[0]);
        request.params("time", time, new boolean[0]);
        // Asynchronous, so XlsxDataCallback handles the response after this method returns.
        request.execute(new XlsxDataCallback(this));
    }

    /**
     * 刷新
     */
    public static void reload(XLSXFragment fragment) {
        // Reruns requestList on the fragment passed in; a null fragment throws.
        fragment.requestList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_xlsx, container,
                false);
        // Has to come first, because the bound view fields are null until this call.
        ButterKnife.bind(this, view);
        StatusBarHelper statusBarHelper = StatusBarHelper.with(this);
        statusBarHelper.setTransparent(true);
        statusBarHelper.init();
        // Shows only the loading view; the error view and list start hidden.
        xlsxLoad.setVisibility(View.VISIBLE);
        xlsxError.setVisibility(View.GONE);
        xlsxRv.setVisibility(View.GONE);
        // The listener holds this fragment and is registered before the parameterless a() call.
        xlsxRefreshLayout.a(new XlsxRefreshListener(this));
        // Adds spacing from dpToPx of 5 dp between list items.
        xlsxRv.addItemDecoration(new SpaceItemDecoration(CommonUtils.dpToPx(MyApplication.context, 5.0F)));
        xlsxRefreshLayout.a();
        return view;
    }

    /**
     * Returns the last adapter stored by setAdapter, or null if none was stored.
     */
    public static CloudFilesAdapter getAdapter(XLSXFragment fragment) {
        return fragment.adapter;
    }

    public static CloudFilesAdapter setAdapter(XLSXFragment fragment,
            CloudFilesAdapter adapter) {
        // Stores the adapter and returns the same instance, so assigning and using it fit in one
        // expression.
        fragment.adapter = adapter;
        return adapter;
    }
}
