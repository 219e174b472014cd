/*
 * Shows a list of ZIP archives from the server with loading, error and list views in one layout.
 * onCreateView binds the views, shows only the loading view, registers a ZipRefreshListener built
 * with this fragment on the refresh layout, and calls its no-argument a(). requestList posts the
 * stored token, the user id and time to the ZIP list path and passes the response to a
 * ZipLoadCallback holding this fragment. Static accessors keep a CloudFilesAdapter on the
 * fragment.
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
import app.cloud.file.listener.ZipLoadCallback;
import app.cloud.file.listener.ZipRefreshListener;
import app.util.CommonUtils;
import app.util.SpaceItemDecoration;
import app.statusbar.core.StatusBarHelper;

public class ZipFragment extends Fragment {

    @BindView(R.id.zip_rv)
    public RecyclerView zipRv;
    @BindView(R.id.zip_error)
    public LinearLayout zipError;
    @BindView(R.id.zip_load)
    public LinearLayout zipLoad;
    @BindView(R.id.zip_refreshLayout)
    public SmartRefreshLayout zipRefreshLayout;
    /**
     * Sent as the "time" parameter with each request. This class never assigns it, so its current
     * value, possibly null, is what gets posted.
     */
    public String time;
    /**
     * Null until setAdapter runs, and never attached to zipRv in this class.
     */
    public CloudFilesAdapter adapter;

    /**
     * Builds the URL from baseUrl plus the ZIP list path and reads token and id from settings on
     * every call. The empty boolean arrays give the params varargs no flag.
     */
    public final void requestList() {
        String index = MyApplication.baseUrl + MyApplication.zipListPath;
        PostRequest request = new PostRequest<>(index);
        request.params("token", CommonUtils.getStringSetting(
                MyApplication.context, "token"), new boolean[0]);
        request.params("userID", CommonUtils.getStringSetting(
                MyApplication.context, "id"), new boolean[0]);
        request.params("time", time, new boolean[0]);
        // Runs asynchronously; ZipLoadCallback gets the result, not the caller.
        request.execute(new ZipLoadCallback(this));
    }

    /**
     * 刷新
     */
    public static void reload(ZipFragment fragment) {
        // Calls requestList on the given fragment, which must not be null.
        fragment.requestList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_zip, container,
                false);
        // Must come before the view fields are used, since they are null until binding.
        ButterKnife.bind(this, view);
        StatusBarHelper statusBarHelper = StatusBarHelper.with(this);
        statusBarHelper.setTransparent(true);
        statusBarHelper.init();
        // Starts in the loading state, with the error view and list gone.
        zipLoad.setVisibility(View.VISIBLE);
        zipError.setVisibility(View.GONE);
        zipRv.setVisibility(View.GONE);
        // Registers the listener with this fragment before the no-argument a() call below.
        zipRefreshLayout.a(new ZipRefreshListener(this));
        // Adds spacing from dpToPx of 5 dp to the freshly inflated list.
        zipRv.addItemDecoration(new SpaceItemDecoration(CommonUtils.dpToPx(MyApplication.context, 5.0F)));
        zipRefreshLayout.a();
        return view;
    }

    /**
     * Returns the adapter last given to setAdapter, or null.
     */
    public static CloudFilesAdapter getAdapter(ZipFragment fragment) {
        return fragment.adapter;
    }

    public static CloudFilesAdapter setAdapter(ZipFragment fragment,
            CloudFilesAdapter adapter) {
        // Stores the adapter and returns the same instance for use in one expression.
        fragment.adapter = adapter;
        return adapter;
    }
}
