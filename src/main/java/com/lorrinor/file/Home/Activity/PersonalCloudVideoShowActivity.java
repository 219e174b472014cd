/*
 * Lists the user's cloud videos in the same way as the picture screen. onCreate binds the views
 * and attaches VideoListRefreshListener, and loadVideos posts the saved token and user id with
 * fileType "video" to VideoListCallback. Outside classes hold the activity and use the static
 * helpers to read or replace videoList and videoAdapter, show the list or the error view, and open
 * the action popup. That popup pairs VideoPlayClickListener and VideoItemClickListener2 for one
 * position, and deleteVideo sends a delete request whose reply goes to VideoDeleteCallback.
 */
package com.lorrinor.file.Home.Activity;

import android.Manifest;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.lorrinor.file.Add.Activity.VideoUpdateActivity;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

import app.cloud.adapter.ImageAdapter;
import app.cloud.share.popup.TwoButtonPopup;
import common.helper.ActivityHelper;
import app.listeners.VideoDeleteCallback;
import app.listeners.VideoItemClickListener2;
import app.listeners.VideoListCallback;
import app.listeners.VideoListRefreshListener;
import app.listeners.VideoPlayClickListener;
import app.util.CommonUtils;
import app.util.SpaceItemDecoration;

import e.n.a.e_2;

import org.json.JSONArray;

public class PersonalCloudVideoShowActivity extends AppCompatActivity {
    @BindView(R.id.per_cl_video_rv)
    public RecyclerView perClVideoRv;
    @BindView(R.id.per_cl_video_error)
    public LinearLayout perClVideoError;
    @BindView(R.id.per_cl_video_refreshLayout)
    public SmartRefreshLayout perClVideoRefreshLayout;
    /**
     * Video entries as a JSON array; this class never assigns it except through setVideoList.
     */
    public JSONArray videoList;
    /**
     * The list adapter is an ImageAdapter, which is stored and replaced only through the static
     * helpers.
     */
    public ImageAdapter videoAdapter;
    public RxPermissions permissions;
    /**
     * Overwritten by each showActionPopup call; getActionPopup returns whichever popup was built
     * last.
     */
    public TwoButtonPopup actionPopup;

    //供外部回调类访问的静态方法
    public static void requestVideoList(PersonalCloudVideoShowActivity activity) {
        // loadVideos is called in this class only from here, so a fetch starts only when an
        // outside class asks for one.
        activity.loadVideos();
    }

    public static JSONArray getVideoList(PersonalCloudVideoShowActivity activity) {
        return activity.videoList;
    }

    public static ImageAdapter getVideoAdapter(PersonalCloudVideoShowActivity activity) {
        return activity.videoAdapter;
    }

    public static RxPermissions getPermissions(PersonalCloudVideoShowActivity activity) {
        return activity.permissions;
    }

    public static TwoButtonPopup getActionPopup(PersonalCloudVideoShowActivity activity) {
        return activity.actionPopup;
    }

    /**
     * Returns its argument so a caller can store the list and keep using it in one expression.
     */
    public static JSONArray setVideoList(PersonalCloudVideoShowActivity activity, JSONArray videoList) {
        activity.videoList = videoList;
        return videoList;
    }

    public static ImageAdapter setVideoAdapter(PersonalCloudVideoShowActivity activity, ImageAdapter videoAdapter) {
        activity.videoAdapter = videoAdapter;
        return videoAdapter;
    }

    public static void openActionPopup(PersonalCloudVideoShowActivity activity, int pos) {
        activity.showActionPopup(pos);
    }

    public static void requestDeleteVideo(PersonalCloudVideoShowActivity activity, String id) {
        activity.deleteVideo(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_cloud_video_show);//设置活动页面
        // Must come after setContentView so the bound fields can be found in that layout.
        ButterKnife.bind(this);//加载活动制定页面中的控件对象
        e_2 statusBar = e_2.a(this);
        statusBar.a(true);
        statusBar.a();
        // Needed before any click on the add button, because onViewClicked uses it without a null
        // check.
        permissions = new RxPermissions(this);

        // The gap between items is 5 dp, converted to pixels for the screen density.
        perClVideoRv.addItemDecoration(new SpaceItemDecoration(CommonUtils.dpToPx(MyApplication.a, 5.0F)));
        perClVideoRefreshLayout.a();
        perClVideoRefreshLayout.e(false);
        // The refresh listener receives this activity so it can call back through the static
        // helpers.
        perClVideoRefreshLayout.a(new VideoListRefreshListener(PersonalCloudVideoShowActivity.this));
    }

    @OnClick({R.id.per_cl_video_back, R.id.video_show_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.per_cl_video_back://返回键被按下，则触发回退事件
                finish();
                break;
            case R.id.video_show_add://添加键被按下，则判断权限并触发文件上传事件
                // One request covers both storage permissions. The lambda's granted flag either
                // opens VideoUpdateActivity or shows the permission dialog.
                permissions.b(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).a(granted -> {
                    if (granted) {
                        ActivityHelper.a(PersonalCloudVideoShowActivity.this, VideoUpdateActivity.class);
                    } else {
                        CommonUtils.showPermissionDialog(PersonalCloudVideoShowActivity.this);
                    }
                });
                break;
        }
    }

    /**
     * Same endpoint and credentials as the other list screens; only fileType "video" differs. The
     * reply is handled asynchronously by VideoListCallback, and this method changes no field.
     */
    public final void loadVideos() {//发送网络请求加载服务端中该用户上传的所有视频文件
        OkGo.<String>post(MyApplication.m + MyApplication.bb)//发起具体类型为String类型的post请求
                .params("token", CommonUtils.getStringSetting(MyApplication.a, "token"))//传入请求参数
                .params("userID", CommonUtils.getStringSetting(MyApplication.a, "id"))//传入请求参数
                .params("fileType", "video")
                .execute(new VideoListCallback(PersonalCloudVideoShowActivity.this));//执行请求并调取请求回调接口处理请求结果
    }

    /**
     * Each call builds a new popup whose two listeners both capture pos, so their actions apply to
     * that index.
     */
    public final void showActionPopup(int pos) {//弹出针对指定位置视频文件的操作弹框
        actionPopup = new TwoButtonPopup(
                PersonalCloudVideoShowActivity.this,
                new VideoPlayClickListener(PersonalCloudVideoShowActivity.this, pos),
                new VideoItemClickListener2(PersonalCloudVideoShowActivity.this, pos)
        );
        // A separate, unattached inflation of the activity layout serves only as the anchor for
        // placing the popup.
        View rootView = LayoutInflater.from(PersonalCloudVideoShowActivity.this)
                .inflate(R.layout.activity_personal_cloud_video_show, null);
        // With a navigation bar, the popup is switched to resize for the soft input and shown
        // through ActivityHelper.a at the bottom; without one, it is shown at the bottom edge with
        // zero offsets.
        if (CommonUtils.hasNavigationBar(PersonalCloudVideoShowActivity.this)) {
            actionPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            ActivityHelper.a(PersonalCloudVideoShowActivity.this, actionPopup, rootView, Gravity.BOTTOM, 0);
        } else {
            actionPopup.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Posts the given id as deleteID with type 0; any change to videoList or the adapter after
     * deletion happens outside this method.
     */
    public final void deleteVideo(String id) {//发起网络请求删除服务端中指定id的视频文件
        OkGo.<String>post(MyApplication.m + MyApplication.Ta)//发起具体类型为String类型的post请求
                .params("token", CommonUtils.getStringSetting(MyApplication.a, "token"))//传入请求参数
                .params("userID", CommonUtils.getStringSetting(MyApplication.a, "id"))//传入请求参数
                .params("deleteID", id)//传入请求参数
                .params("type", 0)//传入请求参数
                .execute(new VideoDeleteCallback(PersonalCloudVideoShowActivity.this));
    }

    /**
     * The error view and the list are set together so that exactly one of them is showing.
     */
    public static void setListVisible(PersonalCloudVideoShowActivity activity, boolean isVisible) {//处理正常时正常显示，错误时显示错误图片信息
        if (isVisible) {
            activity.perClVideoError.setVisibility(View.GONE);
            activity.perClVideoRv.setVisibility(View.VISIBLE);
        } else {
            activity.perClVideoError.setVisibility(View.VISIBLE);
            activity.perClVideoRv.setVisibility(View.GONE);
        }
    }

}
