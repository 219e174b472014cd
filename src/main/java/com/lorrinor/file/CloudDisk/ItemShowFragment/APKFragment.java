/*
 * Shows the current user's APK list from the server in a pull-to-refresh RecyclerView.
 * onCreateView binds the views, shows only the loading panel, and registers an ApkRefreshListener
 * and a spacing decoration before calling into the refresh layout. loadApkList posts the token,
 * user id and time to the APK list endpoint and hands the reply to ApkLoadCallback. The static
 * helpers give outside classes that hold only a fragment reference a way to reach its load method
 * and adapter.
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

import app.cloud.adapter.DownloadedFilesAdapter;
import app.cloud.file.listener.ApkLoadCallback;
import app.cloud.file.listener.ApkRefreshListener;
import app.util.CommonUtils;
import app.util.SpaceItemDecoration;
import e.n.a.e_2;

public class APKFragment extends Fragment {
    @BindView(R.id.apk_refresh_layout)
    public SmartRefreshLayout apkRefreshLayout;
    @BindView(R.id.apk_rv)
    public RecyclerView apkRv;
    @BindView(R.id.apk_error)
    public LinearLayout apkError;
    @BindView(R.id.apk_load)
    public LinearLayout apkLoad;

    /**
     * Public so outside code can set it; loadApkList posts its current value unchanged as the time
     * parameter.
     */
    public String time;
    /**
     * Not created in this class; it stays null until setAdapter stores one.
     */
    public DownloadedFilesAdapter adapter;

    public static void callLoadApkList(APKFragment fragment) {
        fragment.loadApkList();
    }

    public static DownloadedFilesAdapter getAdapter(APKFragment fragment) {
        return fragment.adapter;
    }

    /**
     * Returns the same adapter so a caller can store it and keep using it in one expression.
     */
    public static DownloadedFilesAdapter setAdapter(APKFragment fragment, DownloadedFilesAdapter adapter) {
        fragment.adapter = adapter;
        return adapter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_apk, container, false);
        // Must run before any bound field is touched, because every line below dereferences the
        // bound views.
        ButterKnife.bind(this, view);

        e_2 statusBarHelper = e_2.a(this);
        statusBarHelper.a(true);
        statusBarHelper.a();

        // Start state: only the loading panel is visible, and the list and error panel stay hidden
        // until a response changes them.
        apkLoad.setVisibility(View.VISIBLE);
        apkError.setVisibility(View.GONE);
        apkRv.setVisibility(View.GONE);

        //设置刷新监听器
        ApkRefreshListener apkRefreshListener = new ApkRefreshListener(APKFragment.this);
        apkRefreshLayout.a(apkRefreshListener);
        //楼层之间加间距
        apkRv.addItemDecoration(new SpaceItemDecoration(CommonUtils.dpToPx(MyApplication.context,5.0F)));
        //加载
        apkRefreshLayout.a();

        return view;
    }

    /**
     * Token and user id are read from settings on every call, so a later login is picked up. The
     * request is asynchronous; the result is handled only in ApkLoadCallback.
     */
    public final void loadApkList(){
        String url = MyApplication.baseUrl + MyApplication.apkListPath;
        new PostRequest(url)
                .params("token",CommonUtils.getStringSetting(MyApplication.context,"token"))
                .params("userID",CommonUtils.getStringSetting(MyApplication.context,"id"))
                .params("time", time)
                .execute(new ApkLoadCallback(APKFragment.this));
    }
}
