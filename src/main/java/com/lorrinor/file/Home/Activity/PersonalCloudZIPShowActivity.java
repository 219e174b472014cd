/*
 * Lists the user's uploaded compressed files. onCreate binds the views, sets item spacing and
 * attaches CloudZipRefreshListener. loadZips posts the saved token and user id with fileType
 * "zip", and CloudZipLoadCallback receives the reply. Outside classes holding the activity use the
 * static helpers to read or replace zipList and zipAdapter and to switch between the list and the
 * error view. The add button, once the storage permissions are granted, opens
 * SelectFileListActivity with type "zip".
 */
package com.lorrinor.file.Home.Activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

import app.cloud.adapter.CloudFilesAdapter;
import app.listeners.CloudZipLoadCallback;
import app.listeners.CloudZipRefreshListener;
import app.util.CommonUtils;
import app.util.SpaceItemDecoration;

import e.n.a.e_2;

import org.json.JSONArray;

public class PersonalCloudZIPShowActivity extends AppCompatActivity {
    @BindView(R.id.per_cl_zip_rv)
    public RecyclerView perClZipRv;
    @BindView(R.id.per_cl_zip_error)
    public LinearLayout perClZipError;
    @BindView(R.id.per_cl_zip_refreshLayout)
    public SmartRefreshLayout perClZipRefreshLayout;
    /**
     * The list adapter, held as a CloudFilesAdapter; this class only stores and returns it through
     * the static helpers.
     */
    public CloudFilesAdapter zipAdapter;
    /**
     * JSON array of zip entries; it stays null until setZipList is called, since nothing else here
     * assigns it.
     */
    public JSONArray zipList;
    /**
     * Created in onCreate and used without a null check when the add button is clicked.
     */
    public RxPermissions permissions;

    //供外部回调类访问的静态方法
    public static void requestZipList(PersonalCloudZIPShowActivity activity) {
        // The only caller of loadZips in this class, so fetching depends on an outside class
        // calling this method.
        activity.loadZips();
    }

    public static JSONArray getZipList(PersonalCloudZIPShowActivity activity) {
        return activity.zipList;
    }

    public static CloudFilesAdapter getZipAdapter(PersonalCloudZIPShowActivity activity) {
        return activity.zipAdapter;
    }

    /**
     * Returns the stored list so a caller can assign it and keep using it in one expression.
     */
    public static JSONArray setZipList(PersonalCloudZIPShowActivity activity, JSONArray zipList) {
        activity.zipList = zipList;
        return zipList;
    }

    public static CloudFilesAdapter setZipAdapter(PersonalCloudZIPShowActivity activity, CloudFilesAdapter zipAdapter) {
        activity.zipAdapter = zipAdapter;
        return zipAdapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_cloud_zip_show);//设置活动页面
        // Binding must follow setContentView, since the fields are looked up in that layout and
        // used by the next lines.
        ButterKnife.bind(this);//加载活动制定页面中的控件对象
        e_2 statusBar = e_2.a(this);
        statusBar.a(true);
        statusBar.a();
        permissions = new RxPermissions(this);
        // The 5 dp gap between items is converted to pixels for the current screen.
        perClZipRv.addItemDecoration(new SpaceItemDecoration(CommonUtils.dpToPx(MyApplication.a, 5.0F)));
        perClZipRefreshLayout.e(false);
        perClZipRefreshLayout.a();
        // The refresh listener is given this activity so it can call back through the static
        // helpers; onCreate sends no request itself.
        perClZipRefreshLayout.a(new CloudZipRefreshListener(PersonalCloudZIPShowActivity.this));
    }

    @OnClick({R.id.per_cl_zip_back, R.id.zip_show_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.per_cl_zip_back://返回键被按下，则触发回退事件
                finish();
                break;
            case R.id.zip_show_add://添加键被按下，则判断权限并打开文件选择页面
                // A single request covers both storage permissions, and the lambda gets one
                // granted flag for both.
                permissions.b(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).a(granted -> {
                    if (granted) {
                        Intent i = new Intent(PersonalCloudZIPShowActivity.this, SelectFileListActivity.class);
                        // The "zip" type tells SelectFileListActivity what kind of file to list.
                        i.putExtra("type", "zip");
                        startActivity(i);
                    } else {
                        CommonUtils.showPermissionDialog(PersonalCloudZIPShowActivity.this);
                    }
                });
                break;
        }
    }

    /**
     * Uses the same endpoint and saved credentials as the picture and video lists, with fileType
     * "zip". The reply arrives asynchronously, and this method leaves zipList and the adapter
     * untouched.
     */
    public final void loadZips() {//发送网络请求加载服务端中该用户上传的所有压缩文件
        OkGo.<String>post(MyApplication.m + MyApplication.bb)//发起具体类型为String类型的post请求
                .params("token", CommonUtils.getStringSetting(MyApplication.a, "token"))//传入请求参数
                .params("userID", CommonUtils.getStringSetting(MyApplication.a, "id"))//传入请求参数
                .params("fileType", "zip")//传入请求参数
                .execute(new CloudZipLoadCallback(PersonalCloudZIPShowActivity.this));
    }

    /**
     * The list and the error layout are switched together, so exactly one of them is visible after
     * each call.
     */
    public static void setListVisible(PersonalCloudZIPShowActivity activity, boolean isVisible) {//处理正常时正常显示，错误时显示错误图片信息
        if (isVisible) {
            activity.perClZipRv.setVisibility(View.VISIBLE);
            activity.perClZipError.setVisibility(View.GONE);
        } else {
            activity.perClZipRv.setVisibility(View.GONE);
            activity.perClZipError.setVisibility(View.VISIBLE);
        }
    }

}
