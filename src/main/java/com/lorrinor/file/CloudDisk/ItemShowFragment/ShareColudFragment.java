/*
 * Lists share groups in a pull-refresh list, and switches to the error view when an EventBus
 * IntHolder event carries 0. onCreateView binds the layout, registers with EventBus once, hides
 * both the list and the error view, adds 7 dp spacing, and passes a ShareFolderRefreshListener
 * built on this fragment to the refresh layout. requestFolderList posts the token and user id to
 * the share-group path, and ShareFolderCallback handles the reply. Registration runs from the
 * first onCreateView until onDestroy, which outlasts the view.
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

import app.cloud.adapter.GroupAdapter;
import app.cloud.file.listener.ShareFolderRefreshListener;
import app.cloud.file.listener.ShareFolderCallback;
import app.cloud.event.IntHolder;
import app.util.CommonUtils;
import app.util.SpaceItemDecoration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShareColudFragment extends Fragment {

    /**
     * 群个人云盘适配器
     */
    public GroupAdapter folderData;

    /**
     * 上拉下拉控件
     */
    @BindView(R.id.share_cloud_refresh_layout)
    public SmartRefreshLayout shareCloudRefreshLayout;


    /**
     * 出错的布局
     */
    @BindView(R.id.share_cloud_folder_error)
    public LinearLayout shareCloudFolderError;

    /**
     * 文件Recycler
     */
    @BindView(R.id.share_cloud_group_rv)
    public RecyclerView shareCloudGroupRv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_share_colud, container, false);
        // Binding must come before the registration below. EventBus throws if this object is
        // registered twice, so a view made again while the fragment lives does not register again.
        ButterKnife.bind(this, view);

        //注册EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        //初始化加载布局
        shareCloudGroupRv.setVisibility(View.GONE);
        // There is no loading view here; with both hidden, only the refresh layout shows until
        // something makes one of them visible.
        shareCloudFolderError.setVisibility(View.GONE);


        //设置item间距
         shareCloudGroupRv.addItemDecoration(new SpaceItemDecoration(CommonUtils.dpToPx(MyApplication.context, 7.0F)));

        //设置刷新界面
        shareCloudRefreshLayout.a(new ShareFolderRefreshListener(this));

        //开始刷新界面
        shareCloudRefreshLayout.a();

        // Each inflate yields a new RecyclerView, so the 7 dp decoration is not stacked on
        // re-creation. This spacing is wider than the 5 dp used by the other lists.
        return view;
    }

    /**
     * 重新加载
     */
    public static void reload(ShareColudFragment shareColudFragment) {
        // Sends a new request without touching visibility.
        shareColudFragment.requestFolderList();
    }

    /**
     * 请求群组列表
     */
    public final void requestFolderList() {
        // Only the token and user id are sent, and both are read from settings on every call.
        String url = MyApplication.baseUrl + MyApplication.shareGroupPath;
        PostRequest postRequest = (PostRequest) ((PostRequest) new PostRequest(url)
                .params("token", CommonUtils.getStringSetting(MyApplication.context, "token"), new boolean[0]))
                .params("userID", CommonUtils.getStringSetting(MyApplication.context, "id"), new boolean[0]);
        // execute is asynchronous; ShareFolderCallback gets the reply after this method has
        // returned.
        postRequest.execute(new ShareFolderCallback(this));
    }


    /**
     * 返回文件adapter
     */
    public static GroupAdapter getFolderData(ShareColudFragment shareColudFragment) {
        return shareColudFragment.folderData;
    }

    /**
     * 设置文件adapter
     */
    public static GroupAdapter setFolderData(ShareColudFragment shareColudFragment, GroupAdapter folderData) {
        shareColudFragment.folderData = folderData;
        // Returning the argument lets a caller assign the adapter and use it in one expression.
        return folderData;
    }

    /**
     * 注销EventBus
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ending registration with the fragment rather than its view matches the guarded register,
        // which keeps one registration across view re-creation.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 收到值为0的事件时隐藏列表并显示出错界面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resData(IntHolder msg) {
        // ThreadMode.MAIN delivers the event on the main thread, so views may be changed here. Any
        // other value is ignored: an IntHolder with value 1 leaves both views as they are. Nothing
        // here makes the list visible again.
        if (msg.value == 0) {
            shareCloudGroupRv.setVisibility(View.GONE);
            shareCloudFolderError.setVisibility(View.VISIBLE);
        }
    }
}
