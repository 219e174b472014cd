/*
 * Fetches a list of share-cloud groups and shows it in a pull-refresh list that starts with only
 * the loading view visible. onCreateView binds the layout and passes a ShareGroupRefreshListener
 * built on this fragment to the refresh layout. requestShareGroupAddList posts the token, the user
 * id and a type of 0 to the group-list path. ShareGroupAddCallback, which is given this fragment,
 * handles the reply. The static reload, setShareGroup and getShareGroup forward to the instance,
 * so code holding the fragment can reach its request and adapter.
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
import app.cloud.file.listener.ShareGroupRefreshListener;
import app.cloud.file.listener.ShareGroupAddCallback;
import app.util.CommonUtils;
import app.util.SpaceItemDecoration;

/**
 * 共享云盘加群聊界面
 */
public class ShareCloudGroupAddShowFragment extends Fragment {
    /**
     * 适配器
     */
    public ShareGroupAdapter shareGroup;


    /**
     * 出错的布局
     */
    @BindView(R.id.share_cloud_roup_add_show_error)
    public LinearLayout shareCloudRoupAddShowError;


    /**
     * 文件加载圈布局
     */
    @BindView(R.id.share_cloud_roup_add_show_load)
    public LinearLayout shareCloudRoupAddShowLoad;


    /**
     * 上拉下拉控件
     */
    @BindView(R.id.share_cloud_roup_add_show_refresh_layout)
    public SmartRefreshLayout shareCloudRoupAddShowRefreshLayout;

    /**
     * 列表界面
     */
    @BindView(R.id.share_cloud_roup_add_show_rv)
    public RecyclerView shareCloudRoupAddShowRv;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_share_cloud_group_add_show, container, false);
        // This must run before the views are used, because the bound fields stay null until it
        // does.
        ButterKnife.bind(this, view);

        e_2 config = e_2.a(this);
        config.a(true);
        config.a();


        //初始化加载布局
         shareCloudRoupAddShowLoad.setVisibility(View.VISIBLE);
         // Only the loading view shows at first; the error view and the list stay hidden.
         shareCloudRoupAddShowError.setVisibility(View.GONE);
         shareCloudRoupAddShowRv.setVisibility(View.GONE);

        //设置刷新界面
         shareCloudRoupAddShowRefreshLayout.a(new ShareGroupRefreshListener(this));

        //设置item间距
         shareCloudRoupAddShowRv.addItemDecoration(new SpaceItemDecoration(CommonUtils.dpToPx(MyApplication.context, 5.0F)));


        //开始刷新界面
         shareCloudRoupAddShowRefreshLayout.a();
        // Each inflate yields a new RecyclerView, so the 5 dp decoration is added once per view
        // and never stacks.
        return view;
    }

    /**
     * 重新加载
     */
    public static void reload(ShareCloudGroupAddShowFragment shareCloudGroupAddShowFragment) {
        // Starts a new request without changing any visibility.
        shareCloudGroupAddShowFragment.requestShareGroupAddList();
    }

    /**
     * 请求加群列表
     */
    public final void requestShareGroupAddList() {
        // The invite-message fragment posts to this same path with type 2. This one sends 0, and
        // that value is the only difference between the two requests.
        String url = MyApplication.baseUrl + MyApplication.groupListPath;
        // The empty boolean arrays only fill the varargs slot of params.
        PostRequest postRequest = (PostRequest) ((PostRequest) ((PostRequest) new PostRequest(url)
                .params("token", CommonUtils.getStringSetting(MyApplication.context, "token"), new boolean[0]))
                .params("userID", CommonUtils.getStringSetting(MyApplication.context, "id"), new boolean[0]))
                .params("type",0, new boolean[0]);
        // The call is asynchronous: it returns before the reply, which goes to
        // ShareGroupAddCallback.
        postRequest.execute(new ShareGroupAddCallback(this));
    }


    /**
     * 设置适配器
     */
    public static ShareGroupAdapter setShareGroup(ShareCloudGroupAddShowFragment shareCloudGroupAddShowFragment, ShareGroupAdapter shareGroup) {
        shareCloudGroupAddShowFragment.shareGroup = shareGroup;
        // Returning the argument lets a caller store the adapter and use it in one expression.
        return shareGroup;
    }

    /**
     * 返回适配器
     */
    public static ShareGroupAdapter getShareGroup(ShareCloudGroupAddShowFragment shareCloudGroupAddShowFragment) {
        return shareCloudGroupAddShowFragment.shareGroup;
    }

}
