/*
 * Lists the user's cloud pictures. onCreate binds the views, sets item spacing and attaches a
 * refresh listener that holds this activity. loadPics posts the saved token and user id with
 * fileType "pic", and PersonalCloudPicCallback receives the reply. Classes outside the activity
 * hold only a reference to it, so the static helpers let them read or replace picList and
 * picAdapter, switch between the list and the error view, and open popups. The action popup's
 * listeners are tied to one item position, and the delete action ends in deletePic, whose reply
 * goes to CloudPicDeleteCallback.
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
import com.lorrinor.file.Add.Activity.PictrueUpDateActivity;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

import app.cloud.adapter.PicAdapter;
import app.cloud.share.popup.PhotoPopup;
import app.cloud.share.popup.TwoButtonPopup;
import common.helper.ActivityHelper;
import app.listeners.CloudPicDeleteCallback;
import app.listeners.CloudPicDeleteListener;
import app.listeners.CloudPicOpenListener;
import app.listeners.PersonalCloudPicCallback;
import app.listeners.PersonalCloudPicRefreshListener;
import app.util.CommonUtils;
import app.util.SpaceItemDecoration;

import e.n.a.e_2;

import org.json.JSONArray;

public class PersonalCloudPicShowActivity extends AppCompatActivity {
    @BindView(R.id.per_cl_pic_rv)
    public RecyclerView perClPicRv;
    @BindView(R.id.per_cl_pic_error)
    public LinearLayout perClPicError;
    @BindView(R.id.per_cl_pic_refreshLayout)
    public SmartRefreshLayout perClPicRefreshLayout;
    /**
     * Picture list as a JSON array; nothing in this class fills it, so it stays null until
     * setPicList is called.
     */
    public JSONArray picList;
    /**
     * Replaced by a new PhotoPopup on each showMessagePopup call; only the latest one is kept.
     */
    public PhotoPopup messagePopup;
    public PicAdapter picAdapter;
    /**
     * Created in onCreate; onViewClicked uses it without a null check, so clicks depend on
     * onCreate having run.
     */
    public RxPermissions permissions;
    /**
     * Holds the most recent action popup; each showActionPopup call overwrites it, and
     * getActionPopup returns that latest instance.
     */
    public TwoButtonPopup actionPopup;

    //供外部回调类访问的静态方法
    public static void requestPicList(PersonalCloudPicShowActivity activity) {
        // In this class, loadPics is reached only through this wrapper, so the list is fetched
        // only when another class calls it.
        activity.loadPics();
    }

    public static JSONArray getPicList(PersonalCloudPicShowActivity activity) {
        return activity.picList;
    }

    public static PicAdapter getPicAdapter(PersonalCloudPicShowActivity activity) {
        return activity.picAdapter;
    }

    public static RxPermissions getPermissions(PersonalCloudPicShowActivity activity) {
        return activity.permissions;
    }

    public static TwoButtonPopup getActionPopup(PersonalCloudPicShowActivity activity) {
        return activity.actionPopup;
    }

    /**
     * The setters return the value they store, so a caller can assign it and use it in one
     * expression.
     */
    public static JSONArray setPicList(PersonalCloudPicShowActivity activity, JSONArray picList) {
        activity.picList = picList;
        return picList;
    }

    public static PicAdapter setPicAdapter(PersonalCloudPicShowActivity activity, PicAdapter picAdapter) {
        activity.picAdapter = picAdapter;
        return picAdapter;
    }

    public static void openMessagePopup(PersonalCloudPicShowActivity activity, String title, String message) {
        activity.showMessagePopup(title, message);
    }

    /**
     * Same effect as openMessagePopup; both forward to the instance showMessagePopup.
     */
    public static void showMessagePopup(PersonalCloudPicShowActivity activity, String title, String message) { activity.showMessagePopup(title, message); }

    public static void openActionPopup(PersonalCloudPicShowActivity activity, int pos) {
        activity.showActionPopup(pos);
    }

    public static void requestDeletePic(PersonalCloudPicShowActivity activity, String id) {
        activity.deletePic(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_cloud_pic_show);//设置活动页面
        // Must follow setContentView, since the bound views are looked up in that layout; every
        // later use of perClPicRv and the refresh layout depends on this binding.
        ButterKnife.bind(this);//加载活动制定页面中的控件对象
        e_2 statusBar = e_2.a(this);
        statusBar.a(true);
        statusBar.a();
        // Must exist before the add button can be handled, because onViewClicked calls it without
        // a null check.
        permissions = new RxPermissions(this);

        // The 5 dp gap is converted to pixels for the current screen before it is given to the
        // item decoration.
        perClPicRv.addItemDecoration(new SpaceItemDecoration(CommonUtils.dpToPx(MyApplication.a, 5.0F)));
        perClPicRefreshLayout.e(false);
        perClPicRefreshLayout.a();
        // The refresh listener is built with this activity so it can reach the static helpers
        // above; onCreate itself sends no request.
        perClPicRefreshLayout.a(new PersonalCloudPicRefreshListener(PersonalCloudPicShowActivity.this));
    }

    @OnClick({R.id.per_cl_pic_back, R.id.pic_show_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.per_cl_pic_back://返回键被按下，则触发回退事件
                finish();
                break;
            case R.id.pic_show_add://添加键被按下，则判断权限并触发文件上传事件
                // Both storage permissions are asked for together, and the lambda gets one granted
                // flag: true opens the picture upload page, false shows the permission dialog.
                permissions.b(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).a(granted -> {
                    if (granted) {
                        ActivityHelper.a(PersonalCloudPicShowActivity.this, PictrueUpDateActivity.class);
                    } else {
                        CommonUtils.showPermissionDialog(PersonalCloudPicShowActivity.this);
                    }
                });
                break;
        }
    }

    /**
     * Each call reads the token and user id again from saved settings, so a new login is picked
     * up. The request runs asynchronously, and this method does not touch picList or the adapter.
     */
    public final void loadPics() {//发送网络请求加载服务端中该用户上传的所有图片文件
        OkGo.<String>post(MyApplication.m + MyApplication.bb)//发起具体类型为String类型的post请求
                .params("token", CommonUtils.getStringSetting(MyApplication.a, "token"))//传入请求参数
                .params("userID", CommonUtils.getStringSetting(MyApplication.a, "id"))//传入请求参数
                .params("fileType", "pic")//传入请求参数
                .execute(new PersonalCloudPicCallback(this));//执行请求并调取请求回调接口处理请求结果
    }

    /**
     * A new popup is built on every call. Both listeners capture pos, so open and delete act on
     * the item at that index in the list at click time.
     */
    public final void showActionPopup(int pos) {//弹出针对指定位置图片文件的操作弹框
        actionPopup = new TwoButtonPopup(
                PersonalCloudPicShowActivity.this,
                new CloudPicOpenListener(PersonalCloudPicShowActivity.this, pos),
                new CloudPicDeleteListener(PersonalCloudPicShowActivity.this, pos)
        );
        // A fresh copy of the activity layout, not attached to the window, is inflated only to act
        // as the anchor view for placing the popup.
        View rootView = LayoutInflater.from(PersonalCloudPicShowActivity.this)
                .inflate(R.layout.activity_personal_cloud_pic_show, null);
        // When the device has a navigation bar, the popup's soft input mode is set to resize and
        // it is shown through ActivityHelper.a at the bottom with 0; otherwise it is shown at the
        // bottom with no offset.
        if (CommonUtils.hasNavigationBar(PersonalCloudPicShowActivity.this)) {
            actionPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            ActivityHelper.a(PersonalCloudPicShowActivity.this, actionPopup, rootView, Gravity.BOTTOM, 0);
        } else {
            actionPopup.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * The title and message go straight into a new PhotoPopup, which is shown centred over a
     * freshly inflated anchor layout.
     */
    public final void showMessagePopup(String title, String message) {//展示包含用户提示信息的文件弹框
        messagePopup = new PhotoPopup(PersonalCloudPicShowActivity.this, title, message);
        View rootView = LayoutInflater.from(PersonalCloudPicShowActivity.this)
                .inflate(R.layout.activity_personal_cloud_pic_show, null);
        messagePopup.showAtLocation(rootView, Gravity.CENTER, 0, 0);
    }

    /**
     * Sends the given id as deleteID with type 0 and the same saved credentials. Removing the item
     * from the list is left to whatever handles the callback.
     */
    public final void deletePic(String id) {//发起网络请求删除服务端中指定id的图片文件
        OkGo.<String>post(MyApplication.m + MyApplication.Ta)//发起具体类型为String类型的post请求
                .params("token", CommonUtils.getStringSetting(MyApplication.a, "token"))//传入请求参数
                .params("userID", CommonUtils.getStringSetting(MyApplication.a, "id"))//传入请求参数
                .params("deleteID", id)//传入请求参数
                .params("type", 0)//传入请求参数
                .execute(new CloudPicDeleteCallback(PersonalCloudPicShowActivity.this));
    }

    /**
     * The two views are switched together, so exactly one of the list and the error layout is
     * visible after each call.
     */
    public static void setListVisible(PersonalCloudPicShowActivity activity, boolean isVisible) {//处理正常时正常显示，错误时显示错误图片信息
        if (isVisible) {
            activity.perClPicRv.setVisibility(View.VISIBLE);
            activity.perClPicError.setVisibility(View.GONE);
        } else {
            activity.perClPicRv.setVisibility(View.GONE);
            activity.perClPicError.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A non-static inner class: its field captures the enclosing activity, and the class itself
     * adds no methods.
     */
    public class PicItemListener implements PicAdapter.PicLongClickCallback {//列表项回调
        public final PersonalCloudPicShowActivity activity = PersonalCloudPicShowActivity.this;
    }
}
