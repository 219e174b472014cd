/*
 * Lets the user set a first password or change an existing one, either with the old password or
 * with an SMS code sent to the stored phone number. onCreate picks the starting panel from the
 * stored is_reset_password flag, shows the phone number with its middle masked and creates a
 * two-minute timer for resending the code. onViewClicked checks the input on the device, then
 * posts the MD5 of each password with the token and user id through OkGo and passes the response
 * to a callback class given this activity. Two link views swap between the two change panels, and
 * CodeCountDownTimer updates the send-code view while it counts down.
 */
package com.lorrinor.file.User.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

import common.helper.ActivityHelper;
import app.user.listener.AlterPasswordLoginCallback;
import app.user.listener.AlterPasswordLoginCallback2;
import app.user.listener.AlterPasswordResetCallback;
import app.user.listener.AlterPasswordSendCodeCallback;
import app.util.CommonUtils;

import es.dmoral.toasty.Toasty;

public class AlterPasswordActivity extends AppCompatActivity {
    @BindView(R.id.user_setting_pass_ll)
    public LinearLayout userSettingPassLl;//当未设置密码时，帮助用户设置密码
    @BindView(R.id.user_setting_password_et1)
    public EditText userSettingPasswordEt1;//设置密码
    @BindView(R.id.user_setting_password_confirm_et)
    public EditText userSettingPasswordConfirmEt;//重复输入密码
    @BindView(R.id.modify_old_password_ll)
    public LinearLayout modifyOldPasswordLl;//当已设置密码时，修改密码方式1（旧密码验证）
    @BindView(R.id.user_password_old_et)
    public EditText userPasswordOldEt;//旧密码
    @BindView(R.id.user_password_new_et)
    public EditText userPasswordNewEt;//重置密码
    @BindView(R.id.user_password_confirm_et)
    public EditText userPasswordConfirmEt;//重复输入重置密码
    @BindView(R.id.user_phone_number_tv)
    public TextView userPhoneNumberTv;//手机号
    @BindView(R.id.modify_phone_code_ll)
    public LinearLayout modifyPhoneCodeLl;//当已设置密码时，修改密码方式2（手机号验证）
    @BindView(R.id.user_phone_code_et)
    public EditText userPhoneCodeEt;//接收短信验证码输入
    @BindView(R.id.user_phone_newpass_et)
    public EditText userPhoneNewpassEt;//新密码
    @BindView(R.id.user_phone_agnewpass_et)
    public EditText userPhoneAgnewpassEt;//重复输入新密码
    @BindView(R.id.user_phone_getcode_tv)
    public TextView userPhoneGetcodeTv;//发送验证码


    /**
     * Created in onCreate but not started in this class; getCodeTimer lets other classes reach it.
     */
    public CodeCountDownTimer codeTimer;   //防止验证码频繁发送的自定义计时器

    public static CodeCountDownTimer getCodeTimer(AlterPasswordActivity activity) {
        return activity.codeTimer;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The bound fields are used right after this call, so it must already have set the layout
        // and bound the views.
        ActivityHelper.initLayout(AlterPasswordActivity.this, R.layout.activity_password_alter, AlterPasswordActivity.this, AlterPasswordActivity.this, true);

        //初始化设置相应页面
        int isResetPass = Integer.parseInt(CommonUtils.getStringSetting(MyApplication.context, "is_reset_password"));
        // The setting must be an integer string, or parseInt throws. A value of 0 shows the
        // set-password panel and any other value shows the old-password panel; the phone-code
        // panel keeps its layout visibility until a switch link is clicked.
        if (isResetPass == 0) {     //未设置密码
            userSettingPassLl.setVisibility(View.VISIBLE);
            modifyOldPasswordLl.setVisibility(View.GONE);
        } else {
            userSettingPassLl.setVisibility(View.GONE);
            modifyOldPasswordLl.setVisibility(View.VISIBLE);
        }
        // 设置手机号语句
        String phoneNumber = CommonUtils.getStringSetting(MyApplication.context, "phoneNumber");
        // Keeps the first three characters and everything from index 7 on, so 12345678901 becomes
        // 123***8901. The number needs at least seven characters for both substring calls to work.
        String phoneStart = phoneNumber.substring(0, 3);
        String phoneEnd = phoneNumber.substring(7);
        userPhoneNumberTv.setText(phoneStart + "***" + phoneEnd);

        // 120000 ms with 1000 ms ticks gives a 120-second countdown that updates once a second.
        codeTimer = new CodeCountDownTimer(120000, 1000);   //防止验证码频繁发送的自定义计时器
    }

    @OnClick({R.id.user_password_back, R.id.user_setting_password_btn, R.id.user_forget_phone_code_tv, R.id.user_old_password_btn, R.id.user_phone_getcode_tv, R.id.user_forget_oldpass_tv, R.id.user_phone_password_btn})
    public void onViewClicked(View view) {//用户设置密码、修改密码方式1、手机号短信码验证更改密码、密码确定、发送验证码、修改密码方式2
        switch (view.getId()) {
            case R.id.user_password_back://返回
                finish();
                break;
            case R.id.user_setting_password_btn: //设置密码
                String settingPassword1 = userSettingPasswordEt1.getText().toString();
                String settingPasswordConfirm = userSettingPasswordConfirmEt.getText().toString();
                // The format is checked before the two entries are compared, so an invalid
                // password reports the format error even when both entries match.
                if (CommonUtils.isValidPassword(settingPassword1)) {
                    if (settingPassword1.equals(settingPasswordConfirm)) {   //两次输入密码相同
                        String settingPasswordUrl = MyApplication.baseUrl +
                                MyApplication.setPasswordPath;
                        // Only the MD5 digest of the password is sent, never the typed text.
                        PostRequest<String> settingPasswordRequest = OkGo.<String>post(settingPasswordUrl)
                                .params("token", CommonUtils.getStringSetting(MyApplication.context, "token"))
                                .params("userID", CommonUtils.getStringSetting(MyApplication.context, "id"))
                                .params("password", CommonUtils.md5(settingPassword1));
                        settingPasswordRequest.execute(new AlterPasswordResetCallback(this));
                    } else {
                        Toasty.a(MyApplication.context, "两次密码不一致请重新输入").show();
                    }
                } else {
                    Toasty.a(MyApplication.context, "密码格式错误(6-16位字母、数字和符号至少两种组合)").show();
                }

                break;
            case R.id.user_forget_phone_code_tv:  //切换至手机号验证码方式
                // Switching only changes visibility; text typed in the hidden panel stays.
                modifyOldPasswordLl.setVisibility(View.GONE);
                modifyPhoneCodeLl.setVisibility(View.VISIBLE);
                break;
            case R.id.user_old_password_btn://重置密码(在使用方式1时的密码确定按钮)
                String oldPassword = userPasswordOldEt.getText().toString();
                // The checks run in order: old password, new password, then confirmation. The
                // first failure shows its own message and stops.
                if (CommonUtils.isValidPassword(oldPassword)) {
                    String newPassword = userPasswordNewEt.getText().toString();
                    if (CommonUtils.isValidPassword(newPassword)) {
                        String newPasswordConfirm = userPasswordConfirmEt.getText().toString();
                        if (newPassword.equals(newPasswordConfirm)) {   //两次输入新密码相同
                            String alterPasswordByOldUrl = MyApplication.baseUrl + MyApplication.alterPasswordPath;
                            PostRequest<String> changePasswordRequest = OkGo.<String>post(alterPasswordByOldUrl)
                                    .params("token", CommonUtils.getStringSetting(MyApplication.context, "token"))
                                    .params("userID", CommonUtils.getStringSetting(MyApplication.context, "id"))
                                    .params("oldpassword", CommonUtils.md5(oldPassword))
                                    .params("password", CommonUtils.md5(newPassword));
                            // Both the old and the new password are sent as MD5 digests.
                            changePasswordRequest.execute(new AlterPasswordLoginCallback2(this));
                        } else {
                            Toasty.a(MyApplication.context, "两次密码输入不一致").show();
                        }
                    } else {
                        Toasty.a(MyApplication.context, "新密码格式错误(8-16位字母数字组合)").show();
                    }
                } else {
                    Toasty.a(MyApplication.context, "原密码输入有误(8-16位字母数字组合)").show();
                }
                break;
            case R.id.user_phone_getcode_tv:    // 发送验证码
                // This request sends only the stored phone number and type 1, without the token or
                // user id.
                String getPhoneCodeUrl = MyApplication.baseUrl + MyApplication.sendCodePath;
                PostRequest<String> getPhoneCodeRequest = OkGo.<String>post(getPhoneCodeUrl)
                        .params("phoneNumber", CommonUtils.getStringSetting(MyApplication.context, "phoneNumber"))
                        .params("type", 1);
                getPhoneCodeRequest.execute(new AlterPasswordSendCodeCallback(this));
                break;
            case R.id.user_forget_oldpass_tv:  //切换至旧密码验证方式
                modifyOldPasswordLl.setVisibility(View.VISIBLE);
                modifyPhoneCodeLl.setVisibility(View.GONE);
                break;
            case R.id.user_phone_password_btn: //密码确定(在使用方式2时的密码确定按钮)
                String phoneCode = userPhoneCodeEt.getText().toString();
                // Only the length is checked, so any six characters pass on to the server.
                if (phoneCode.length() == 6) {
                    String newPassword1 = userPhoneNewpassEt.getText().toString();
                    if (CommonUtils.isValidPassword(newPassword1)) {
                        if (newPassword1.equals(userPhoneAgnewpassEt.getText().toString())) {   //两次输入新密码相同
                            String resetPasswordByCodeUrl = MyApplication.baseUrl + MyApplication.resetPasswordPath;
                            // The code goes in plain text, next to the MD5 of the new password and
                            // the stored phone number.
                            PostRequest<String> resetPasswordRequest = OkGo.<String>post(resetPasswordByCodeUrl)
                                    .params("token", CommonUtils.getStringSetting(MyApplication.context, "token"))
                                    .params("userID", CommonUtils.getStringSetting(MyApplication.context, "id"))
                                    .params("phoneNumber", CommonUtils.getStringSetting(MyApplication.context, "phoneNumber"))
                                    .params("newPassword", CommonUtils.md5(newPassword1))
                                    .params("code", phoneCode);
                            resetPasswordRequest.execute(new AlterPasswordLoginCallback(this));
                        } else {
                            Toasty.a(MyApplication.context, "新密码两次输入不一致").show();
                        }
                    } else {
                        Toasty.a(MyApplication.context, "新密码格式有误(8-16位字母数字组合)").show();
                    }
                } else {
                    Toasty.a(MyApplication.context, "验证码输入有误").show();
                }
                break;
        }
    }

    /**
     * An inner, non-static class, so its callbacks can reach userPhoneGetcodeTv of the enclosing
     * activity; it must be created after the views are bound.
     */
    public class CodeCountDownTimer extends CountDownTimer {
        /**
         * @param millisInFuture    倒计时总毫秒数
         * @param countDownInterval 倒计时间隔毫秒数
         */
        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Clicks come back once the countdown ends, so a new code can be requested.
            userPhoneGetcodeTv.setClickable(true);
            userPhoneGetcodeTv.setText("重新发送");

        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Clicks stay off on every tick, and the label shows whole seconds left: 119500 ms
            // remaining shows as 119s.
            userPhoneGetcodeTv.setClickable(false);
            userPhoneGetcodeTv.setText(millisUntilFinished / 1000 + "s");
        }
    }
}
