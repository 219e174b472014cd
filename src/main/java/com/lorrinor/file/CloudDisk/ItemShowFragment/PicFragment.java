/*
 * Shows pictures in a pull-refresh list that has a loading view and an error view, and opens a
 * popup for a chosen picture. onCreateView inflates and binds the layout, leaves only the loading
 * view visible, and passes a PicRefreshListener built on this fragment to the refresh layout.
 * requestPicList posts the stored token, the user id and the time field to the picture-list path.
 * PicLoadCallback, which also receives this fragment, handles the reply. The static helpers
 * forward to instance members, so code holding a fragment can reload it, swap its adapter or open
 * its popup.
 */
package com.lorrinor.file.CloudDisk.ItemShowFragment;

import android.os.Bundle;
import android.view.Gravity;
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

import e.n.a.e_2;
import app.cloud.adapter.PicAdapter;
import app.cloud.file.listener.PicLoadCallback;
import app.cloud.file.listener.PicRefreshListener;
import app.cloud.share.popup.PhotoPopup;
import app.util.CommonUtils;
import app.util.SpaceItemDecoration;

public class PicFragment extends Fragment {

    /**
     * 图片适配器
     */
    public PicAdapter picData;


    /**
     * Rx请求权限---静态
     */
    public static RxPermissions rxPermissions;

    /**
     * 出错的布局
     */
    @BindView(R.id.error)
    public LinearLayout error;


    /**
     * 文件加载圈布局
     */
    @BindView(R.id.pic_load)
    public LinearLayout picLoad;


    /**
     * 上拉下拉控件
     */
    @BindView(R.id.pic_refresh_layout)
    public SmartRefreshLayout picRefreshLayout;

    /**
     * 图片弹出界面
     */
    public PhotoPopup popup;

    /**
     * 请求图片的时间
     */
    public String time;


    /**
     * 显示图片的界面
     */
    @BindView(R.id.pic_rv)
    public RecyclerView picRv;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pic, container, false);
        // Binding must come before any bound field is used below, because those fields are null
        // until it runs.
        ButterKnife.bind(this, view);

        e_2 config = e_2.a(this);
        config.a(true);
        config.a();

        // This is replaced on every view creation, and the field is static, so other holders
        // always see the instance from the latest fragment to create its view. getActivity() is
        // not null here because the fragment is attached while it creates its view.
        rxPermissions = new RxPermissions(getActivity());



        //初始化加载布局
        picLoad.setVisibility(View.VISIBLE);
        // Error and list start hidden, so only the loading view shows before any reply arrives.
        error.setVisibility(View.GONE);
        picRv.setVisibility(View.GONE);

        //设置刷新界面
        picRefreshLayout.a(new PicRefreshListener(this));

        //设置item间距
        picRv.addItemDecoration(new SpaceItemDecoration(CommonUtils.dpToPx(MyApplication.context, 5.0F)));


        //开始刷新界面
        picRefreshLayout.a();
        // Each inflate gives a new RecyclerView, so the 5 dp decoration added above is not stacked
        // when the view is made again.
        return view;
    }

    /**
     * 重新加载
     */
    public static void reload(PicFragment picFragment) {
        // Sends a new request and changes no visibility here.
        picFragment.requestPicList();
    }

    /**
     * 请求图片列表
     */
    public final void requestPicList() {
        // Token and id are read from settings on every request, so a changed stored value is
        // picked up by the next one. The time field is only read in this class and is sent as it
        // stands.
        String url = MyApplication.baseUrl + MyApplication.picListPath;
        PostRequest postRequest = (PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) new PostRequest(url)
                .params("token", CommonUtils.getStringSetting(MyApplication.context, "token"), new boolean[0]))
                .params("userID", CommonUtils.getStringSetting(MyApplication.context, "id"), new boolean[0]))
                .params("time", time, new boolean[0]));
        // execute returns before the reply arrives; PicLoadCallback receives the reply later.
        postRequest.execute(new PicLoadCallback(this));
    }


    /**
     * 设置图片适配器
     */
    public static PicAdapter setPicData(PicFragment picFragment, PicAdapter picData) {
        picFragment.picData = picData;
        // Returning the argument lets a caller store the adapter and use it in one expression.
        return picData;
    }

    /**
     * 返回图片adapter
     */
    public static PicAdapter getPicData(PicFragment picFragment) {
        return picFragment.picData;
    }


    /**
     * 打开弹窗
     */
    public final void openPopup(String fileUrl, String fileName) {
        // Each call builds a new popup and overwrites the field with it.
        popup = new PhotoPopup(getActivity(), fileUrl, fileName);
        View parent = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_pic, null);
        // Center gravity with zero x and y offsets puts the popup in the middle.
        popup.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    /**
     * 打开图片
     */
    public static void showPopup(PicFragment picFragment, String url, String name) {
        picFragment.openPopup(url, name);
    }


}
