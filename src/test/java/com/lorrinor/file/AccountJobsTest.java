package com.lorrinor.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alipay.sdk.app.AuthTask;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import app.ui.popup.FloatingMenuPopup;
import app.util.CommonUtils;
import com.lorrinor.file.Add.Activity.PictrueUpDateActivity;
import com.lorrinor.file.Add.Activity.VideoUpdateActivity;
import com.lorrinor.file.CloudDisk.Activity.LocalFileListActivity;
import com.lorrinor.file.CloudDisk.Activity.VideoPlayerActivity;
import com.lorrinor.file.Home.Activity.PersonalCloudAPKShowActivity;
import com.lorrinor.file.Home.Activity.PersonalTimeLinFileShowActivity;
import com.lorrinor.file.Home.Activity.WebViewActivity;
import com.lorrinor.file.Home.Fragment.HomeFragment;
import com.lorrinor.file.Receiver.MyMessageReceiver;
import com.lorrinor.file.Receiver.activity.PopupPushActivity;
import com.lorrinor.file.Receiver.activity.PushResponseActivity;
import com.lorrinor.file.User.activity.AboutActivity;
import com.lorrinor.file.User.activity.BindUserPhoneActivity;
import com.lorrinor.file.User.activity.ForgetPasswordActivity;
import com.lorrinor.file.User.activity.LoginActivity;
import com.lorrinor.file.User.activity.RegisterActivity;
import com.lorrinor.file.User.activity.SystemSettingActivity;
import com.lorrinor.file.User.activity.UserBindAccountByPhoneActivity;
import com.lorrinor.file.wxapi.WXEntryActivity;
import server.Store;

/**
 * Start-up ads, the session refresh, the quick-upload menu and the Home tab (banner, timeline,
 * membership gate); sign-in by password, SMS, WeChat and Alipay, binding and registering
 * identities, registration, password reset, agreements, log-out and the "signed in elsewhere" push.
 */
public class AccountJobsTest extends AppTestBase {

    /** Runs the main looper through the next milliseconds (animations, delayed dismissals, layout). */
    static void settle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static String setting(String key) {
        return CommonUtils.getStringSetting(MyApplication.context, key);
    }

    static boolean loggedIn() {
        return CommonUtils.isLoggedIn();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    static String className(Intent intent) {
        return intent.getComponent().getClassName();
    }

    LoginActivity openLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.loginServiceCheckbox.performClick();
        return login;
    }

    @Test
    public void logInWithAccountAndPassword() {
        Store.User user = server.store.addUser("reader01", CommonUtils.md5("pass1234"), "13800000001");
        LoginActivity login = openLogin();
        login.loginAccount.setText("reader01");
        login.loginPassword.setText("pass1234");
        click(login, R.id.login_btn);
        assertEquals(MainActivity.class.getName(), className(nextStarted()));
        assertTrue(login.isFinishing());
        assertTrue(loggedIn());
        assertEquals(user.token, setting("token"));
        assertEquals(String.valueOf(user.id), setting("id"));
        assertEquals("13800000001", setting("phoneNumber"));
        assertEquals("", setting("password"));
    }

    @Test
    public void logInIsRefusedWithoutAgreementFieldsOrRightPassword() {
        server.store.addUser("reader01", CommonUtils.md5("pass1234"), "13800000001");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.loginAccount.setText("reader01");
        login.loginPassword.setText("pass1234");
        click(login, R.id.login_btn);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("若同意请勾选"));
        login.loginServiceCheckbox.performClick();
        login.loginPassword.setText("");
        click(login, R.id.login_btn);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        assertFalse(server.answered.contains("loginPath"));

        login.loginPassword.setText("wrong1234");
        click(login, R.id.login_btn);
        waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.loadingPopup.isShowing());
        assertFalse(loggedIn());
        assertFalse(login.isFinishing());
    }

    @Test
    public void logInWithPhoneAndSmsCode() {
        LoginActivity login = openLogin();
        assertEquals(View.GONE, login.phoneLoginRegisterLl.getVisibility());
        click(login, R.id.login_phone_tv);
        assertEquals(View.VISIBLE, login.phoneLoginRegisterLl.getVisibility());
        assertEquals(View.GONE, login.accountLoginLl.getVisibility());
        login.userLoginPhoneNumberEt.setText("13912345678");
        click(login, R.id.user_login_phone_get_code_tv);
        waitFor(() -> !login.userLoginPhoneNumberEt.isFocusable());
        assertTrue(login.userLoginPhoneGetCodeTv.getText().toString().endsWith("s"));
        login.userLoginPhoneCodeEt.setText(server.store.smsCodes.get("13912345678"));
        click(login, R.id.user_login_phone_sub_btn);
        assertEquals(MainActivity.class.getName(), className(nextStarted()));
        Store.User created = server.store.findUser("13912345678");
        assertNotNull(created);
        assertEquals(created.token, setting("token"));
        assertTrue(CommonUtils.getBooleanSetting(MyApplication.context, "isNewUser"));
    }

    @Test
    public void phoneLogInChecksTheNumberAndTheCode() {
        LoginActivity login = openLogin();
        click(login, R.id.login_phone_tv);
        login.userLoginPhoneNumberEt.setText("13912345678");
        click(login, R.id.user_login_phone_get_code_tv);
        waitFor(() -> server.store.smsCodes.containsKey("13912345678"));
        login.userLoginPhoneNumberEt.setText("13912345679");
        login.userLoginPhoneCodeEt.setText(server.store.smsCodes.get("13912345678"));
        click(login, R.id.user_login_phone_sub_btn);
        assertEquals("请输入获取验证码的手机号码", ShadowToast.getTextOfLatestToast());

        login.userLoginPhoneNumberEt.setText("13912345678");
        String wrong = server.store.smsCodes.get("13912345678").equals("000000") ? "111111" : "000000";
        login.userLoginPhoneCodeEt.setText(wrong);
        click(login, R.id.user_login_phone_sub_btn);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(loggedIn());
        assertNull(server.store.findUser("13912345678"));
    }

    /** WeChat hands its answer screen an OK answer with this code. */
    static WXEntryActivity weChatAnswers(String code) {
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp answer = new SendAuth.Resp();
        answer.errCode = BaseResp.ErrCode.ERR_OK;
        answer.code = code;
        entry.onResp(answer);
        return entry;
    }

    @Test
    public void logInWithWeChat() {
        Store.User user = server.store.addUser("reader01", CommonUtils.md5("pass1234"), "13800000001");
        server.store.addWeChat("wx-open-1", "wx-union-1", "微信读者", "code-1");
        user.openId = "wx-union-1"; // bound earlier: the bind screen sends the union id
        LoginActivity login = openLogin();
        click(login, R.id.login_wechat);
        // No WeChat app on this device: the login screen says so and sends nothing.
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());

        // WeChat refusing the authorisation closes its answer screen.
        WXEntryActivity denied = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp refusal = new SendAuth.Resp();
        refusal.errCode = BaseResp.ErrCode.ERR_AUTH_DENIED;
        denied.onResp(refusal);
        assertEquals("拒绝授权", ShadowToast.getTextOfLatestToast());
        assertTrue(denied.isFinishing());

        WXEntryActivity entry = weChatAnswers("code-1");
        assertEquals(MainActivity.class.getName(), className(nextStarted()));
        assertTrue(entry.isFinishing());
        assertTrue(loggedIn());
        assertEquals(user.token, setting("token"));
    }

    @Test
    public void weChatSignInFailsOnAnUnknownCode() {
        server.store.addWeChat("wx-open-1", "wx-union-1", "微信读者", "code-1");
        WXEntryActivity entry = weChatAnswers("code-9");
        waitFor(() -> "授权失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.answered.contains("sns/oauth2/access_token"));
        assertTrue(entry.isFinishing());
        assertFalse(server.answered.contains("openIdLoginPath"));
        assertFalse(loggedIn());
    }

    static Map<String, String> alipayAnswer(String userId) {
        Map<String, String> answer = new HashMap<>();
        answer.put("resultStatus", "9000");
        answer.put("result", "success=true&result_code=200&app_id=loopback&auth_code=code" + userId
                + "&scope=kuaijie&alipay_open_id=open" + userId + "&user_id=" + userId + "&target_id=t1");
        answer.put("memo", "");
        return answer;
    }

    @Test
    public void logInWithAlipay() {
        Store.User user = server.store.addUser("reader01", CommonUtils.md5("pass1234"), "13800000001");
        user.alipayId = "2088000000000001";
        LoginActivity login = openLogin();
        click(login, R.id.login_alipay);
        waitFor(() -> "授权失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(server.answered.contains("bindAlipayPath"));

        AuthTask.answerNext(alipayAnswer("2088000000000001"));
        click(login, R.id.login_alipay);
        assertEquals(MainActivity.class.getName(), className(nextStarted()));
        assertTrue(login.isFinishing());
        assertEquals(user.token, setting("token"));
    }

    @Test
    public void linkAWeChatIdentityToAnExistingAccountThenSignInWithIt() {
        Store.User user = server.store.addUser("reader01", CommonUtils.md5("pass1234"), "13800000001");
        server.store.addWeChat("wx-open-2", "wx-union-2", "微信读者", "code-1", "code-2");
        LoginActivity login = openLogin();
        click(login, R.id.login_wechat);
        weChatAnswers("code-1");
        waitFor(() -> login.bindPopup != null && login.bindPopup.isShowing());
        login.bindPopup.getContentView().findViewById(R.id.confirm_cancel).performClick();
        Intent bindIntent = nextStarted();
        assertEquals(UserBindAccountByPhoneActivity.class.getName(), className(bindIntent));
        UserBindAccountByPhoneActivity bind = Robolectric.buildActivity(UserBindAccountByPhoneActivity.class, bindIntent).setup().get();
        assertEquals("微信绑定账号", bind.userBindAccountPhoneTitleTv.getText().toString());

        bind.userBindAccountPhoneNumberEt.setText("13800000009");
        click(bind, R.id.user_bind_account_get_code_tv);
        waitFor(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
        bind.userBindAccountPhoneNumberEt.setText("13800000001");
        click(bind, R.id.user_bind_account_get_code_tv);
        waitFor(() -> server.store.smsCodes.containsKey("13800000001"));
        bind.userBindAccountCodeEt.setText(server.store.smsCodes.get("13800000001"));
        click(bind, R.id.user_bind_account_btn);
        assertEquals(MainActivity.class.getName(), className(nextStarted()));
        assertEquals(user.token, setting("token"));
        assertTrue(bind.isFinishing());
        assertTrue(login.isFinishing());

        LoginActivity again = openLogin();
        click(again, R.id.login_wechat);
        weChatAnswers("code-2");
        assertEquals(MainActivity.class.getName(), className(nextStarted()));
        assertNull(again.bindPopup);
        assertEquals(user.token, setting("token"));
    }

    @Test
    public void registerANewAccountFromAnAlipayIdentity() {
        server.store.addUser("reader01", CommonUtils.md5("pass1234"), "13800000001");
        LoginActivity login = openLogin();
        AuthTask.answerNext(alipayAnswer("2088000000000002"));
        click(login, R.id.login_alipay);
        waitFor(() -> login.bindPopup != null && login.bindPopup.isShowing());
        login.bindPopup.getContentView().findViewById(R.id.confirm_ok).performClick();
        Intent bindIntent = nextStarted();
        assertEquals(5, bindIntent.getIntExtra("type", 0));
        UserBindAccountByPhoneActivity bind = Robolectric.buildActivity(UserBindAccountByPhoneActivity.class, bindIntent).setup().get();
        assertEquals("注 册", bind.userBindAccountBtn.getText().toString());

        bind.userBindAccountPhoneNumberEt.setText("13800000001");
        click(bind, R.id.user_bind_account_get_code_tv);
        waitFor(() -> "手机号码已被注册".equals(ShadowToast.getTextOfLatestToast()));
        bind.userBindAccountPhoneNumberEt.setText("13712345678");
        click(bind, R.id.user_bind_account_get_code_tv);
        waitFor(() -> server.store.smsCodes.containsKey("13712345678"));
        bind.userBindAccountCodeEt.setText("123");
        click(bind, R.id.user_bind_account_btn);
        assertEquals("请输入正确验证码", ShadowToast.getTextOfLatestToast());
        bind.userBindAccountCodeEt.setText(server.store.smsCodes.get("13712345678"));
        click(bind, R.id.user_bind_account_btn);
        assertEquals(MainActivity.class.getName(), className(nextStarted()));
        Store.User created = server.store.findUser("13712345678");
        assertEquals("2088000000000002", created.alipayId);
        assertEquals("dy13712345678", created.nickname);
        assertEquals(created.token, setting("token"));
        waitFor(() -> MyApplication.channel.equals(created.channel));
    }

    @Test
    public void registerWithAccountAndPasswordThenConfirmThePhone() {
        server.store.addUser("taken001", CommonUtils.md5("pass1234"), "13800000001");
        LoginActivity login = openLogin();
        click(login, R.id.login_register);
        Intent registerIntent = nextStarted();
        assertEquals(RegisterActivity.class.getName(), className(registerIntent));
        assertTrue(login.isFinishing());
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, registerIntent).setup().get();
        register.registerAccount.setText("abc");
        click(register, R.id.register_btn);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("账号格式错误"));
        register.registerAccount.setText("taken001");
        register.registerPassword.setText("pass1234");
        register.registerRepassword.setText("pass1235");
        click(register, R.id.register_btn);
        assertEquals("两次密码不一致请重新输入", ShadowToast.getTextOfLatestToast());
        assertFalse(server.answered.contains("registerCheckAccount"));
        register.registerRepassword.setText("pass1234");
        click(register, R.id.register_btn);
        waitFor(() -> "该账号已被注册".equals(ShadowToast.getTextOfLatestToast()));

        register.registerAccount.setText("reader02");
        click(register, R.id.register_btn);
        Intent phoneIntent = nextStarted();
        assertEquals(BindUserPhoneActivity.class.getName(), className(phoneIntent));
        BindUserPhoneActivity phone = Robolectric.buildActivity(BindUserPhoneActivity.class, phoneIntent).setup().get();
        phone.bindPhoneNumberEt.setText("13712345678");
        click(phone, R.id.bind_phone_getcode_tv);
        waitFor(() -> server.store.smsCodes.containsKey("13712345678"));
        phone.bindPhoneVercodeEt.setText(server.store.smsCodes.get("13712345678"));
        click(phone, R.id.bind_phone_register_btn);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("若同意请勾选"));
        phone.bindPhoneServiceCheckbox.performClick();
        click(phone, R.id.bind_phone_register_btn);
        assertEquals(MainActivity.class.getName(), className(nextStarted()));
        Store.User created = server.store.findUser("reader02");
        assertEquals("13712345678", created.phone);
        assertTrue(CommonUtils.md5("pass1234").equalsIgnoreCase(created.passwordMd5));
        assertEquals(created.token, setting("token"));
        waitFor(() -> MyApplication.channel.equals(created.channel));
    }

    @Test
    public void resetAForgottenPassword() {
        Store.User user = server.store.addUser("reader01", CommonUtils.md5("pass1234"), "13800000001");
        LoginActivity login = openLogin();
        click(login, R.id.login_forgetpassword);
        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class, nextStarted()).setup().get();
        assertFalse(forget.forgetPassPhoneCodeLl.isShown());
        forget.forgetPassAccountEt.setText("reader09");
        click(forget, R.id.forget_passread_account_btn);
        waitFor(() -> "账号不存在或未绑定手机".equals(ShadowToast.getTextOfLatestToast()));
        forget.forgetPassAccountEt.setText("reader01");
        click(forget, R.id.forget_passread_account_btn);
        waitFor(() -> forget.forgetPassPhoneCodeLl.isShown());
        assertFalse(forget.forgetPassAccountEt.isShown());
        assertEquals("138***0001", forget.forgetPassPhoneNumberTv.getText().toString());

        click(forget, R.id.forgetPass_phone_getcode_Tv);
        waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        String code = server.store.smsCodes.get("13800000001");
        forget.forgetPassPhoneCodeEt.setText(code.equals("000000") ? "111111" : "000000");
        forget.forgetPassNewpassEt.setText("newpass99");
        forget.forgetPassAgnewpassEt.setText("newpass98");
        click(forget, R.id.forgetPassCommit);
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        forget.forgetPassAgnewpassEt.setText("newpass99");
        click(forget, R.id.forgetPassCommit);
        waitFor(() -> "修改失败请重试".equals(ShadowToast.getTextOfLatestToast()));
        forget.forgetPassPhoneCodeEt.setText(code);
        click(forget, R.id.forgetPassCommit);
        waitFor(forget::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(CommonUtils.md5("newpass99").equalsIgnoreCase(user.passwordMd5));

        LoginActivity again = openLogin();
        again.loginAccount.setText("reader01");
        again.loginPassword.setText("newpass99");
        click(again, R.id.login_btn);
        assertEquals(MainActivity.class.getName(), className(nextStarted()));
    }

    @Test
    public void readTheAgreements() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        int[] rows = {R.id.service_agreement, R.id.privacy_policy, R.id.valueAdded, R.id.renewal, R.id.desktop_agreement};
        Set<String> pages = new HashSet<>();
        Intent page = null;
        for (int row : rows) {
            click(about, row);
            page = nextStarted();
            assertEquals(WebViewActivity.class.getName(), className(page));
            pages.add(page.getStringExtra("httpPath"));
        }
        assertEquals(rows.length, pages.size());
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        assertEquals(page.getStringExtra("title"), web.webViewTitleTv.getText().toString());
        assertEquals(page.getStringExtra("httpPath"), web.webView.getUrl());

        LoginActivity login = openLogin();
        click(login, R.id.user_login_desktop_protocol);
        assertEquals(WebViewActivity.class.getName(), className(nextStarted()));
    }

    @Test
    public void logOut() {
        SystemSettingActivity loggedOut = Robolectric.buildActivity(SystemSettingActivity.class).setup().get();
        click(loggedOut, R.id.button_more);
        assertTrue(loggedOut.loginPromptPopup.isShowing());

        Store.User user = signIn();
        SystemSettingActivity setting = Robolectric.buildActivity(SystemSettingActivity.class).setup().get();
        click(setting, R.id.button_more);
        assertEquals(LoginActivity.class.getName(), className(nextStarted()));
        assertTrue(setting.isFinishing());
        assertFalse(loggedIn());
        assertEquals("", setting("token"));
        assertNotNull(user.token);
    }

    static void pushArrives(String param) {
        Map<String, String> extras = new HashMap<>();
        extras.put("param", param);
        new MyMessageReceiver().onNotification(MyApplication.context, "账号在其他设备登录", "如非本人操作请冻结账号", extras);
    }

    @Test
    public void loggedInElsewherePushFreezesTheAccountOrSignsInAgain() {
        Store.User user = signIn();
        server.store.signIn(user);
        pushArrives("0");
        assertFalse(loggedIn());
        assertEquals("", setting("token"));

        ActivityController<PopupPushActivity> popupController = Robolectric.buildActivity(PopupPushActivity.class).setup();
        popupController.windowFocusChanged(true);
        PopupPushActivity popup = popupController.get();
        assertTrue(popup.popup.isShowing());
        assertEquals("账号在其他设备登录", ((TextView) popup.popup.contentView.findViewById(R.id.normal_dialog_text_title)).getText().toString());
        popup.popup.contentView.findViewById(R.id.normal_dialog_second_button).performClick();
        assertEquals(LoginActivity.class.getName(), className(nextStarted()));
        assertEquals("账号冻结成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, user.frozen);
        assertNull(user.token);

        // A frozen account signs in only with an SMS code.
        LoginActivity login = openLogin();
        login.loginAccount.setText(user.account);
        login.loginPassword.setText("secret");
        click(login, R.id.login_btn);
        waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("账号已冻结"));
        assertFalse(loggedIn());

        Intent notice = new Intent(MyApplication.context, PushResponseActivity.class)
                .putExtra("title", "账号在其他设备登录").putExtra("summary", "请重新登录");
        ActivityController<PushResponseActivity> responseController = Robolectric.buildActivity(PushResponseActivity.class, notice).setup();
        responseController.windowFocusChanged(true);
        PushResponseActivity response = responseController.get();
        assertTrue(response.popup.isShowing());
        response.popup.contentView.findViewById(R.id.normal_dialog_first_button).performClick();
        assertEquals(LoginActivity.class.getName(), className(nextStarted()));
        assertTrue(response.isFinishing());
    }

    String fileUrl(String path) {
        return "http://127.0.0.1:" + server.port + "/files/" + path;
    }

    Store.Ad addAd(int type, String jumpUrl) {
        Store.Ad ad = new Store.Ad();
        ad.id = 7;
        ad.imageUrl = fileUrl("acloud/xSetting/banner/banner1.png");
        ad.showButton = 1;
        ad.type = type;
        ad.jumpUrl = jumpUrl;
        server.store.ads.add(ad);
        return ad;
    }

    @Test
    public void seeAStartupAdAndOpenIt() {
        MainActivity none = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitForAnswer("homeAdPath");
        idle();
        assertNull(none.downloadPopup);

        Store.Ad ad = addAd(0, "http://127.0.0.1:" + server.port + "/print");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> main.downloadPopup != null);
        assertTrue(main.downloadPopup.isShowing());
        main.downloadPopup.contentView.findViewById(R.id.image).performClick();
        Intent open = nextStarted();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(ad.jumpUrl, open.getDataString());
        assertFalse(main.downloadPopup.isShowing());
        waitFor(() -> ad.clicks == 1);
    }

    @Test
    public void aDownloadAdFetchesAndInstallsItsApk() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        server.store.files.put("app/promo.apk", "apk-bytes".getBytes());
        Store.Ad ad = addAd(1, fileUrl("app/promo.apk"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> main.downloadPopup != null);
        main.downloadPopup.contentView.findViewById(R.id.image).performClick();
        Intent install = nextStarted();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(install.getDataString().endsWith("promo.apk"));
        waitFor(() -> ad.clicks == 1);
    }

    @Test
    public void refreshTheSessionAndVipOnEachStart() {
        Store.User user = signIn();
        user.vip = 1;
        user.vipStart = "2024-01-01";
        user.vipStop = "2099-01-01";
        user.vipLevel = 2;
        user.useSize = 12345;
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> "2099-01-01".equals(setting("vipstop")));
        assertEquals("2", setting("vipleve"));
        assertEquals("12345", setting("usesize"));
        waitFor(() -> (Build.BRAND + "-" + Build.MODEL).equals(user.deviceModel));
        assertFalse(user.deviceId.isEmpty());
        assertEquals(setting("deviceId"), user.deviceId);
        assertEquals(user.token, setting("token"));
        assertTrue(loggedIn());
    }

    @Test
    public void anExpiredSessionSendsToLogIn() {
        Store.User user = signIn();
        server.store.signIn(user);
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(LoginActivity.class.getName(), className(nextStarted()));
        assertFalse(loggedIn());
    }

    @Test
    public void useTheQuickUploadMenu() {
        MainActivity out = Robolectric.buildActivity(MainActivity.class).setup().get();
        out.navigationBar.addView.performClick();
        FloatingMenuPopup menu = FloatingMenuPopup.InstanceHolder.instance;
        PopupWindow shown = menu.popupWindow;
        assertTrue(shown.isShowing());
        menu.fileButton.performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        out.onBackPressed();
        settle(400);
        assertFalse(shown.isShowing());

        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Class<?>[] screens = {PictrueUpDateActivity.class, VideoUpdateActivity.class, LocalFileListActivity.class};
        for (int i = 0; i < screens.length; i++) {
            main.navigationBar.addView.performClick();
            PopupWindow window = menu.popupWindow;
            View[] buttons = {menu.pictureButton, menu.videoButton, menu.fileButton};
            buttons[i].performClick();
            Intent next = nextStarted();
            assertEquals(screens[i].getName(), className(next));
            settle(400);
            assertFalse(window.isShowing());
            if (i == 2) {
                assertEquals("personal", next.getStringExtra("type"));
            }
        }
    }

    @Test
    public void browseTheHomeBanner() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) main.fragments.get(0);
        ViewPager2 pager = home.homeBanner.getViewPager2();
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        pager.setCurrentItem(1, false);
        settle(50);
        pages.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent site = nextStarted();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        pager.setCurrentItem(2, false);
        settle(50);
        pages.findViewHolderForAdapterPosition(2).itemView.performClick();
        idle();
        assertEquals(1, main.navigationBar.getCurrentIndex());
        assertTrue(main.fragments.get(1).isVisible());
    }

    static JSONObject timelineRecord(String content, String... typesAndPaths) throws Exception {
        JSONArray files = new JSONArray();
        for (int i = 0; i < typesAndPaths.length; i += 2) {
            String path = typesAndPaths[i + 1];
            files.put(new JSONObject().put("file_type", typesAndPaths[i]).put("file_name", path.substring(path.lastIndexOf('/') + 1))
                    .put("path", path).put("video_img_path", typesAndPaths[i].equals("video") ? "acloud/xSetting/banner/banner2.png" : ""));
        }
        return new JSONObject().put("record", new JSONObject().put("content", content).put("record_time", Store.now()))
                .put("filePath", files);
    }

    @Test
    public void viewTheHomeTimelineAndOpenAnItem() throws Exception {
        MainActivity out = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment outHome = (HomeFragment) out.fragments.get(0);
        assertEquals(View.VISIBLE, outHome.homeTimelinError.getVisibility());
        assertEquals(View.GONE, outHome.homeTimelinRv.getVisibility());

        Store.User user = signIn();
        server.store.timeline.put(user.id, new JSONArray()
                .put(timelineRecord("上传了1个文件", "pic", "acloud/xSetting/banner/banner1.png"))
                .put(timelineRecord("上传了2个文件", "video", "acloud/video/a.mp4", "zip", "acloud/file/b.zip")));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) main.fragments.get(0);
        waitFor(() -> home.homePresenter != null);
        assertEquals(2, home.homePresenter.getItemCount());
        assertEquals(View.VISIBLE, home.homeTimelinRv.getVisibility());
        assertEquals(View.GONE, home.homeTimelinError.getVisibility());
        settle(50);
        View newest = home.homeTimelinRv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("上传了2个文件", ((TextView) newest.findViewById(R.id.record_content)).getText().toString());
        newest.performClick();
        Intent detail = nextStarted();
        assertEquals(PersonalTimeLinFileShowActivity.class.getName(), className(detail));

        PersonalTimeLinFileShowActivity files = Robolectric.buildActivity(PersonalTimeLinFileShowActivity.class, detail).setup().get();
        assertEquals("上传了2个文件", files.perTimelinFileshowTitle.getText().toString());
        settle(50);
        files.perTimelinFileshowRv.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("该类型文件暂无法预览", ShadowToast.getTextOfLatestToast());
        files.perTimelinFileshowRv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent play = nextStarted();
        assertEquals(VideoPlayerActivity.class.getName(), className(play));
        assertEquals("acloud/video/a.mp4", play.getStringExtra("videoPath"));
    }

    @Test
    public void homeToolsNeedLogInAndMembership() {
        MainActivity out = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment outHome = (HomeFragment) out.fragments.get(0);
        outHome.getView().findViewById(R.id.home_app_ll).performClick();
        assertTrue(outHome.loginPopup.isShowing());
        outHome.loginPopup.contentView.findViewById(R.id.closable_tip_detail).performClick();
        assertEquals(LoginActivity.class.getName(), className(nextStarted()));
        assertFalse(outHome.loginPopup.isShowing());

        Store.User user = signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) main.fragments.get(0);
        waitForAnswer("memberStatePath");
        idle();
        home.getView().findViewById(R.id.home_app_ll).performClick();
        assertTrue(home.vipDialog.isShowing());
        home.vipDialog.contentView.findViewById(R.id.register_guide_confirm_button).performClick();
        idle();
        assertFalse(home.vipDialog.isShowing());
        assertEquals(3, main.navigationBar.getCurrentIndex());

        user.vip = 1;
        MainActivity member = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment memberHome = (HomeFragment) member.fragments.get(0);
        waitFor(() -> memberHome.isMember);
        memberHome.getView().findViewById(R.id.home_app_ll).performClick();
        assertEquals(PersonalCloudAPKShowActivity.class.getName(), className(nextStarted()));
    }
}
