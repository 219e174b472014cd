/*
 * Shows a paged list of records fetched by POST from the server, starting with only the loading
 * view visible. onCreate binds the views and gives the refresh layout a RecordRefreshListener.
 * onStart calls the layout's a() each time the activity starts. requestRecords sends the current
 * pageNo with a fixed page size of 10 to RecordListCallback. The static accessors let those
 * listener and callback classes read and change the activity's page counter, adapter and popup.
 * showPopupWindow opens a SwitchPermissionPopup whose RestoreStatusListener carries the string
 * passed in.
 */
package com.lorrinor.file.CloudDisk.Activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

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

import app.cloud.adapter.RecordAdapter;
import app.cloud.listener.RecordListCallback;
import app.cloud.listener.RecordRefreshListener;
import app.cloud.listener.RestoreStatusListener;
import app.cloud.share.popup.SwitchPermissionPopup;
import app.util.CommonUtils;
import common.helper.ActivityHelper;
import app.statusbar.core.StatusBarHelper;

public class RecordActivity extends AppCompatActivity {
    @BindView(R.id.record_rv)
    public RecyclerView recordRv;
    @BindView(R.id.record_error)
    public TextView recordError;
    @BindView(R.id.record_load)
    public LinearLayout recordLoad;
    @BindView(R.id.record_refresh_layout)
    public SmartRefreshLayout recordRefreshLayout;
    /**
     * Page sent by the next requestRecords call; it starts at 1 and is advanced only through
     * nextPageNo.
     */
    public int pageNo=1;
    public RecordAdapter recordData;
    public SwitchPermissionPopup popupWindow;
    public RxPermissions rxPermissions;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.record_activity_layout);
        ButterKnife.bind(this);
        StatusBarHelper statusBarHelper = StatusBarHelper.of(this);
        statusBarHelper.setDarkFont(true);
        statusBarHelper.apply();
        rxPermissions = new RxPermissions(this);
        // Starts in the loading state: recordError and recordRv stay hidden until a callback
        // changes the views.
        recordError.setVisibility(View.GONE);
        recordRv.setVisibility(View.GONE);
        recordLoad.setVisibility(View.VISIBLE);
        recordRefreshLayout.a(new RecordRefreshListener(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Called on every onStart, not only after onCreate, so whatever it triggers runs again
        // each time the activity returns to the foreground.
        recordRefreshLayout.a();
    }

    @OnClick(R.id.record_back)
    public void onViewClicked() {
        finish();
    }

    public static void fetchRecords(RecordActivity activity) { activity.requestRecords(); }
    /**
     * Post-increment returns the current page and then advances it. For example, pageNo 1 returns
     * 1 and leaves 2, so the following request asks for page 2.
     */
    public static int nextPageNo(RecordActivity activity) { return activity.pageNo++; }
    public static RecordAdapter getRecordData(RecordActivity activity) { return activity.recordData; }
    public static void setRecordData(RecordActivity activity, RecordAdapter adapter) { activity.recordData = adapter; }
    public static SwitchPermissionPopup getPopupWindow(RecordActivity activity) { return activity.popupWindow; }
    public static void showPopup(RecordActivity activity, String time) { activity.showPopupWindow(time); }
    public static RxPermissions getPermissionRequester(RecordActivity activity) { return activity.rxPermissions; }

    /**
     * 网络请求
     */
    public final void requestRecords() {
        String url = MyApplication.baseUrl + MyApplication.recordListPath;
        // The token and id are read from settings when the request is built. pageNo is sent as it
        // stands and not advanced here, so calling this again without nextPageNo fetches the same
        // page.
        new PostRequest<String>(url)
                .params("token", CommonUtils.getStringSetting(MyApplication.context, "token"))
                .params("userID", CommonUtils.getStringSetting(MyApplication.context, "id"))
                .params("pageNo", pageNo)
                .params("pageSize", 10)
                .execute(new RecordListCallback(this));
    }

    public final void showPopupWindow(String jsonArr) {
        // Overwrites any earlier popupWindow reference; the new listener receives the jsonArr
        // string given to this method.
        popupWindow = new SwitchPermissionPopup(this, new RestoreStatusListener(this, jsonArr));
        View rootview = LayoutInflater.from(MyApplication.context).inflate(R.layout.record_activity_layout, null);
        // With a navigation bar, the popup resizes for the soft input and is shown through
        // ActivityHelper.showPopup. Otherwise it is anchored at the bottom with no offset.
        if (CommonUtils.hasNavigationBar(this)) {
            //有导航栏时调整输入模式后由辅助方法显示
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            ActivityHelper.showPopup(this, popupWindow, rootview, Gravity.BOTTOM, 0);
        }else{
            //显示PopupWindow
            popupWindow.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
        }
    }
}
