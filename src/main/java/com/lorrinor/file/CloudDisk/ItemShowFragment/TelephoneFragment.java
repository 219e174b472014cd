/*
 * Shows the telephone list from the server with loading, error and list views in one layout.
 * onCreateView binds the views and creates an RxPermissions for this fragment. It then shows only
 * the loading view, registers a TelephoneRefreshListener on the refresh layout and calls its
 * no-argument a(). requestList posts the token, user id and time to the telephone list path and
 * passes the response to a TelephoneDataCallback holding this fragment. getPermissions exposes the
 * RxPermissions instance to code outside the class.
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
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

import app.cloud.file.listener.TelephoneDataCallback;
import app.cloud.file.listener.TelephoneRefreshListener;
import app.util.CommonUtils;
import app.util.SpaceItemDecoration;
import app.statusbar.core.StatusBarHelper;

public class TelephoneFragment extends Fragment {


    @BindView(R.id.tel_rv)
    public RecyclerView telRv;
    @BindView(R.id.tel_error)
    public LinearLayout telError;
    @BindView(R.id.tel_load)
    public LinearLayout telLoad;
    @BindView(R.id.tel_refreshLayout)
    public SmartRefreshLayout telRefreshLayout;
    /**
     * Posted as the "time" parameter on each request. This class reads it but never writes it, so
     * the value may be null.
     */
    public String time;
    /**
     * Null until onCreateView runs, and it is replaced with a new instance each time the view is
     * recreated.
     */
    public RxPermissions permissions;

    /**
     * Builds the URL from baseUrl plus the telephone list path and reads token and id from
     * settings on every call. The empty boolean arrays give the params varargs no flag.
     */
    public final void requestList() {
        String index = MyApplication.baseUrl + MyApplication.telephoneListPath;
        PostRequest request = new PostRequest<>(index);
        request.params("token", CommonUtils.getStringSetting(
                MyApplication.context, "token"), new boolean[0]);
        request.params("userID", CommonUtils.getStringSetting(
                MyApplication.context, "id"), new boolean[0]);
        request.params("time", time, new boolean[0]);
        // Runs asynchronously; the outcome goes to TelephoneDataCallback, not to the caller.
        request.execute(new TelephoneDataCallback(this));
    }

    /**
     * 重载
     */
    public static void reload(TelephoneFragment fragment) {
        // Delegates to requestList on the given fragment, which must be non-null.
        fragment.requestList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_telephone,
                container, false);
        // Binding has to come first, because the view fields used below are null before it.
        ButterKnife.bind(this, view);
        StatusBarHelper statusBarHelper = StatusBarHelper.with(this);
        statusBarHelper.setTransparent(true);
        statusBarHelper.init();
        // Built with this fragment, after binding and before the refresh listener is registered.
        permissions = new RxPermissions(this);
        // Starts with only the loading view visible; the error view and list are gone.
        telLoad.setVisibility(View.VISIBLE);
        telError.setVisibility(View.GONE);
        telRv.setVisibility(View.GONE);
        // The listener is given this fragment, and the no-argument a() below is called only after
        // it is set.
        telRefreshLayout.a(new TelephoneRefreshListener(this));
        // Adds spacing from dpToPx of 5 dp between list items.
        telRv.addItemDecoration(new SpaceItemDecoration(CommonUtils.dpToPx(MyApplication.context, 5.0F)));
        telRefreshLayout.a();
        return view;
    }

    /**
     * Returns null if the fragment's view has not been created yet.
     */
    public static RxPermissions getPermissions(TelephoneFragment fragment) {
        return fragment.permissions;
    }


}
