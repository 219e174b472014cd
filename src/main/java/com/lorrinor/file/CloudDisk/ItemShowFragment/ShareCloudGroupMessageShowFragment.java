/*
 * Fetches group invite messages and shows them in a pull-refresh list that starts with only the
 * loading view visible. onCreateView binds the layout and passes a
 * ShareGroupMessageRefreshListener built on this fragment to the refresh layout.
 * requestShareMessageList posts the token, the user id and a type of 2 to the group-list path, and
 * ShareGroupMessageCallback, which is given this fragment, handles the reply. The static helpers
 * forward to the instance, so code holding the fragment can reload it or reach its
 * GroupInviteAdapter.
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
import app.cloud.adapter.GroupInviteAdapter;
import app.cloud.file.listener.ShareGroupMessageRefreshListener;
import app.cloud.file.listener.ShareGroupMessageCallback;
import app.util.CommonUtils;
import app.util.SpaceItemDecoration;

/**
 * 共享云盘群组邀请消息界面
 */
public class ShareCloudGroupMessageShowFragment extends Fragment {
    /**
     * 适配器
     */
    public GroupInviteAdapter shareMessage;


    /**
     * 出错的布局
     */
    @BindView(R.id.share_cloud_roup_msg_show_error)
    public LinearLayout shareCloudRoupMsgShowError;


    /**
     * 文件加载圈布局
     */
    @BindView(R.id.share_cloud_roup_msg_show_load)
    public LinearLayout shareCloudRoupMsgShowLoad;


    /**
     * 上拉下拉控件
     */
    @BindView(R.id.share_cloud_roup_msg_show_refresh_layout)
    public SmartRefreshLayout shareCloudRoupMsgShowRefreshLayout;

    /**
     * 列表界面
     */
    @BindView(R.id.share_cloud_roup_msg_show_rv)
    public RecyclerView shareCloudRoupMsgShowRv;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_share_cloud_group_message_show, container, false);
        // Binding comes first because the bound fields used below are null until it runs.
        ButterKnife.bind(this, view);

        e_2 config = e_2.a(this);
        config.a(true);
        config.a();


        //初始化加载布局
         shareCloudRoupMsgShowLoad.setVisibility(View.VISIBLE);
         // Only the loading view shows at first; the error view and the list are hidden.
         shareCloudRoupMsgShowError.setVisibility(View.GONE);
         shareCloudRoupMsgShowRv.setVisibility(View.GONE);

        //设置刷新界面
        shareCloudRoupMsgShowRefreshLayout.a(new ShareGroupMessageRefreshListener(this));

        //设置item间距
         shareCloudRoupMsgShowRv.addItemDecoration(new SpaceItemDecoration(CommonUtils.dpToPx(MyApplication.context, 5.0F)));


        //开始刷新界面
         shareCloudRoupMsgShowRefreshLayout.a();
        // Each inflate gives a fresh RecyclerView, so the 5 dp decoration never piles up across
        // view re-creation.
        return view;
    }

    /**
     * 重新加载
     */
    public static void reload(ShareCloudGroupMessageShowFragment shareCloudGroupMessageShowFragment) {
        // Starts a new request; visibility is not changed here.
        shareCloudGroupMessageShowFragment.requestShareMessageList();
    }

    /**
     * 请求邀请群列表
     */
    public final void requestShareMessageList() {
        // The group-add fragment posts to this same path with type 0. Sending 2 instead is the
        // only difference between the two requests.
        String url = MyApplication.baseUrl + MyApplication.groupListPath;
        PostRequest postRequest = (PostRequest) ((PostRequest) ((PostRequest) new PostRequest(url)
                .params("token", CommonUtils.getStringSetting(MyApplication.context, "token"), new boolean[0]))
                .params("userID", CommonUtils.getStringSetting(MyApplication.context, "id"), new boolean[0]))
                .params("type",2, new boolean[0]);
        // The call returns before the reply arrives, which is then handed to
        // ShareGroupMessageCallback.
        postRequest.execute(new ShareGroupMessageCallback(this));
    }


    /**
     * 设置适配器
     */
    public static GroupInviteAdapter setShareMessage(ShareCloudGroupMessageShowFragment shareCloudGroupMessageShowFragment, GroupInviteAdapter groupInviteAdapter) {
        shareCloudGroupMessageShowFragment.shareMessage = groupInviteAdapter;
        // Returning the argument lets a caller store the adapter and use it in one expression.
        return groupInviteAdapter;
    }

    /**
     * 返回适配器
     */
    public static GroupInviteAdapter getShareMessage(ShareCloudGroupMessageShowFragment shareCloudGroupMessageShowFragment) {
        return shareCloudGroupMessageShowFragment.shareMessage;
    }

}
