/*
 * Shows a list of TXT documents from the server in one layout that switches between loading, error
 * and list views. onCreateView binds the views, shows only the loading view, registers a
 * TxtRefreshListener for this fragment on the refresh layout, and calls its no-argument a().
 * requestList posts the token, user id and time to the TXT list path and passes the response to a
 * TxtDataCallback holding this fragment. A DocumentAdapter can be kept on the fragment through the
 * static accessors.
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

import app.cloud.adapter.DocumentAdapter;
import app.cloud.file.listener.TxtDataCallback;
import app.cloud.file.listener.TxtRefreshListener;
import app.util.CommonUtils;
import app.util.SpaceItemDecoration;
import app.statusbar.core.StatusBarHelper;

public class TXTFragment extends Fragment {


    @BindView(R.id.txt_rv)
    public RecyclerView txtRv;
    @BindView(R.id.txt_error)
    public LinearLayout txtError;
    @BindView(R.id.txt_load)
    public LinearLayout txtLoad;
    @BindView(R.id.txt_refreshLayout)
    public SmartRefreshLayout txtRefreshLayout;
    /**
     * Sent as the "time" parameter on every list request. It is read here, never assigned, so a
     * null value is posted as it is.
     */
    public String time;
    /**
     * Null until setAdapter runs. Nothing in this class attaches it to txtRv.
     */
    public DocumentAdapter adapter;

    /**
     * Reads token and id from settings at call time and builds the URL from baseUrl plus the TXT
     * list path. The empty boolean arrays pass no flag to the params varargs.
     */
    public final void requestList() {
        String index = MyApplication.baseUrl + MyApplication.txtListPath;
        PostRequest request = new PostRequest<>(index);
        request.params("token", CommonUtils.getStringSetting(
                MyApplication.context, "token"), new boolean[0]);
        request.params("userID", CommonUtils.getStringSetting(
                MyApplication.context, "id"), new boolean[0]);
        request.params("time", time, new boolean[0]);
        // The call is asynchronous; TxtDataCallback handles the result after this method returns.
        request.execute(new TxtDataCallback(this));
    }

    /**
     * 刷新
     */
    public static void reload(TXTFragment fragment) {
        // Reruns requestList on the fragment passed in; a null fragment throws a
        // NullPointerException.
        fragment.requestList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_txt, container,
                false);
        // Must run before any view field is touched; until then every bound field is null.
        ButterKnife.bind(this, view);
        StatusBarHelper statusBarHelper = StatusBarHelper.with(this);
        statusBarHelper.setTransparent(true);
        statusBarHelper.init();
        // The loading view is visible and the error view and list are hidden; this method never
        // shows the list itself.
        txtLoad.setVisibility(View.VISIBLE);
        txtError.setVisibility(View.GONE);
        txtRv.setVisibility(View.GONE);
        // The listener is registered before the parameterless a() call below, which keeps this
        // order required.
        txtRefreshLayout.a(new TxtRefreshListener(this));
        // Adds spacing from dpToPx of 5 dp to the freshly inflated list.
        txtRv.addItemDecoration(new SpaceItemDecoration(CommonUtils.dpToPx(MyApplication.context, 5.0F)));
        txtRefreshLayout.a();
        return view;
    }

    /**
     * Returns whatever setAdapter last stored, or null if it was never called.
     */
    public static DocumentAdapter getAdapter(TXTFragment fragment) {
        return fragment.adapter;
    }

    public static DocumentAdapter setAdapter(TXTFragment fragment,
            DocumentAdapter adapter) {
        // Stores the adapter and returns the same instance, so a caller can assign it and use it
        // in one expression.
        fragment.adapter = adapter;
        return adapter;
    }
}
