/*
 * Lists the user's group recycle items from groupRecycleApi in a RecyclerView inside a
 * SmartRefreshLayout. Creating the view styles the status bar, shows the loading layout, hides the
 * list and error layouts, and posts the token and user id for ShareCloudGroupCallback to handle.
 * The static accessors let that callback and ShareCloudGroupRefreshListener read or replace the
 * group JSON and the GroupAdapter2, and call reload to request the list again.
 */
package com.lorrinor.file.User.Fragment;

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

import app.statusbar.core.StatusBarHelper;
import app.cloud.adapter.GroupAdapter2;
import app.cloud.listener2.ShareCloudGroupRefreshListener;
import app.cloud.listener2.ShareCloudGroupCallback;
import app.util.CommonUtils;
import app.util.SpaceItemDecoration;

import org.json.JSONArray;

public class ShareCloudGroupRecycleFragment extends Fragment {

    /**
     * Null until set through setGroupList; nothing else in this class assigns it.
     */
    public JSONArray groupList;
    /**
     * Held so the callback can read it with getAdapter and swap it with setAdapter.
     */
    public GroupAdapter2 adapter;

    @BindView(R.id.share_cloud_group_delete_rv)
    public RecyclerView shareCloudGroupDeleteRv;
    @BindView(R.id.share_cloud_group_delete_load)
    public LinearLayout shareCloudGroupDeleteLoad;
    @BindView(R.id.share_cloud_group_delete_error)
    public LinearLayout shareCloudGroupDeleteError;
    @BindView(R.id.share_cloud_group_delete_refresh_layout)
    public SmartRefreshLayout shareCloudGroupDeleteRefreshLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is inflated against the container without being attached; the fragment manager
        // adds it.
        View view = inflater.inflate(2131493133, container, false);
        ButterKnife.bind(ShareCloudGroupRecycleFragment.this, view);

        StatusBarHelper statusBarHelper = StatusBarHelper.with(ShareCloudGroupRecycleFragment.this);
        statusBarHelper.setDarkMode(true);
        statusBarHelper.apply();

        // Starting state: only the loading layout is shown until a response changes these views.
        shareCloudGroupDeleteRv.setVisibility(View.GONE);
        shareCloudGroupDeleteLoad.setVisibility(View.VISIBLE);
        shareCloudGroupDeleteError.setVisibility(View.GONE);

        shareCloudGroupDeleteRv.addItemDecoration(new SpaceItemDecoration(CommonUtils.dpToPx(MyApplication.context, 5.0F)));
        shareCloudGroupDeleteRefreshLayout.a(new ShareCloudGroupRefreshListener(ShareCloudGroupRecycleFragment.this));

        // The first request is made each time the view is created; refreshes use reload.
        loadGroups();

        return view;
    }

    /**
     * The token and id are read from preferences on every call, so each load uses the values
     * stored at that time.
     */
    public final void loadGroups() {
        String url = MyApplication.baseUrl + MyApplication.groupRecycleApi;
        PostRequest request = new PostRequest<>(url);
        request.params("token", CommonUtils.getPreference(MyApplication.context, "token"));
        request.params("userID", CommonUtils.getPreference(MyApplication.context, "id"));
        request.execute(new ShareCloudGroupCallback(ShareCloudGroupRecycleFragment.this));
    }

    // 供监听器和回调使用
    public static void reload(ShareCloudGroupRecycleFragment fragment) {
        fragment.loadGroups();
    }

    public static JSONArray getGroupList(ShareCloudGroupRecycleFragment fragment) {
        return fragment.groupList;
    }

    /**
     * Returns the array it was given, so a caller can store it and use it in one expression.
     */
    public static JSONArray setGroupList(ShareCloudGroupRecycleFragment fragment, JSONArray groupList) {
        fragment.groupList = groupList;
        return groupList;
    }

    public static GroupAdapter2 getAdapter(ShareCloudGroupRecycleFragment fragment) {
        return fragment.adapter;
    }

    public static GroupAdapter2 setAdapter(ShareCloudGroupRecycleFragment fragment, GroupAdapter2 adapter) {
        fragment.adapter = adapter;
        return adapter;
    }
}
