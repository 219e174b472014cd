/*
 * Runs the login screen: account/password login, SMS-code phone login, WeChat and Alipay sign-in,
 * and links to registration, password reset and the service agreement. Every request goes through
 * OkGo with a callback that is given this activity and reads or updates its state through the
 * static get, set and call methods. The WeChat result arrives through EventBus as a pair of ids
 * and opens a bind popup; the Alipay path records the user id through a setter, and bindAlipay
 * then posts it. onCreate and onDestroy register and unregister with EventBus, and the SMS timer
 * is created in onCreate but started elsewhere.
 */
package com.lorrinor.file.User.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.lorrinor.file.Home.Activity.WebViewActivity;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

import app.statusbar.core.StatusBarHelper;
import app.user.listener.AlipayAuthHandler;
import app.user.listener.LoginSuccessCallback;
import app.user.listener.LoginBindCallback;
import app.user.listener.LoginSendCodeCallback;
import app.user.listener.LoginAuthInfoCallback;
import app.user.listener.LoginResultCallback;
import app.user.listener.LoginBindClickListener;
import app.user.listener.LoginMethodClickListener;
import app.popup2.ConfirmPopup;
import app.cloud.popup.LoadingPopup;
import app.cloud.event.StringPairHolder;
import app.util.CommonUtils;
import common.helper.ActivityHelper;

import es.dmoral.toasty.Toasty;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends AppCompatActivity {

    @BindView(R.id.account_login_ll)
    public LinearLayout accountLoginLl;
    @BindView(R.id.back_account_ll_tv)
    public TextView backAccountLlTv;
    @BindView(R.id.loginAccount)
    public EditText loginAccount;

    @BindView(R.id.loginPassword)
    public EditText loginPassword;
    @BindView(R.id.login_phone_tv)
    public TextView loginPhoneTv;
    @BindView(R.id.loginService_checkbox)
    public CheckBox loginServiceCheckbox;
    @BindView(R.id.phone_login_register_ll)
    public LinearLayout phoneLoginRegisterLl;

    @BindView(R.id.userLoginPhoneCodeEt)
    public EditText userLoginPhoneCodeEt;
    @BindView(R.id.userLoginPhoneGetCodeTv)
    public TextView userLoginPhoneGetCodeTv;
    @BindView(R.id.userLoginPhoneNumberEt)
    public EditText userLoginPhoneNumberEt;


    /**
     * Built with this activity and exposed through getHandler so outside code can post messages to
     * it.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new AlipayAuthHandler(this);
    /**
     * Static reference to the last created login screen, assigned in onCreate, so other classes
     * can reach it without an instance.
     */
    public static Activity instance;
    public LoginActivity.LoginCodeTimer countDownTimer;
    public ConfirmPopup bindPopup;
    public LoadingPopup loadingPopup;
    /**
     * Both stay null until the EventBus event supplies them.
     */
    public String wxUnionId = null;
    public String wxOpenId = null;
    /**
     * Null until the get-code button is pressed; the phone submit compares the typed number
     * against it.
     */
    public String phoneNumber;
    public int tabIndex = 1;
    /**
     * Stays 0 until a third-party button is pressed.
     */
    public int thirdPartyType = 0;//第三方登陆方式 1=微信，2=阿里

    /**
     * These static accessors let callbacks and listeners outside this class read its private login
     * state.
     */
    public static String getAlipayUserId(LoginActivity activity) {
        return activity.alipayUserId;
    }

    public static String getOauthNickname(LoginActivity activity) {
        return activity.oauthNickname;
    }

    public static String getWxUnionId(LoginActivity activity) {
        return activity.wxUnionId;
    }

    public static String getWxOpenId(LoginActivity activity) {
        return activity.wxOpenId;
    }

    public static LoadingPopup getLoadingPopup(LoginActivity activity) {
        return activity.loadingPopup;
    }

    public static LoginActivity.LoginCodeTimer getCountDownTimer(LoginActivity activity) {
        return activity.countDownTimer;
    }

    public static int getTabIndex(LoginActivity activity) {
        return activity.tabIndex;
    }

    public static Handler getHandler(LoginActivity activity) {
        return activity.handler;
    }

    public static ConfirmPopup getBindPopup(LoginActivity activity) {
        return activity.bindPopup;
    }

    public static int getThirdPartyType(LoginActivity activity) {
        return activity.thirdPartyType;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        StatusBarHelper statusBar = StatusBarHelper.with(this);
        statusBar.setLightStatusBar(true);
        statusBar.apply();//沉浸式状态栏
        // Registering subscribes weChatisRegister; onDestroy undoes this, so the pair must stay
        // together.
        EventBus.getDefault().register(this);
        // 2 × 60,000 = 120,000 ms ticking every 1,000 ms, a two-minute countdown; it is only
        // created here, not started.
        countDownTimer = new LoginActivity.LoginCodeTimer(2 * 60000, 1000);
        instance = this;
        // A stored account and password are put back in the form; a null setting leaves the field
        // as the layout defines it.
        String savedAccount = CommonUtils.getStringSetting(MyApplication.context, "account");
        if (savedAccount != null) {
            loginAccount.setText(savedAccount);
        }
        String savedPassword = CommonUtils.getStringSetting(MyApplication.context, "password");
        if (savedPassword != null) {
            loginPassword.setText(savedPassword);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without unregistering, EventBus would keep this activity and could call its subscriber
        // after it is destroyed.
        EventBus.getDefault().unregister(this);
    }


    @OnClick({R.id.login_back, R.id.login_btn, R.id.user_login_phone_get_code_tv,
            R.id.back_account_ll_tv, R.id.login_wechat, R.id.login_forgetpassword,
            R.id.login_phone_tv, R.id.user_login_phone_sub_btn, R.id.login_register,
            R.id.login_alipay, R.id.user_login_desktop_protocol})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.login_back:
                finish();
                break;
            case R.id.user_login_desktop_protocol:
                Intent protocolIntent = new Intent(this, WebViewActivity.class);
                protocolIntent.putExtra("httpPath", "https://service.example/deskTopService");
                protocolIntent.putExtra("title", "晨光云电脑产品协议");
                startActivity(protocolIntent);
                break;
            case R.id.login_btn:
                // The agreement checkbox is checked before the fields; with it unchecked, empty
                // fields are never reported.
                if (loginServiceCheckbox.isChecked()) {
                    String account = loginAccount.getText().toString();
                    String password = loginPassword.getText().toString();
                    if (!account.isEmpty()) {
                        if (!password.isEmpty()) {
                            showLoadingPopup();
                            // Only the CommonUtils.md5 result is posted; type 0 marks this as the
                            // account/password login.
                            String EncryptedPassword = CommonUtils.md5(password);
                            String url = MyApplication.baseUrl + MyApplication.loginPath;
                            OkGo.<String>post(url)
                                    .params("account", account)
                                    .params("password", EncryptedPassword)
                                    .params("type", 0)
                                    .params("channel", MyApplication.channel)
                                    .execute(new LoginResultCallback(LoginActivity.this, password));
                        } else {
                            Toasty.a(MyApplication.context, "请输入密码").show();
                        }
                    } else {
                        Toasty.a(MyApplication.context, "请输入账号").show();
                    }

                } else {
                    Toasty.d(MyApplication.context, "请阅读《晨光云电脑产品协议》若同意请勾选").show();
                }
                break;

            case R.id.back_account_ll_tv:
                // Switches to the account tab: the chosen label is enlarged and colored, the other
                // dimmed, and only the account form is visible; the phone-tab case below mirrors
                // this.
                backAccountLlTv.setTextColor(Color.parseColor("#4CB2F6"));
                backAccountLlTv.setTextSize(18);
                loginPhoneTv.setTextColor(Color.parseColor("#737B91"));
                loginPhoneTv.setTextSize(16);
                accountLoginLl.setVisibility(View.VISIBLE);
                phoneLoginRegisterLl.setVisibility(View.GONE);

                break;
            case R.id.login_alipay:

                if (loginServiceCheckbox.isChecked()) {
                    // The type is stored before the request so later callbacks can tell, through
                    // getThirdPartyType, which provider is in progress.
                    thirdPartyType = 2;
                    String authInfoURL = MyApplication.baseUrl + MyApplication.alipayAuthInfoPath;
                    // No parameters are sent; the callback handles the returned auth data.
                    OkGo.<String>post(authInfoURL)
                            .execute(new LoginAuthInfoCallback(LoginActivity.this));

                } else {
                    Toasty.d(MyApplication.context, "请阅读《晨光云电脑产品协议》若同意请勾选").show();
                }


                break;
            case R.id.login_wechat:
                if (loginServiceCheckbox.isChecked()) {
                    // Set before the install check, so it stays 1 even when the request is never
                    // sent.
                    thirdPartyType = 1;
                    if (!MyApplication.wxApi.isWXAppInstalled()) {
                        Toasty.a(LoginActivity.this, "未安装微信").show();
                        // Returns from onViewClicked entirely, not just the switch.
                        return;
                    } else {
                        SendAuth.Req req = new SendAuth.Req();
                        // The request asks for the user-info scope and carries a fixed state
                        // string; the result comes back outside this method.
                        req.scope = "snsapi_userinfo";
                        req.state = "duoyun_wx_login";
                        MyApplication.wxApi.sendReq(req);

                    }

                } else {
                    Toasty.d(MyApplication.context, "请阅读《晨光云电脑产品协议》若同意请勾选").show();
                }
                break;
            case R.id.login_forgetpassword:
                ActivityHelper.start(LoginActivity.this, ForgetPasswordActivity.class);
                break;
            case R.id.login_phone_tv:
                loginPhoneTv.setTextColor(Color.parseColor("#4CB2F6"));
                loginPhoneTv.setTextSize(18);
                backAccountLlTv.setTextColor(Color.parseColor("#737B91"));
                backAccountLlTv.setTextSize(16);
                accountLoginLl.setVisibility(View.GONE);
                phoneLoginRegisterLl.setVisibility(View.VISIBLE);

                break;
            case R.id.user_login_phone_get_code_tv:

                // The number is saved before it is validated, so even a rejected number replaces
                // the one the submit step will compare against.
                phoneNumber = userLoginPhoneNumberEt.getText().toString();
                // An invalid or empty number does nothing, with no message.
                if (!phoneNumber.isEmpty() && CommonUtils.isPhoneNumber(phoneNumber)) {
                    String url = MyApplication.baseUrl + MyApplication.phoneLoginCodePath;
                    OkGo.<String>post(url)
                            .params("phone", phoneNumber)
                            .execute(new LoginSendCodeCallback(LoginActivity.this));
                }
                break;
            case R.id.user_login_phone_sub_btn:
                String inputPhoneNumber = userLoginPhoneNumberEt.getText().toString();
                String inputPhoneCode = userLoginPhoneCodeEt.getText().toString();
                // equals is false when phoneNumber is still null, so submitting before any
                // get-code press shows the enter-number message.
                if (inputPhoneNumber.equals(phoneNumber)) {
                    // Only the length of 6 is checked here; the server checks the code itself.
                    if (inputPhoneCode.length() == 6) {
                        if (loginServiceCheckbox.isChecked()) {
                            showLoadingPopup();
                            String url = MyApplication.baseUrl + MyApplication.phoneLoginPath;
                            OkGo.<String>post(url)
                                    .params("phone", inputPhoneNumber)
                                    .params("code", inputPhoneCode)
                                    .params("channel", MyApplication.channel)
                                    .execute(new LoginBindCallback(LoginActivity.this));
                        } else {
                            Toasty.d(MyApplication.context, "请阅读《晨光云电脑产品协议》若同意请勾选").show();
                        }
                    } else {
                        Toasty.a(MyApplication.context, "请输入正确验证码").show();
                    }
                } else {
                    Toasty.a(MyApplication.context, "请输入获取验证码的手机号码").show();
                }
                break;
            case R.id.login_register:
                startActivity(new Intent(this, RegisterActivity.class));
                // The login screen closes when registration opens, so leaving registration does
                // not return here.
                finish();
                break;
            default:
        }
    }


    public final void showLoadingPopup() {
        // Each call builds a new popup and replaces the field, so getLoadingPopup returns the
        // latest one.
        loadingPopup = new LoadingPopup(this);
        // The popup is anchored to a newly inflated copy of the layout, centered with no offset.
        View root = LayoutInflater.from(this).inflate(R.layout.activity_login, null);
        loadingPopup.showAtLocation(root, Gravity.CENTER, 0, 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void weChatisRegister(StringPairHolder hold) {
        wxUnionId = hold.first;
        wxOpenId = hold.second;
        showBindPopup();
    }

    ///绑定弹窗
    public final void showBindPopup() {
        // The two listeners get this activity, so they can use the stored ids and popup; the popup
        // is kept in bindPopup for getBindPopup.
        bindPopup = new ConfirmPopup(LoginActivity.this, new LoginBindClickListener(LoginActivity.this), new LoginMethodClickListener(LoginActivity.this));
        View root = LayoutInflater.from(LoginActivity.this).inflate(R.layout.activity_login, null);
        bindPopup.showAtLocation(root, Gravity.CENTER, 0, 0);
    }


    //上传绑定信息
    public static void callBindAlipay(LoginActivity activity) {
        activity.bindAlipay();
    }


    public final void bindAlipay() {
        String bindAlipayURL = MyApplication.baseUrl + MyApplication.bindAlipayPath;
        // Posts whatever alipayUserId holds, so setAlipayUserId must have run first.
        OkGo.<String>post(bindAlipayURL)
                .params("alipayUserID", alipayUserId)
                .execute(new LoginSuccessCallback(LoginActivity.this));

    }

    public static void callShowBindPopup(LoginActivity activity) {
        activity.showBindPopup();
    }

    /**
     * Each setter stores its value and returns it.
     */
    public static String setAlipayUserId(LoginActivity activity, String alipayUserId) {
        activity.alipayUserId = alipayUserId;
        return alipayUserId;
    }

    public static String setOauthNickname(LoginActivity activity, String oauthNickname) {
        activity.oauthNickname = oauthNickname;
        return oauthNickname;
    }


    /**
     * Inner class tied to this activity's phone-login views.
     */
    public class LoginCodeTimer extends CountDownTimer {
        public LoginCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // When time runs out the phone field can take focus again and the get-code label can
            // be tapped again.
            userLoginPhoneNumberEt.setFocusable(true);
            userLoginPhoneGetCodeTv.setClickable(true);
            userLoginPhoneGetCodeTv.setText("重新发送");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            userLoginPhoneGetCodeTv.setClickable(false);
            // Integer division truncates, so 120,000 ms left shows "120s" and 1,999 ms shows "1s".
            userLoginPhoneGetCodeTv.setText(millisUntilFinished / 1000 + "s");
        }


    }


    /**
     * Both stay null until set through the static setters; alipayUserId is what bindAlipay posts.
     */
    public String alipayUserId;
    public String oauthNickname;


}
