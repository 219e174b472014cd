/*
 * Links a phone number to an account whose name and password arrive as intent extras. A get-code
 * click checks the typed number, stores it in phoneNumber and posts it to request an SMS code. A
 * register click checks the code length and the agreement checkbox, shows a loading popup, and
 * posts the account, the hashed password, the stored number, the code and the channel. Server
 * replies go to callback objects built with this activity. The static helpers expose the popup,
 * password, timer and submitBinding to code that holds only an activity reference, and
 * CodeCountDownTimer drives the get-code label while waiting to resend.
 */
package com.lorrinor.file.User.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.request.PostRequest;
import com.lorrinor.file.Home.Activity.WebViewActivity;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

import app.statusbar.core.StatusBarHelper;
import app.user.listener.BindPhoneSmsCallback;
import app.user.listener.BindUserPhoneRegisterCallback;
import app.user.listener.BindUserPhoneEmptyCallback;
import app.cloud.popup.LoadingPopup;
import app.util.CommonUtils;

import es.dmoral.toasty.Toasty;

public class BindUserPhoneActivity extends AppCompatActivity {

    @BindView(R.id.bind_phone_number_et)
    public EditText bindPhoneNumberEt;
    @BindView(R.id.bind_phone_vercode_et)
    public EditText bindPhoneVercodeEt;
    @BindView(R.id.bind_phone_getcode_tv)
    public TextView bindPhoneGetcodeTv;
    @BindView(R.id.bind_phone_service_checkbox)
    public CheckBox bindPhoneServiceCheckbox;
    /**
     * Set only by a get-code click whose number passes the phone check; the register request sends
     * this stored value, not the field's current text.
     */
    public String phoneNumber;
    /**
     * Created once in onCreate with a 120000 ms total and a 1000 ms step; nothing in this class
     * starts it.
     */
    public CodeCountDownTimer countDownTimer;
    public String account;
    public String password;
    /**
     * Stays null until the first register click that passes both checks.
     */
    public LoadingPopup loadingPopup;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_user_phone);
        // Must follow setContentView, because binding looks up the annotated views in the content
        // just set and throws if any of them is missing.
        ButterKnife.bind(this);
        StatusBarHelper statusBarHelper = StatusBarHelper.with(this);
        statusBarHelper.setDarkFont(true);
        statusBarHelper.init();
        countDownTimer = new CodeCountDownTimer(120000,1000);
        // Null when the starting intent carries no such extra.
        account = getIntent().getStringExtra("account");
        password = getIntent().getStringExtra("password");
    }


    @OnClick({R.id.bind_phone_register_back, R.id.bind_phone_getcode_tv, R.id.bind_phone_register_btn, R.id.register_service_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bind_phone_register_back:
                finish();
                break;
            case R.id.bind_phone_getcode_tv:
                phoneNumber = bindPhoneNumberEt.getText().toString();
                // An invalid number stops here with a toast, and no request is sent.
                if(!CommonUtils.isPhoneNumber(phoneNumber)) {
                    Toasty.a(MyApplication.context,"请输入正确手机号").show();
                }else {
                    String url = MyApplication.baseUrl+MyApplication.smsCodePath;
                    PostRequest<String> request = new PostRequest<>(url);
                    // Sends the number with type 0; the reply goes to BindPhoneSmsCallback, which
                    // receives this activity.
                    request.params("phoneNumber",phoneNumber).params("type",0).execute(new BindPhoneSmsCallback(this));
                }
                break;
            case R.id.bind_phone_register_btn:
                String vercode = bindPhoneVercodeEt.getText().toString();
                // Only the length is checked: "12345" is rejected, and any six characters pass.
                // The checkbox is tested only after the length check passes.
                if(vercode.length() != 6) {
                    Toasty.a(MyApplication.context,"请输入正确验证码").show();
                }else if(!bindPhoneServiceCheckbox.isChecked()) {
                    Toasty.d(MyApplication.context,"请阅读《星河云电脑产品协议》若同意请勾选").show();
                }else {
                    // A new popup is created on every accepted click and replaces the earlier
                    // reference.
                    loadingPopup = new LoadingPopup(BindUserPhoneActivity.this);
                    // anchor view for centering the loading popup
                    View view1 = LayoutInflater.from(BindUserPhoneActivity.this).inflate(R.layout.activity_bind_user_phone,null);
                    loadingPopup.showAtLocation(view1, Gravity.CENTER,0,0);
                    String path = MyApplication.baseUrl+MyApplication.bindPhonePath;
                    PostRequest<String> request = new PostRequest<>(path);
                    // The password extra goes through CommonUtils.md5 before sending, and the
                    // phone number is the one stored at the last valid get-code click.
                    request.params("account",account).params("password", CommonUtils.md5(password))
                            .params("phoneNumber",phoneNumber).params("code",vercode).params("channel",MyApplication.channel)
                            .execute(new BindUserPhoneRegisterCallback(this));
                }
                break;
            case R.id.register_service_tv:
                Intent serviceIntent = new Intent(BindUserPhoneActivity.this, WebViewActivity.class);
                serviceIntent.putExtra("httpPath","https://portal.example/deskTopService");
                serviceIntent.putExtra("title","星河云电脑产品协议");
                startActivity(serviceIntent);
                break;
        }
    }

    /**
     * Posts the saved token and the channel; what happens with the reply is left to
     * BindUserPhoneEmptyCallback.
     */
    public final void submitBinding() {
        String path = MyApplication.baseUrl+MyApplication.tokenRequestPath;
        PostRequest<String> request = new PostRequest<>(path);
        request.params("token", CommonUtils.getStringSetting(MyApplication.context,"token"))
                .params("channel",MyApplication.channel).execute(new BindUserPhoneEmptyCallback(this));
    }

    public static LoadingPopup getLoadingPopup(BindUserPhoneActivity activity) { return activity.loadingPopup; }
    public static String getPassword(BindUserPhoneActivity activity) { return activity.password; }
    public static CodeCountDownTimer getCountDownTimer(BindUserPhoneActivity activity) { return activity.countDownTimer; }
    public static void doSubmitBinding(BindUserPhoneActivity activity) { activity.submitBinding(); }

    public class CodeCountDownTimer extends CountDownTimer {

        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Clickability is switched off on every tick, so the label cannot request another code
            // while the count runs.
            bindPhoneGetcodeTv.setClickable(false);
            // Integer division drops the remainder: 119400 ms left shows "119s", and anything
            // below 1000 ms shows "0s".
            bindPhoneGetcodeTv.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            // Makes the label clickable again and replaces the countdown with fixed text.
            bindPhoneGetcodeTv.setClickable(true);
            bindPhoneGetcodeTv.setText("重新发送");
        }
    }
}
