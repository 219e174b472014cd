/*
 * Shows one company desktop instance and lets the user restart, start or stop it and copy its
 * login details. On the first window focus it reads the orderID extra, shows a loading popup and
 * posts an info request handled by DescInfoCallback. A separate detail request can be issued
 * through requestInstanceDetail, and its reply goes to DescLoadCallback. The three control buttons
 * each show a popup and post the token, user id and instance id to their own endpoint, with
 * callbacks that receive this activity. An empty orderID closes the screen.
 */
package com.lorrinor.file.PrivateCloud.Activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.request.PostRequest;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

import app.desktop.handlers.DescInfoCallback;
import app.desktop.handlers.DescLoadCallback;
import app.desktop.handlers.RebootCallback;
import app.desktop.handlers.StartCallback;
import app.desktop.handlers.StopCallback;
import app.cloud.popup.LoadingPopup;
import app.util.CommonUtils;
import common.helper.ActivityHelper;

import es.dmoral.toasty.Toasty;

public class ComponyDesktopDescActivity extends AppCompatActivity {

    @BindView(R.id.comdtail_instance_title)
    public TextView comdtailInstanceTitle;
    @BindView(R.id.comdtail_instance_state_iv)
    public ImageView comdtailInstanceStateIv;
    @BindView(R.id.comdtail_instance_state_tv)
    public TextView comdtailInstanceStateTv;
    @BindView(R.id.comdtail_detail_instance_stop_time_tv)
    public TextView comdtailDetailInstanceStopTimeTv;
    @BindView(R.id.comdtail_instance_start_time_tv)
    public TextView comdtailInstanceStartTimeTv;
    @BindView(R.id.comdtail_instance_password_tv)
    public TextView comdtailInstanceLoginAccountTv;
    @BindView(R.id.comdtail_instance_login_password_tv)
    public TextView comdtailInstanceLoginPasswordTv;
    @BindView(R.id.comdtail_instance_login_account_rl)
    public RelativeLayout comdtailInstanceLoginAccountpassRl;
    @BindView(R.id.comdtail_instance_order_usetime_tv)
    public TextView comdtailInstanceOrderUsetimeTv;
    @BindView(R.id.comdtail_instance_login_data_tv)
    public TextView comdtailInstanceLoginDataTv;
    @BindView(R.id.comdtail_instance_desc_tv_1)
    public TextView comdtailInstanceDescTv1;
    @BindView(R.id.comdtail_instance_desc_tv_2)
    public TextView comdtailInstanceDescTv2;
    @BindView(R.id.comdtail_instance_desc_tv_3)
    public TextView comdtailInstanceDescTv3;
    @BindView(R.id.comdtail_instance_desc_tv_4)
    public TextView comdtailInstanceDescTv4;

    /**
     * Read from the intent on first focus. The control buttons send it as insID and the info
     * request sends it as instanceID.
     */
    public String orderId;
    public boolean firstFocus = true;
    /**
     * Obtained in the same first-focus branch as the info request; the copy button relies on it
     * being set there.
     */
    public ClipboardManager clipboardManager;

    public LoadingPopup loadingPopup;

    /**
     * Tracks whether the login block is shown. It starts hidden and is toggled by the login data
     * label.
     */
    public boolean detailsExpanded = false;

    // 显示加载中的资料窗口
    public final void showLoadingPopup() {
        // Each call builds a new popup and replaces the stored one, so getLoadingPopup returns the
        // most recent.
        loadingPopup = new LoadingPopup(this);
        View customerView = LayoutInflater.from(this).inflate(R.layout.activity_compony_desktop_desc, null);
        loadingPopup.showAtLocation(customerView, Gravity.CENTER, 0, 0);
    }

    @OnClick({R.id.comdtail_instance_back_ib, R.id.comdtail_instance_login_data_tv,R.id.comdtail_instance_restart_btn,R.id.comdtail_instance_start_btn,R.id.comdtail_instance_stop_btn,
    R.id.comdtail_instance_copy_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.comdtail_instance_back_ib:
                finish();
                break;
            case R.id.comdtail_instance_login_data_tv:
                // When collapsed, a tap switches the label to the collapse text and shows the
                // account and password block. A second tap restores the label and hides the block
                // with GONE, so it takes no space.
                if (!detailsExpanded) {
                    detailsExpanded = true;
                    comdtailInstanceLoginDataTv.setText("收起");
                    comdtailInstanceLoginAccountpassRl.setVisibility(View.VISIBLE);
                } else {
                    detailsExpanded = false;
                    comdtailInstanceLoginDataTv.setText("查看详情");
                    comdtailInstanceLoginAccountpassRl.setVisibility(View.GONE);
                }
                break;
            case R.id.comdtail_instance_restart_btn:
                // The popup is shown before the request is sent. The restart, start and stop cases
                // differ only in endpoint path and callback class.
                showLoadingPopup();
                String urlRe= MyApplication.baseUrl+ MyApplication.companyDesktopRestartPath;
                PostRequest postRequest=(PostRequest) new PostRequest<String>(urlRe).params("token", CommonUtils.getStringSetting(MyApplication.appContext,"token"))
                        .params("userID",CommonUtils.getStringSetting(MyApplication.appContext,"id")).params("insID",orderId);
                postRequest.execute(new RebootCallback(this));
                break;
            case R.id.comdtail_instance_start_btn:
                showLoadingPopup();
                String urlSt= MyApplication.baseUrl+ MyApplication.companyDesktopStartPath;
                PostRequest postRequestSt=(PostRequest) new PostRequest<String>(urlSt).params("token", CommonUtils.getStringSetting(MyApplication.appContext,"token"))
                        .params("userID",CommonUtils.getStringSetting(MyApplication.appContext,"id")).params("insID",orderId);
                postRequestSt.execute(new StartCallback(this));

                break;
            case R.id.comdtail_instance_stop_btn:
                showLoadingPopup();
                String urlS= MyApplication.baseUrl+ MyApplication.companyDesktopStopPath;
                PostRequest postRequestS=(PostRequest) new PostRequest<String>(urlS).params("token", CommonUtils.getStringSetting(MyApplication.appContext,"token"))
                        .params("userID",CommonUtils.getStringSetting(MyApplication.appContext,"id")).params("insID",orderId);
                postRequestS.execute(new StopCallback(this));

                break;
            case R.id.comdtail_instance_copy_tv:
                // Copies account and password as two lines of one plain-text clip, taken from the
                // current text of the two views.
                ClipData clipData = ClipData.newPlainText("Label",comdtailInstanceLoginAccountTv.getText().toString() + "\n" + comdtailInstanceLoginPasswordTv.getText().toString());
                clipboardManager.setPrimaryClip(clipData);
                Toasty.c(MyApplication.appContext, "用户名密码复制成功").show();
                break;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // the instance is loaded only on the first focus change
        if (firstFocus) {
            // Cleared first, so this block never runs again, not even after the finish branch.
            firstFocus=false;
            orderId = getIntent().getStringExtra("orderID");
        // An empty id closes the screen at once. Otherwise the popup is shown before the request,
        // and the clipboard service is fetched for the copy button.
        if (!orderId.isEmpty()){
                showLoadingPopup();
            String urlPost= MyApplication.baseUrl+ MyApplication.companyDesktopInfoPath;
           PostRequest postRequest=(PostRequest) new PostRequest<String>(urlPost).params("token", CommonUtils.getStringSetting(MyApplication.appContext,"token"))
                .params("userID",CommonUtils.getStringSetting(MyApplication.appContext,"id")).params("instanceID",orderId);
            postRequest.execute(new DescInfoCallback(this));
            clipboardManager= (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        }else {
            finish();
        }

        }
    }

    /**
     * Unlike the other requests, this one sends only the token and instanceID, with no userID. The
     * reply goes to DescLoadCallback along with this activity.
     */
    public final void requestInstanceDetail(String orderId) {
        String urlDesc= MyApplication.baseUrl+ MyApplication.companyDesktopDetailPath;
        PostRequest postRequestDesc=(PostRequest) new PostRequest<String>(urlDesc).params("token", CommonUtils.getStringSetting(MyApplication.appContext,"token"))
                .params("instanceID",orderId);
        postRequestDesc.execute(new DescLoadCallback(this));
    }
    /**
     * Static entry that lets code holding the activity trigger the detail request.
     */
    public static void loadInstanceDetail(ComponyDesktopDescActivity componyDesktopDescActivity, String orderId){
        componyDesktopDescActivity.requestInstanceDetail(orderId);
    }

    /**
     * Static accessor for the popup most recently created by showLoadingPopup.
     */
    public static LoadingPopup getLoadingPopup(ComponyDesktopDescActivity componyDesktopDescActivity){
        return componyDesktopDescActivity.loadingPopup;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only binds the layout here; loading waits for the first window focus change.
        ActivityHelper.bindLayout(this,R.layout.activity_compony_desktop_desc,this, this, true);
    }
}
