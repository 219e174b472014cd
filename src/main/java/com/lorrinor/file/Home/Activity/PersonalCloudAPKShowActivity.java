/*
 * Lists the APK files in the user's personal cloud and lets the user add more. onCreate binds the
 * views, creates the RxPermissions helper, attaches a PersonalCloudRefreshListener to the refresh
 * layout and spaces the list items. The list request, loadApkFiles, is reached through the static
 * refreshList, and its reply goes to PersonalCloudApkCallback. showList switches between the list
 * and the error layout, and the adapter field is read and written through the static getAdapter
 * and setAdapter.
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

import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

import e.n.a.e_2;
import app.cloud.adapter.DownloadedFilesAdapter;
import app.listeners.PersonalCloudRefreshListener;
import app.listeners.PersonalCloudApkCallback;
import app.util.SpaceItemDecoration;
import app.util.CommonUtils;

/**
 * 个人网盘----个人文件----APP展示
 */
public class PersonalCloudAPKShowActivity extends AppCompatActivity {

    @BindView(R.id.per_cl_apk_error)
    public LinearLayout perClApkError;

    @BindView(R.id.per_cl_apk_refresh_layout)
    public SmartRefreshLayout perClApkRefreshLayout;

    /**
     * Null until it is set through setAdapter; nothing in this class creates it.
     */
    public DownloadedFilesAdapter adapter;
    /**
     * Created in onCreate, which must run before the add button's handler uses it.
     */
    public RxPermissions permissions;

    @BindView(R.id.per_cl_apk_rv)
    public RecyclerView perClApkRv;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492938);

        ButterKnife.bind(this);
        e_2 statusBar = e_2.a(this);
        statusBar.a(true);
        statusBar.a();

        //添加文件权限
        permissions = new RxPermissions(this);

        //禁用下拉再加载
        perClApkRefreshLayout.e(false);
        perClApkRefreshLayout.a();
        //下拉刷新监听
        perClApkRefreshLayout.a(new PersonalCloudRefreshListener(this));

        perClApkRv.addItemDecoration(new SpaceItemDecoration(CommonUtils.dpToPx(MyApplication.context, 5.0F)));
    }

    /**
     * Uses the same endpoint as PersonalCloudOtherShowActivity's request but sends fileType "apk";
     * the token and userID come from saved settings.
     */
    public final void loadApkFiles() {
        String url = MyApplication.baseUrl + MyApplication.personalFileListPath;
        new PostRequest<String>(url)
                .params("token", CommonUtils.getStringSetting(MyApplication.context, "token"))
                .params("userID", CommonUtils.getStringSetting(MyApplication.context, "id"))
                .params("fileType", "apk")
                .execute(new PersonalCloudApkCallback(this));
    }

    /*=== 默认显示列表 ===*/
    public static void showList(PersonalCloudAPKShowActivity context, boolean hasData) {
        // Afterwards exactly one of the two views is visible: true shows the list and hides the
        // error layout, and false does the reverse.
        if (hasData) {
            context.perClApkRv.setVisibility(View.VISIBLE);
            context.perClApkError.setVisibility(View.GONE);
        } else {
            context.perClApkRv.setVisibility(View.GONE);
            context.perClApkError.setVisibility(View.VISIBLE);
        }
    }


    public static void refreshList(PersonalCloudAPKShowActivity context) {
        context.loadApkFiles();
    }

    public static DownloadedFilesAdapter getAdapter(PersonalCloudAPKShowActivity context) {
        return context.adapter;
    }

    public static DownloadedFilesAdapter setAdapter(PersonalCloudAPKShowActivity context, DownloadedFilesAdapter adapter) {
        context.adapter = adapter;
        return context.adapter;
    }



    /**
     * Handles the back view and the add view; the add view's id appears only as a literal, both
     * here and in the binding.
     */
    @OnClick({2131296434,R.id.per_cl_apk_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.per_cl_apk_back:
                finish();
                break;
            case 2131296434:
                // Both storage permissions are passed to the RxPermissions object, and the result
                // arrives later as the granted flag in the lambda, so this case returns before any
                // screen opens.
                permissions
                        .b(Manifest.permission.READ_EXTERNAL_STORAGE
                                , Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .a(granted -> {
                            if (granted) {
                                // 添加到个人网盘
                                Intent intent = new Intent(PersonalCloudAPKShowActivity.this, SelectFileListActivity.class);
                                // The "apk" extra tells SelectFileListActivity which kind of file
                                // this screen is adding.
                                intent.putExtra("type", "apk");
                                startActivity(intent);
                            } else {
                                //跳转到设置界面手动开启权限
                                CommonUtils.showPermissionDialog(PersonalCloudAPKShowActivity.this);
                            }
                        });

                break;
        }
    }
}
