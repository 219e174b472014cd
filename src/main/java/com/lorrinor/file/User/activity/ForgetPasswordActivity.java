/*
 * Runs the forgot-password screen in three steps: check an account, request an SMS code, then
 * submit the code with a new password. onViewClicked checks each form locally and only then posts
 * to the server through OkGo, passing this activity to a callback that handles the reply. The
 * account and phone number it uses start empty and are filled in from outside through the static
 * setters, so the code and reset steps depend on the account check having finished first.
 * PhoneCodeTimer counts down on the get-code label, but only once some outside code stores it with
 * setCountDownTimer and starts it.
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
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

import app.user.listener.ForgetPasswordAccountCallback;
import app.user.listener.ForgetPasswordResetCallback;
import app.user.listener.ForgetPasswordSendCodeCallback;
import app.util.CommonUtils;
import common.helper.ActivityHelper;

import es.dmoral.toasty.Toasty;

public class ForgetPasswordActivity extends AppCompatActivity {
    @BindView(R.id.forgetPass_account_et)
    public EditText forgetPassAccountEt;
    @BindView(R.id.forgetPass_agnewpass_et)
    public EditText forgetPassAgnewpassEt;
    @BindView(R.id.forgetPass_newpass_et)
    public EditText forgetPassNewpassEt;
    @BindView(R.id.forgetPass_phone_code_et)
    public EditText forgetPassPhoneCodeEt;
    @BindView(R.id.forgetPass_phone_getcode_Tv)
    public TextView forgetPassPhoneGetcodeTv;
    @BindView(R.id.forgetPass_phone_numberTv)
    public TextView forgetPassPhoneNumberTv;
    @BindView(R.id.forgetPassAccountLl)
    public LinearLayout forgetPasswordAccountLl;
    @BindView(R.id.forgetPassPhoneCodeLl)
    public LinearLayout forgetPassPhoneCodeLl;
    /**
     * Null until setCountDownTimer is called; nothing in this class creates or starts it.
     */
    public ForgetPasswordActivity.PhoneCodeTimer countDownTimer;
    /**
     * Starts empty, so a get-code press is rejected (length 0 is not 11) until setPhoneNumber has
     * stored a number.
     */
    public String phoneNumber = "";
    /**
     * Starts empty and is sent as-is with the reset request, so a reset before setAccount runs
     * posts an empty account.
     */
    public String account = "";

    /**
     * These static accessors and the setters below let outside classes, such as the request
     * callbacks, read and write this activity's state.
     */
    public static ForgetPasswordActivity.PhoneCodeTimer getCountDownTimer(ForgetPasswordActivity activity) {
        return activity.countDownTimer;
    }

    public static String getPhoneNumber(ForgetPasswordActivity activity) {
        return activity.phoneNumber;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.initLayout(this, R.layout.activity_forgetpassword, this, this, true);
    }


    @OnClick({R.id.forgetPassUserPasswordBack, R.id.forget_passread_account_btn, R.id.forgetPassCommit, R.id.forgetPass_phone_getcode_Tv})
    public void onViewClicked(View view) {
        String url;
        switch (view.getId()) {
            case R.id.forgetPassUserPasswordBack:
                finish();
                break;
            case R.id.forget_passread_account_btn:
                // The typed text is read twice; the callback gets the same string that is posted.
                if (CommonUtils.isValidUsername(forgetPassAccountEt.getText().toString())) {
                    String account = forgetPassAccountEt.getText().toString();
                    url = MyApplication.baseUrl + MyApplication.checkAccountPath;
                    // The callback gets both the activity and the account, so it can store the
                    // account once the server answers.
                    OkGo.<String>post(url).params("account", account).execute(new ForgetPasswordAccountCallback(this, account));
                } else {
                    Toasty.a(MyApplication.context, "请输入正确账号").show();
                }
                break;

            case R.id.forgetPass_phone_getcode_Tv:
                // Only an exact length of 11 passes; the number itself is not checked further
                // here.
                if (phoneNumber.length() == 11) {
                    url = MyApplication.baseUrl + MyApplication.sendSmsCodePath;
                    OkGo.<String>post(url)
                            .params("phoneNumber", phoneNumber)
                            .params("type", 1)
                            .execute(new ForgetPasswordSendCodeCallback(ForgetPasswordActivity.this));
                } else {
                    Toasty.a(MyApplication.context, "手机号码异常请重试").show();
                }
                break;
            case R.id.forgetPassCommit:
                // The checks run in a fixed order, code length, password format, then match; the
                // first one that fails shows its message and nothing is posted.
                String phoneCode = forgetPassPhoneCodeEt.getText().toString();
                // Only the length is checked: "12345" (5 characters) is rejected, and any 6
                // characters pass, digits or not.
                if (phoneCode.length() == 6) {
                    if (CommonUtils.isValidPassword(forgetPassNewpassEt.getText().toString())) {
                        if (forgetPassNewpassEt.getText().toString().equals(forgetPassAgnewpassEt.getText().toString())) {
                            String newPassword = forgetPassNewpassEt.getText().toString();
                            url = MyApplication.baseUrl + MyApplication.resetPasswordPath;
                            OkGo.<String>post(url)
                                    .params("account", account)
                                    .params("phoneNumber", phoneNumber)
                                    .params("newPassword", CommonUtils.md5(newPassword))
                                    .params("code", phoneCode)
                                    .execute(new ForgetPasswordResetCallback(ForgetPasswordActivity.this));
                        } else {
                            Toasty.a(MyApplication.context, "两次密码输入不一致").show();
                        }
                    } else {
                        Toasty.a(MyApplication.context, "密码格式错误(6-16位字母、数字、符号两种组合)").show();
                    }
                } else {
                    Toasty.a(MyApplication.context, "验证码格式错误，请输入6位数字码").show();
                }
                break;
            default:
        }
    }

    /**
     * Each setter returns the value it stored, so the caller can assign and use it in one
     * expression.
     */
    public static ForgetPasswordActivity.PhoneCodeTimer setCountDownTimer(ForgetPasswordActivity activity, ForgetPasswordActivity.PhoneCodeTimer countDownTimer) {
        activity.countDownTimer = countDownTimer;
        return countDownTimer;
    }

    public static String setAccount(ForgetPasswordActivity activity, String account) {
        activity.account = account;
        return account;
    }

    public static String setPhoneNumber(ForgetPasswordActivity activity, String phoneNumber) {
        activity.phoneNumber = phoneNumber;
        return phoneNumber;
    }

    /**
     * Inner (non-static) class, so it writes to this activity's get-code label; each instance is
     * tied to the activity that created it.
     */
    public class PhoneCodeTimer extends CountDownTimer {
        public PhoneCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // When the countdown ends the label can be tapped again to request a new code.
            forgetPassPhoneGetcodeTv.setClickable(true);
            forgetPassPhoneGetcodeTv.setText("重新发送");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            forgetPassPhoneGetcodeTv.setClickable(false);
            // Integer division drops the remainder: at 59,500 ms left the label reads "59s", and
            // the first tick of a 120,000 ms timer reads "120s".
            forgetPassPhoneGetcodeTv.setText(millisUntilFinished / 1000 + "s");
        }
    }

}
