/*
 * Lists files in the user's personal cloud for the fileType value sent by loadOtherFiles, and lets
 * the user add local files. onCreate binds the views, creates the RxPermissions helper, attaches a
 * PersonalCloudOtherRefreshListener to the refresh layout and spaces the list items. The request
 * is reached through the static refreshList, and its reply goes to PersonalCloudOtherCallback.
 * showList switches between the list and the error layout, and the adapter field is exposed
 * through the static getAdapter and setAdapter.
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
import com.lorrinor.file.CloudDisk.Activity.LocalFileListActivity;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

import e.n.a.e_2;
import app.listeners.PersonalCloudOtherRefreshListener;
import app.listeners.PersonalCloudOtherCallback;
import app.file.adapter.CloudFileAdapter;
import app.util.CommonUtils;
import app.util.SpaceItemDecoration;

/**
 * 个人网盘---- 个人文件---- 其他文件展示
 */
public class PersonalCloudOtherShowActivity extends AppCompatActivity {

    /**
     * Null until it is set through setAdapter; this class never creates it.
     */
    public CloudFileAdapter adapter;
    /**
     * Created in onCreate and used only by the add button's handler.
     */
    public RxPermissions permissions;

    @BindView(R.id.per_cl_other_other_error)
    public LinearLayout perClOtherError;

    @BindView(R.id.per_cl_other_refresh_layout)
    public SmartRefreshLayout perClOtherRefreshLayout;

    @BindView(R.id.per_cl_other_rv)
    public RecyclerView perClOtherRv;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492939);

        ButterKnife.bind(this);
        e_2 statusBar = e_2.a(this);
        statusBar.a(true);
        statusBar.a();

        //添加文件权限
        permissions = new RxPermissions(this);

        //禁用下拉再加载
        perClOtherRefreshLayout.e(false);
        perClOtherRefreshLayout.a();
        //下拉刷新监听
        perClOtherRefreshLayout.a(new PersonalCloudOtherRefreshListener(this));
        perClOtherRv.addItemDecoration(new SpaceItemDecoration(CommonUtils.dpToPx(MyApplication.context, 5.0F)));
    }

    /**
     * Uses the same endpoint as the APK screen; the two requests differ only in the fileType value
     * and the callback that handles the reply.
     */
    public final void loadOtherFiles() {
        String url = MyApplication.baseUrl + MyApplication.personalFileListPath;
        new PostRequest<String>(url)
                .params("token", CommonUtils.getStringSetting(MyApplication.context, "token"))
                .params("userID", CommonUtils.getStringSetting(MyApplication.context, "id"))
                .params("fileType", "")
                .execute(new PersonalCloudOtherCallback(this));
    }

    /*=== 刷新数据列表 ===*/
    public static void refreshList(PersonalCloudOtherShowActivity context) {
        context.loadOtherFiles();
    }

    /*=== 默认显示列表 ===*/
    public static void showList(PersonalCloudOtherShowActivity context, boolean hasData) {
        // Exactly one of the list and the error layout stays visible: true shows the list, false
        // shows the error layout.
        if (hasData) {
            context.perClOtherRv.setVisibility(View.VISIBLE);
            context.perClOtherError.setVisibility(View.GONE);
        } else {
            context.perClOtherRv.setVisibility(View.GONE);
            context.perClOtherError.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Plain static accessors for the adapter field; setAdapter returns the value it stored.
     */
    public static CloudFileAdapter getAdapter(PersonalCloudOtherShowActivity context) {
        return context.adapter;
    }

    public static CloudFileAdapter setAdapter(PersonalCloudOtherShowActivity context, CloudFileAdapter adapter) {
        context.adapter = adapter;
        return context.adapter;
    }


    /*=== 点击事件 ===*/
    @OnClick({R.id.per_cl_other_back, R.id.other_file_show_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.other_file_show_add:
                // The storage permission request finishes later in the lambda, so this case ends
                // before deciding which screen to show.
                permissions
                        .b(Manifest.permission.READ_EXTERNAL_STORAGE
                                , Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .a(granted -> {
                            if (granted) {
                                // 添加到个人网盘
                                Intent intent2 = new Intent(PersonalCloudOtherShowActivity.this, LocalFileListActivity.class);
                                // The "personal" extra is passed to LocalFileListActivity, whereas
                                // the APK screen opens SelectFileListActivity with "apk".
                                intent2.putExtra("type", "personal");
                                startActivity(intent2);
                            } else {
                                //跳转到设置界面手动开启权限
                                CommonUtils.showPermissionDialog(PersonalCloudOtherShowActivity.this);
                            }
                        });
                break;
            case R.id.per_cl_other_back:
                finish();
                break;
        }
    }
}
