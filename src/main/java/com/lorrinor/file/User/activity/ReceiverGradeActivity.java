/*
 * Shows the receiver grade screen. onCreate reads the stored "Verified" setting into
 * verifiedStatus, sets up the verify button and its done label from that value, and posts the
 * stored token and user id with ReceiverGradeLoadCallback receiving the reply. Clicks go through
 * onViewClicked, which either closes the screen, opens UserVerifyActivity, or shows an AlertPopup
 * whose ReceiverGradeClickListener gets an int code. The static loadGradeInfo and loadInviteInfo
 * show a centered LoadingPopup first and then post the same two parameters to two other endpoints.
 * getLoadingPopup and getChoicePopup return whichever popup was stored in the fields last.
 */
package com.lorrinor.file.User.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.request.PostRequest;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;
import com.lorrinor.file.utils.WaveChart;

import common.helper.ActivityHelper;
import app.user.listener.ReceiverGradeClickListener;
import app.user.listener.ReceiverGradeLoadCallback;
import app.user.listener.ReceiverGradeReceiveCallback;
import app.user.listener.ReceiverGradeVerifyCallback;
import app.popup2.AlertPopup;
import app.util.CommonUtils;
import app.cloud.popup.LoadingPopup;

public class ReceiverGradeActivity extends AppCompatActivity {

    @BindView(R.id.receiver_grade_wave_ball)
    public WaveChart receiverGradeWaveBall;
    @BindView(R.id.receiver_veruser_btn)
    public Button receiverVeruserBtn;
    @BindView(R.id.receiver_veruser_over_tv)
    public TextView receiverVeruserOverTv;
    @BindView(R.id.receiver_grade_no_ll)
    public RelativeLayout receiverGradeNoLl;
    @BindView(R.id.receiver_grade_ok_ll)
    public RelativeLayout receiverGradeOkLl;

    /**
     * Parsed from the "Verified" setting in onCreate. It is read again on every verify-button
     * click: 0 opens verification, 1 shows the choice popup, and 2 leaves the button hidden.
     */
    public int verifiedStatus;
    /**
     * Overwritten by each showChoicePopup call, so it holds only the most recent popup.
     */
    public AlertPopup choicePopup;

    /**
     * Overwritten by each showLoadingPopup call; after two calls only the second popup can be
     * reached through this field.
     */
    public LoadingPopup loadingPopup;

    /**
     * Shows the loading popup before posting token and userID to MyApplication.m +
     * MyApplication.ic. ReceiverGradeVerifyCallback, built with the activity, handles the reply.
     */
    public static void loadGradeInfo(ReceiverGradeActivity activity) {
        activity.showLoadingPopup();
        String url = MyApplication.m + MyApplication.ic;
        new PostRequest<String>(url)
                .params("token", CommonUtils.getStringSetting(MyApplication.a, "token"))
                .params("userID", CommonUtils.getStringSetting(MyApplication.a, "id"))
                .execute(new ReceiverGradeVerifyCallback(activity));
    }

    /**
     * Same sequence as loadGradeInfo, but it posts to MyApplication.m + MyApplication.kc and
     * replies go to ReceiverGradeReceiveCallback.
     */
    public static void loadInviteInfo(ReceiverGradeActivity activity) {

        activity.showLoadingPopup();
        String url = MyApplication.m + MyApplication.kc;
        new PostRequest<String>(url)
                .params("token", CommonUtils.getStringSetting(MyApplication.a, "token"))
                .params("userID", CommonUtils.getStringSetting(MyApplication.a, "id"))
                .execute(new ReceiverGradeReceiveCallback(activity));

    }

    public static LoadingPopup getLoadingPopup(ReceiverGradeActivity activity) {
        return activity.loadingPopup;
    }

    public static AlertPopup getChoicePopup(ReceiverGradeActivity activity) {
        return activity.choicePopup;
    }


    public final void showLoadingPopup() {
        // Creates a new popup on every call instead of reusing the one already in the field.
        loadingPopup = new LoadingPopup(ReceiverGradeActivity.this);
        // 弹窗居中显示所需的锚点视图
        View parent = LayoutInflater.from(ReceiverGradeActivity.this).inflate(2131492953, null);
        loadingPopup.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the status switch, because receiverVeruserBtn and receiverVeruserOverTv
        // are dereferenced right after and have to be assigned by then.
        ActivityHelper.initLayout(this, 2131492953, this, this, true);

        // If the stored value is not a decimal integer, parseInt throws NumberFormatException and
        // creation fails. Values other than 0, 1 or 2 match no case and leave the layout's initial
        // visibility and text.
        verifiedStatus = Integer.parseInt(CommonUtils.getStringSetting(MyApplication.a, "Verified"));
        switch (verifiedStatus) {
            case 0:
                receiverVeruserBtn.setVisibility(View.VISIBLE);
                receiverVeruserBtn.setText("去认证");
                receiverVeruserOverTv.setVisibility(View.GONE);
                receiverVeruserBtn.setBackgroundResource(2131231001);
                break;
            case 1:
                receiverVeruserBtn.setText("立即领取");
                receiverVeruserBtn.setVisibility(View.VISIBLE);
                receiverVeruserOverTv.setVisibility(View.GONE);
                receiverVeruserBtn.setBackgroundResource(2131231002);
                break;
            case 2:
                receiverVeruserBtn.setVisibility(View.GONE);
                receiverVeruserOverTv.setVisibility(View.VISIBLE);
                break;
        }

        // Unlike the two static loaders, this request shows no loading popup before it is sent.
        String url = MyApplication.m + MyApplication.nc;
        new PostRequest<String>(url)
                .params("token", CommonUtils.getStringSetting(MyApplication.a, "token"))
                .params("userID", CommonUtils.getStringSetting(MyApplication.a, "id"))
                .execute(new ReceiverGradeLoadCallback(this));

    }

    @OnClick({R.id.receiver_grade_title_back,
            R.id.receiver_grade_no_ll,
            R.id.receiver_veruser_btn,
            R.id.receiver_user_invite_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.receiver_grade_title_back:
                finish();
                break;
            case R.id.receiver_grade_no_ll:
                // Code 0 comes from receiver_grade_no_ll and the verify button passes 1 below. The
                // value is only forwarded to ReceiverGradeClickListener.
                showChoicePopup(0);
                break;
            case R.id.receiver_veruser_btn:
                // Status 2 has no case here; onCreate already hid the button for that status.
                switch (verifiedStatus) {
                    case 0:
                        ActivityHelper.startActivity(this, UserVerifyActivity.class);
                        break;
                    case 1:
                        showChoicePopup(1);
                        break;
                }
                break;
        }
    }

    // 显示选择弹窗
    public final void showChoicePopup(int string) {
        // The int is handed unchanged to ReceiverGradeClickListener together with this activity.
        choicePopup = new AlertPopup(this, new ReceiverGradeClickListener(this, string));

        // 弹窗居中显示所需的锚点视图
        View parent = LayoutInflater.from(this).inflate(2131492953, null);
        choicePopup.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }
}
