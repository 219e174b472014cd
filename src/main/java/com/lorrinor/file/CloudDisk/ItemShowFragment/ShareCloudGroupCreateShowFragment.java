/*
 * Fetches share-cloud groups from the created-group path and shows them in a pull-refresh list
 * that starts with only the loading view visible. onCreateView binds the layout and passes a
 * ShareGroupCreateRefreshListener built on this fragment to the refresh layout.
 * requestShareGroupCreateList posts the token and user id, and ShareGroupCreateCallback, which is
 * given this fragment, handles the reply. The static helpers let code holding the fragment reload
 * it or read and replace its adapter.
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

import e.n.a.e_2;
import app.cloud.adapter.ShareGroupAdapter;
import app.cloud.file.listener.ShareGroupCreateRefreshListener;
import app.cloud.file.listener.ShareGroupCreateCallback;
import app.util.CommonUtils;
import app.util.SpaceItemDecoration;

/**
 * 共享云盘创建群组界面
 */
public class ShareCloudGroupCreateShowFragment extends Fragment {
    /**
     * 适配器
     */
    public ShareGroupAdapter shareGroup;


    /**
     * 出错的布局
     */
    @BindView(R.id.share_cloud_roup_create_show_error)
    public LinearLayout shareCloudRoupCreateShowError;


    /**
     * 文件加载圈布局
     */
    @BindView(R.id.share_cloud_roup_create_show_load)
    public LinearLayout shareCloudRoupCreateShowLoad;


    /**
     * 上拉下拉控件
     */
    @BindView(R.id.share_cloud_roup_create_show_refresh_layout)
    public SmartRefreshLayout shareCloudRoupCreateShowRefreshLayout;

    /**
     * 列表界面
     */
    @BindView(R.id.share_cloud_roup_create_show_rv)
    public RecyclerView shareCloudRoupCreateShowRv;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_share_cloud_group_create_show, container, false);
        // This must run before the bound views below are used, because they are null until
        // binding.
        ButterKnife.bind(this, view);

        e_2 config = e_2.a(this);
        config.a(true);
        config.a();


        //初始化加载布局
         shareCloudRoupCreateShowLoad.setVisibility(View.VISIBLE);
         // Only the loading view is visible at first; the error view and the list are hidden.
         shareCloudRoupCreateShowError.setVisibility(View.GONE);
         shareCloudRoupCreateShowRv.setVisibility(View.GONE);

        //设置刷新界面
        shareCloudRoupCreateShowRefreshLayout.a(new ShareGroupCreateRefreshListener(this));

        //设置item间距
         shareCloudRoupCreateShowRv.addItemDecoration(new SpaceItemDecoration(CommonUtils.dpToPx(MyApplication.context, 5.0F)));


        //开始刷新界面
         shareCloudRoupCreateShowRefreshLayout.a();
        // Every inflate returns a new RecyclerView, so the 5 dp decoration is not stacked when the
        // view is created again.
        return view;
    }

    /**
     * 重新加载
     */
    public static void reload(ShareCloudGroupCreateShowFragment shareCloudGroupCreateShowFragment) {
        // Issues a new request and changes no visibility here.
        shareCloudGroupCreateShowFragment.requestShareGroupCreateList();
    }

    /**
     * 请求创群租列表
     */
    public final void requestShareGroupCreateList() {
        // Unlike the group-add and invite-message fragments, this request sends no type, only the
        // token and user id.
        String url = MyApplication.baseUrl + MyApplication.createdGroupPath;
        // Both values are read from settings on each call, so the request always uses what is
        // stored at that moment.
        PostRequest postRequest = (PostRequest) ((PostRequest) new PostRequest(url)
                .params("token", CommonUtils.getStringSetting(MyApplication.context, "token"), new boolean[0]))
                .params("userID", CommonUtils.getStringSetting(MyApplication.context, "id"), new boolean[0]);
        // The call returns at once, and ShareGroupCreateCallback receives the reply later.
        postRequest.execute(new ShareGroupCreateCallback(this));
    }


    /**
     * 设置适配器
     */
    public static ShareGroupAdapter setShareGroup(ShareCloudGroupCreateShowFragment shareCloudGroupCreateShowFragment, ShareGroupAdapter shareGroup) {
        shareCloudGroupCreateShowFragment.shareGroup = shareGroup;
        // Returning the argument lets a caller assign and use the adapter in one expression.
        return shareGroup;
    }

    /**
     * 返回适配器
     */
    public static ShareGroupAdapter getShareGroup(ShareCloudGroupCreateShowFragment shareCloudGroupCreateShowFragment) {
        return shareCloudGroupCreateShowFragment.shareGroup;
    }

}
