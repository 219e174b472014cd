/*
 * Lets the user link a phone number to an account, either binding a third-party sign-in to an
 * existing account or registering a new one, chosen by the int "type" intent extra. onCreate reads
 * that type and the "ID" extra, changes the labels to match, and closes the screen on an unknown
 * type. The get-code tap sends an SMS through one of two endpoints and records the number. The
 * submit tap checks the number and code, then posts to a bind or register endpoint. Each request
 * hands this activity to a callback class, and the code countdown is exposed through a static
 * accessor.
 */
package com.lorrinor.file.User.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.request.PostRequest;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

import common.helper.ActivityHelper;
import app.statusbar.core.StatusBarHelper;
import app.user.listener.UserBindAccountByPhoneLoadCallback;
import app.user.listener.UserBindAccountLoginCallback;
import app.user.listener.UserBindAccountNoSmsLoginCallback;
import app.user.listener.UserBindAccountSendCodeCallback;
import app.user.listener.UserBindAccountSmsCallback;
import app.util.CommonUtils;

import es.dmoral.toasty.Toasty;

public class UserBindAccountByPhoneActivity extends AppCompatActivity {
    /**
     * Number in the phone field at the last get-code tap, stored before it is validated; submit
     * only proceeds while the field still equals it, so editing the number after asking for a code
     * means asking again.
     */
    public String lastPhone;
    /**
     * Read from the "ID" extra; sent as "wID" when registering and as "id" when binding an
     * existing account.
     */
    public String bindId;
    public int bindType;//1 微信绑定，4 支付宝绑定，3、5 注册绑定
    public String bindName;//注册绑定的时候要的参数
    /**
     * Created in onCreate for 120 s with 1 s ticks; while it runs the get-code view shows the
     * remaining seconds.
     */
    public CodeCountDownTimer codeTimer;

    @BindView(R.id.user_bind_account_phone_number_et)
    public EditText userBindAccountPhoneNumberEt;
    @BindView(R.id.user_bind_account_code_et)
    public EditText userBindAccountCodeEt;
    @BindView(R.id.user_bind_account_get_code_tv)
    public TextView userBindAccountGetCodeTv;
    @BindView(R.id.user_bind_account_btn)
    public Button userBindAccountBtn;
    @BindView(R.id.user_bind_account_phone_title_tv)
    public TextView userBindAccountPhoneTitleTv;

    /**
     * Forwards to fetchBindInfo so code outside the class can trigger the request; type is passed
     * through as given.
     */
    public static void callFetchBindInfo(UserBindAccountByPhoneActivity activity, int type) {
        activity.fetchBindInfo(type);
    }

    /**
     * Gives code outside the class access to the activity's countdown timer.
     */
    public static CodeCountDownTimer getCodeTimer(UserBindAccountByPhoneActivity activity) {
        return activity.codeTimer;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_bind_account_by_phone);
        // Must come before the type branches below, which write to the bound views.
        ButterKnife.bind(this);

        StatusBarHelper statusBarHelper = StatusBarHelper.from(this);
        statusBarHelper.setDarkMode(true);
        statusBarHelper.apply();

        // onTick shows whole seconds by integer division, e.g. 45,300 ms remaining shows "45s".
        codeTimer = new CodeCountDownTimer(120000, 1000);

        // A missing extra yields 0, which matches no branch and falls to the final else, closing
        // the screen.
        bindType = getIntent().getIntExtra("type", 0);
        // Types 1 and 4 bind to an existing account and need a non-empty ID; types 3 and 5
        // register, change the button text and do not check the ID.
        if (bindType == 1) {
            userBindAccountPhoneNumberEt.setHint("已有账号的注册手机号码");
            userBindAccountPhoneTitleTv.setText("微信绑定账号");
            bindId = getIntent().getStringExtra("ID");
            if (bindId.isEmpty()) {
                Toasty.a(MyApplication.context, "数据异常请重试").show();
                finish();
            }
        } else if (bindType == 3) {
            bindId = getIntent().getStringExtra("ID");
            bindName = getIntent().getStringExtra("name");
            userBindAccountPhoneNumberEt.setHint("请输入手机号码");
            userBindAccountPhoneTitleTv.setText("绑定手机号码");
            userBindAccountBtn.setText("注 册");
        }else if(bindType == 4){
            userBindAccountPhoneNumberEt.setHint("已有账号的注册手机号码");
            userBindAccountPhoneTitleTv.setText("支付宝绑定账号");
            bindId = getIntent().getStringExtra("ID");
            if (bindId.isEmpty()) {
                Toasty.a(MyApplication.context, "数据异常请重试").show();
                finish();
            }
        }else if(bindType == 5){
            bindId = getIntent().getStringExtra("ID");
            getIntent().getStringExtra("authCode");
            userBindAccountPhoneNumberEt.setHint("请输入手机号码");
            userBindAccountPhoneTitleTv.setText("绑定手机号码");
            userBindAccountBtn.setText("注 册");
        }
        else {
            Toasty.a(MyApplication.context, "数据异常请重试").show();
            finish();
        }
    }

    @OnClick({R.id.user_bind_account_back, R.id.user_bind_account_get_code_tv, R.id.user_bind_account_btn})
    public void onViewClicked(View view) {
        String phone, code;
        // Each case is one of the three views listed in the @OnClick annotation above.
        switch (view.getId()) {
            case R.id.user_bind_account_back:
                finish();
                break;
            case R.id.user_bind_account_get_code_tv:
                lastPhone = userBindAccountPhoneNumberEt.getText().toString();
                // An empty field is rejected before CommonUtils.isPhoneNumber is consulted.
                if (!lastPhone.isEmpty() && CommonUtils.isPhoneNumber(lastPhone)) {
                    // Bind types use the bind-code endpoint with 1 for type 1 and 2 for type 4;
                    // register types 3 and 5 both use the generic SMS endpoint.
                    if (bindType == 1) {//发送绑定验证码
                        sendSmsCodeOfType(lastPhone, 1);
                    } else if (bindType == 3) {//发送注册验证码
                        sendSmsCode(lastPhone);
                    }else if (bindType == 4) {//发送绑定验证码
                        sendSmsCodeOfType(lastPhone, 2);
                    }else if (bindType == 5) {//发送注册验证码
                        sendSmsCode(lastPhone);
                    }
                } else
                    Toasty.a(MyApplication.context, "请输入正确手机号码").show();
                break;
            case R.id.user_bind_account_btn:
                phone = userBindAccountPhoneNumberEt.getText().toString();
                code = userBindAccountCodeEt.getText().toString();
                // If no code was ever requested, lastPhone is null and equals returns false, so
                // the user is told to use the number that received the code.
                if (phone.equals(lastPhone)) {
                    // Only the length is checked: any six characters pass on to the server.
                    if (code.length() == 6) {
                        if (bindType == 1) {//验证码验证绑定
                            verifyBindCode(phone, code, 1);
                        } else if (bindType == 3) {//微信注册
                            submitBind(phone, code, 1);
                        }else if (bindType == 4) {//支付宝绑定账号
                            verifyBindCode(phone, code, 2);
                        }else if (bindType == 5) {//支付宝注册
                            // Type 5 replaces bindName just before submitting, deriving it from
                            // the phone, so the register request below carries the new value.
                            bindName = ActivityHelper.concat("dy",phone);
                            submitBind(phone, code, 2);
                        }
                    } else
                        Toasty.a(MyApplication.context, "请输入正确验证码").show();
                } else {
                    Toasty.a(MyApplication.context, "请输入获取验证码的手机号码").show();
                }
                break;
        }
    }

    /**
     * 注册并绑定手机号
     */
    public final void submitBind(String phone, String code, int type) {
        // Registers a new account tied to bindId; type is 1 when the screen was opened with type 3
        // and 2 for type 5, and the callback gets the same type.
        String url = MyApplication.baseUrl + MyApplication.registerBindPath;
        new PostRequest<String>(url)
                .params("wID", bindId)
                .params("phone", phone)
                .params("code", code)
                .params("name", bindName)
                .params("type", type)
                .params("channel", MyApplication.channel)
                .execute(new UserBindAccountLoginCallback(this, type));
    }

    public final void fetchBindInfo(int type) {
        // Posts the stored "token" setting and the channel; the type argument is not sent, and the
        // response goes to UserBindAccountByPhoneLoadCallback with this activity.
        String url = MyApplication.baseUrl + MyApplication.bindInfoPath;
        new PostRequest<String>(url)
                .params("token", CommonUtils.getStringSetting(MyApplication.context, "token"))
                .params("channel", MyApplication.channel)
                .execute(new UserBindAccountByPhoneLoadCallback(this));
    }

    /**
     * 验证码绑定已有账号
     */
    public final void verifyBindCode(String phone, String code, int type) {
        // Links bindId to the account behind phone once the server accepts the code; type is 1 for
        // screen type 1 and 2 for screen type 4.
        String url = MyApplication.baseUrl + MyApplication.bindAccountPath;
        new PostRequest<String>(url)
                .params("phone", phone)
                .params("code", code)
                .params("id", bindId)
                .params("type", type)
                .params("channel", MyApplication.channel)
                .execute(new UserBindAccountNoSmsLoginCallback(this));
    }

    /**
     * 发送手机验证码
     */
    public final void sendSmsCode(String phone) {
        // Uses the key "phoneNumber" and a fixed type 0, unlike the bind-code request, which sends
        // "phone" and the caller's type.
        String url = MyApplication.baseUrl + MyApplication.smsCodePath;
        new PostRequest<String>(url)
                .params("phoneNumber", phone)
                .params("type", 0)
                .execute(new UserBindAccountSmsCallback(this));
    }

    /**
     * 发送绑定验证码
     */
    public final void sendSmsCodeOfType(String phone, int type) {
        // Requests a code for binding an existing account; type selects 1 or 2 as chosen in
        // onViewClicked.
        String url = MyApplication.baseUrl + MyApplication.bindCodePath;
        new PostRequest<String>(url)
                .params("phone", phone)
                .params("type", type)
                .execute(new UserBindAccountSendCodeCallback(this));
    }

    /**
     * Non-static inner class, so it can reach the activity's bound views from its callbacks.
     */
    public class CodeCountDownTimer extends CountDownTimer {
        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        @Override
        public void onFinish() {
            // When the countdown ends, the phone field and the get-code view take input again, and
            // the view offers a resend.
            userBindAccountPhoneNumberEt.setFocusable(true);
            userBindAccountGetCodeTv.setClickable(true);
            userBindAccountGetCodeTv.setText("重新发送");
        }
        @Override
        public void onTick(long millisUntilFinished) {
            // Reapplied on every tick, so the get-code view stays unclickable for the whole
            // countdown.
            userBindAccountGetCodeTv.setClickable(false);
            userBindAccountGetCodeTv.setText(millisUntilFinished / 1000 + "s");
        }
    }
}
