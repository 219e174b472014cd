/*
 * Shows one cloud desktop order. It reads the order ID from the launching Intent, posts it with
 * the stored token and user ID to the detail path, and hands the reply to InstanceDetailCallback
 * along with this activity. Clicks are routed through onViewClicked: reboot, start and stop each
 * show a LoadingPopup and post the same three parameters to their own path, while the other
 * buttons copy text, toggle the login panel or open other screens. The state the handlers work
 * with (orderData, diskSize and popupWindow) lives in public fields and can also be reached
 * through the static accessors at the end. ButterKnife.bind must run after setContentView and
 * before anything touches the bound views.
 */
package com.lorrinor.file.PrivateCloud.Activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

import common.helper.ActivityHelper;
import app.statusbar.core.StatusBarHelper;
import app.cloud.popup.LoadingPopup;
import app.desktop.handlers.InstanceDescCallback;
import app.desktop.handlers.InstanceDescRefreshListener;
import app.desktop.handlers.InstanceDetailCallback;
import app.desktop.handlers.InstancePowerOffCallback;
import app.desktop.handlers.InstancePowerOnCallback;
import app.desktop.handlers.InstanceRebootCallback;
import app.util.CommonUtils;

import es.dmoral.toasty.Toasty;

import org.json.JSONObject;

public class InstanceDescActivity extends AppCompatActivity {


    @BindView(R.id.instance_detail_title)
    public TextView instanceDetailTitle;
    @BindView(R.id.instance_detail_desc_tv1)
    public TextView instanceDetailDescTv1;
    @BindView(R.id.instance_detail_desc_tv2)
    public TextView instanceDetailDescTv2;
    @BindView(R.id.instance_detail_desc_tv3)
    public TextView instanceDetailDescTv3;
    @BindView(R.id.instance_detail_desc_tv4)
    public TextView instanceDetailDescTv4;
    @BindView(R.id.instance_detail_state_iv)
    public ImageView instanceDetailStateIv;
    @BindView(R.id.instance_detail_state_tv)
    public TextView instanceDetailStateTv;
    @BindView(R.id.instance_detail_ordernumber_tv)
    public TextView instanceDetailOrdernumberTv;
    @BindView(R.id.instance_detail_order_create_time_tv)
    public TextView instanceDetailOrderCreateTimeTv;
    @BindView(R.id.instance_detail_order_succ_time_tv)
    public TextView instanceDetailOrderSuccTimeTv;
    @BindView(R.id.instance_detail_instance_start_time_tv)
    public TextView instanceDetailInstanceStartTimeTv;
    @BindView(R.id.instance_detail_instance_stop_time_tv)
    public TextView instanceDetailInstanceStopTimeTv;
    @BindView(R.id.instance_detail_refresh_layout)
    public SmartRefreshLayout instanceDetailRefreshLayout;
    @BindView(R.id.instance_detail_order_pay_category_tv)
    public TextView instanceDetailOrderPayCategoryTv;
    @BindView(R.id.instance_detail_order_usetime_tv)
    public TextView instanceDetailOrderUsetimeTv;
    @BindView(R.id.instance_detail_client_mac_dowurl_tv)
    public TextView instanceDetailClientMacDowurlTv;

    @BindView(R.id.instance_detail_login_data_tv)
    public TextView instanceDetailLoginDataTv;
    @BindView(R.id.instance_detail_login_account_tv)
    public TextView instanceDetailLoginAccountTv;
    @BindView(R.id.instance_detail_login_password_tv)
    public TextView instanceDetailLoginPasswordTv;
    @BindView(R.id.instance_detail_login_accountpass_rl)
    public RelativeLayout instanceDetailLoginAccountpassRl;


    /**
     * Read from the Intent extra "orderID" on every loadOrderDetail call, then sent with the
     * detail, reboot, start, stop and renew requests.
     */
    public String orderId;
    public ClipboardManager clipboardManager;
    /**
     * Replaced by a new LoadingPopup on each reboot, start or stop click, so getPopupWindow only
     * ever returns the latest one.
     */
    public LoadingPopup popupWindow;
    /**
     * Assigned only through setOrderData and stays null until then. The renew click calls toString
     * on it, so that button does nothing but show a notice until it is set.
     */
    public JSONObject orderData;
    /**
     * Written only through setDiskSize and forwarded as the "diskSize" extra on renew; it stays
     * null if setDiskSize was never called.
     */
    public String diskSize;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up every bound view in it
        // and fills the annotated fields.
        setContentView(R.layout.activity_instance_detail);
        ButterKnife.bind(this);
        StatusBarHelper statusBarHelper = StatusBarHelper.with(this);
        statusBarHelper.setEnabled(true);
        statusBarHelper.apply();
        // Starts the network request only once the view fields are bound.
        loadOrderDetail();

        // The text is HTML so that its trailing part renders in a red font; a click on this view
        // copies the login address.
        instanceDetailClientMacDowurlTv.setText(Html.fromHtml("电脑登陆“www.desktop-portal.example(星河网页版)云电脑(左侧菜单栏)”<font color=\"#FF3E45\">查看主机账号密码及注意事项</font>"));

        instanceDetailRefreshLayout.e(false);
        instanceDetailRefreshLayout.a(new InstanceDescRefreshListener(this));

    }

    /**
     * Re-reads the order ID from the Intent each time, so every refresh queries the same order the
     * screen was opened for. It posts token and userID from stored settings plus orderID and
     * returns at once; the reply goes to InstanceDetailCallback.
     */
    public final void loadOrderDetail() {
        orderId = getIntent().getStringExtra("orderID");
        // An empty order ID shows the data-error notice and finishes the screen.
        if (orderId.isEmpty()) {
            Toasty.a(MyApplication.context, "数据异常请稍后再试").show();
            finish();
        }
        // Fetched here, so both copy actions in onViewClicked rely on this method having run;
        // onCreate calls it before any click can arrive.
        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        String url = MyApplication.baseUrl + MyApplication.instanceDetailPath;
        new PostRequest(url)
                .params("token", CommonUtils.getStringSetting(MyApplication.context, "token"))
                .params("userID", CommonUtils.getStringSetting(MyApplication.context, "id"))
                .params("orderID", orderId)
                .execute(new InstanceDetailCallback(InstanceDescActivity.this));
    }

    @OnClick({R.id.instance_detail_login_data_tv, R.id.instance_detail_login_accountpass_copy_tv, R.id.instance_detail_set_state_reloade_ll, R.id.instance_detail_set_state_run_ll, R.id.instance_detail_set_state_stop_ll, R.id.instance_detail_client_mac_dowurl_tv, R.id.instance_dtail_back, R.id.main_c_desk_explain_iv, R.id.cloud_desk_resetr_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.instance_detail_login_data_tv:
                // expanded mirrors whether the account panel is shown, and the label text and the
                // visibility are flipped together so they stay in step.
                if (!expanded) {
                    expanded = true;
                    instanceDetailLoginDataTv.setText("收起");
                    instanceDetailLoginAccountpassRl.setVisibility(View.VISIBLE);
                } else {
                    expanded = false;
                    instanceDetailLoginDataTv.setText("查看详情");
                    instanceDetailLoginAccountpassRl.setVisibility(View.GONE);
                }
                break;
            case R.id.instance_detail_login_accountpass_copy_tv:
                // An account text equal to the "creating" placeholder means no credentials exist
                // yet, so nothing is copied. Otherwise account "abc" and password "xyz" become the
                // single clip "abc\nxyz".
                if (!instanceDetailLoginAccountTv.getText().toString().equals("创建中(3-5分钟创建完成)")) {
                    ClipData clipData = ClipData.newPlainText("Label", instanceDetailLoginAccountTv.getText().toString() + "\n" + instanceDetailLoginPasswordTv.getText().toString());
                    clipboardManager.setPrimaryClip(clipData);
                    Toasty.c(MyApplication.context, "用户名密码复制成功").show();
                }
                break;
            case R.id.instance_detail_set_state_reloade_ll:
                // 重启
                showPopupWindow();
                String url = MyApplication.baseUrl + MyApplication.instanceRebootPath;
                new PostRequest(url)
                        .params("token", CommonUtils.getStringSetting(MyApplication.context, "token"))
                        .params("userID", CommonUtils.getStringSetting(MyApplication.context, "id"))
                        .params("orderID", orderId)
                        .execute(new InstanceRebootCallback(this));
                break;
            case R.id.instance_detail_set_state_run_ll:
                // 运行
                showPopupWindow();
                // Same three parameters as reboot; only the path and the callback type differ.
                String url2 = MyApplication.baseUrl + MyApplication.instanceStartPath;
                new PostRequest(url2)
                        .params("token", CommonUtils.getStringSetting(MyApplication.context, "token"))
                        .params("userID", CommonUtils.getStringSetting(MyApplication.context, "id"))
                        .params("orderID", orderId)
                        .execute(new InstancePowerOnCallback(this));
                break;
            case R.id.instance_detail_set_state_stop_ll:
                // 关机
                showPopupWindow();
                // Stop mirrors start, posting to the stop path with InstancePowerOffCallback.
                String url3 = MyApplication.baseUrl + MyApplication.instanceStopPath;
                new PostRequest(url3)
                        .params("token", CommonUtils.getStringSetting(MyApplication.context, "token"))
                        .params("userID", CommonUtils.getStringSetting(MyApplication.context, "id"))
                        .params("orderID", orderId)
                        .execute(new InstancePowerOffCallback(this));

                break;
            case R.id.instance_detail_client_mac_dowurl_tv:
                // 复制登录地址
                ClipData clipData = ClipData.newPlainText("Label", "www.desktop-portal.example");
                // Copies the fixed address shown in the text, whether or not any order data has
                // loaded.
                clipboardManager.setPrimaryClip(clipData);
                Toasty.c(MyApplication.context, "登录地址复制成功").show();
                break;
            case R.id.instance_dtail_back:
                finish();
                break;
            case R.id.main_c_desk_explain_iv:
                ActivityHelper.startActivity(this, InstanceExplainActivity.class);
                break;
            case R.id.cloud_desk_resetr_tv:
                if (orderData == null) {
                    Toasty.a(MyApplication.context, "数据异常请稍后再试").show();
                    // Breaking here keeps the renew screen from opening without order data.
                    break;
                }
                Intent intent = new Intent(this, DesktopOrderRenewActivity.class);
                intent.putExtra("orderID", orderId);
                // Order data travels as a JSON string; the renew screen receives the orderID, data
                // and diskSize extras.
                intent.putExtra("data", orderData.toString());
                intent.putExtra("diskSize", diskSize);
                startActivity(intent);
                break;

        }
    }

    public final void showPopupWindow() {
        // The popup is anchored to a newly inflated copy of the detail layout and centred with
        // zero offsets.
        popupWindow = new LoadingPopup(this);
        View view = LayoutInflater.from(this).inflate(R.layout.activity_instance_detail, null);
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /**
     * Posts the token and a numeric instance ID to the info path and passes the action string
     * unchanged to InstanceDescCallback; startInstanceAction is the static route to this method.
     */
    public final void requestInstanceAction(int instanceId, String action) {
        String url = MyApplication.baseUrl + MyApplication.instanceInfoPath;
        new PostRequest(url)
                .params("token", CommonUtils.getStringSetting(MyApplication.context, "token"))
                .params("instanceID", instanceId)
                .execute(new InstanceDescCallback(InstanceDescActivity.this, action));
    }

    /**
     * Starts false, so the first click on the login label shows the account panel and switches the
     * label to its collapse text.
     */
    public boolean expanded = false;

    // Accessors used by the request callbacks and listeners
    public static void refreshOrderDetail(InstanceDescActivity activity) {
        activity.loadOrderDetail();
    }

    public static String getDiskSize(InstanceDescActivity activity) {
        return activity.diskSize;
    }

    public static JSONObject getOrderData(InstanceDescActivity activity) {
        return activity.orderData;
    }

    public static LoadingPopup getPopupWindow(InstanceDescActivity activity) {
        return activity.popupWindow;
    }

    /**
     * Both setters return the value they store, so a caller can assign it and use it in one
     * expression.
     */
    public static String setDiskSize(InstanceDescActivity activity, String diskSize) {
        activity.diskSize = diskSize;
        return diskSize;
    }

    /**
     * Forwards to requestInstanceAction, which posts the request immediately.
     */
    public static void startInstanceAction(InstanceDescActivity activity, int instanceId, String action) {
        activity.requestInstanceAction(instanceId, action);
    }

    public static JSONObject setOrderData(InstanceDescActivity activity, JSONObject orderData) {
        activity.orderData = orderData;
        return orderData;
    }
}
