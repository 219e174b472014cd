package com.lorrinor.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import app.util.CommonUtils;
import com.lorrinor.file.User.Fragment.UserFragment;
import com.lorrinor.file.User.activity.AboutActivity;
import com.lorrinor.file.User.activity.AlterPasswordActivity;
import com.lorrinor.file.User.activity.LoginActivity;
import com.lorrinor.file.User.activity.ReceiverGradeActivity;
import com.lorrinor.file.User.activity.SystemSettingActivity;
import com.lorrinor.file.User.activity.UpgradeSpaceActivity;
import com.lorrinor.file.User.activity.UserIdeaActivity;
import com.lorrinor.file.User.activity.UserInfoActivity;
import com.lorrinor.file.User.activity.UserNikeNameModifyActivity;
import com.lorrinor.file.User.activity.UserPhoneNumberModifyActivity;
import com.lorrinor.file.User.activity.UserVerifyActivity;
import com.wildma.idcardcamera.camera.CameraActivity;
import app.popup2.InputPopupWindow;
import server.Png;
import server.Store;

/** The Me tab: dashboard, profile, account security, settings. */
public class ProfileJobsTest extends AppTestBase {

    /** Opens the Me tab of a fresh main screen and returns its fragment. */
    static UserFragment meTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((View) main.navigationBar.tabTitles.get(3).getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (UserFragment) main.fragments.get(3);
    }

    /** Taps a view of the Me tab and builds the screen it opens. */
    static <T extends Activity> T openFromMe(int viewId, Class<T> type) {
        tap(meTab().getView().findViewById(viewId));
        Intent intent = nextStarted();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps a view of a screen and builds the screen it opens. */
    static <T extends Activity> T open(Activity from, int viewId, Class<T> type) {
        tap(from.findViewById(viewId));
        Intent intent = nextStarted();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The settings screen, focused (its data loads on the first focus). */
    SystemSettingActivity settings() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(meTab().getView().findViewById(R.id.user_app_setting));
        ActivityController<SystemSettingActivity> controller = Robolectric.buildActivity(SystemSettingActivity.class, nextStarted()).setup();
        controller.windowFocusChanged(true);
        return controller.get();
    }

    @Test
    public void seeMyDashboard() {
        Store.User user = signIn();
        user.balance = 12.5;
        server.store.addCoupon(user.id, "体验券", 1, 1, 0, 2);
        server.store.addCoupon(user.id, "扩容券", 3, 1, 0, 50);
        server.store.addCoupon(user.id, "已用券", 3, 1, 0, 50).state = 1;
        server.store.extendVip(user, 30, 1);
        Store.Order order = server.store.addOrder(user, "DESKTOP", 2, 1, "经济型-1小时");
        order.params.put("instanceCategoryID", "1");
        server.store.addDesktop(user, order);
        UserFragment me = meTab();
        waitFor(() -> me.userAcloudvipDateTv.getText().toString().startsWith("到期时间"));
        waitFor(() -> me.userInstanceCountTv.getText().toString().equals("1"));
        waitFor(() -> me.userCouponCountTv.getText().toString().equals("2"));
        waitFor(() -> me.userAccountMoneyTv.getText().toString().equals("12.50"));
        assertEquals("到期时间：" + user.vipStop, me.userAcloudvipDateTv.getText().toString());
        assertEquals(user.account, me.userName.getText().toString());
    }

    @Test
    public void dashboardOfANonMemberAndOfALapsedOne() {
        Store.User user = signIn();
        UserFragment me = meTab();
        waitFor(() -> me.userAcloudvipDateTv.getText().toString().equals("首页工具无限次使用"));
        user.vip = 1;
        user.vipStop = Store.today(-1);
        UserFragment again = meTab();
        waitFor(() -> again.userAcloudvipDateTv.getText().toString().equals("会员已过期工具无法使用"));
    }

    @Test
    public void viewMyProfileAndEnterpriseStatus() {
        Store.User user = signIn();
        UserInfoActivity info = openFromMe(R.id.user_photo_riv, UserInfoActivity.class);
        assertEquals(user.phone.substring(0, 3) + "***" + user.phone.substring(7), info.usifPhone.getText().toString());
        assertEquals(user.nickname, info.userNikename.getText().toString());
        waitFor(() -> info.userComponyStateTv.getText().toString().equals("待认证"));

        Store.Company company = new Store.Company();
        company.userId = user.id;
        server.store.companies.put(user.id, company);
        server.store.approveCompany(user.id, "cn-shanghai");
        UserInfoActivity again = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        waitFor(() -> again.userComponyStateTv.getText().toString().equals("已认证"));
    }

    @Test
    public void changeMyAvatarFromTheGallery() throws Exception {
        Store.User user = signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        tap(info.findViewById(R.id.user_info_photo_rl));
        assertTrue(info.avatarPopup.isShowing());
        tap(info.avatarPopup.getContentView().findViewById(R.id.share_popup_remove_button));
        shadowOf(Looper.getMainLooper()).idle();
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "me.png");
        Files.write(photo.toPath(), Png.solid(64, 64, 0x336699));
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitFor(() -> user.avatar.startsWith("acloud/avatar/") && server.store.files.containsKey(user.avatar));
        waitFor(() -> user.avatar.equals(CommonUtils.getStringSetting(MyApplication.context, "avatar")));
    }

    @Test
    public void changeMyNickname() {
        Store.User user = signIn();
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        UserNikeNameModifyActivity edit = open(info, R.id.user_info_name, UserNikeNameModifyActivity.class);
        tap(edit.findViewById(R.id.user_modify_nikename_btn));
        assertEquals("请输入昵称", toast());

        edit.userModifyNikenameEt.setText("小云");
        tap(edit.findViewById(R.id.user_modify_nikename_btn));
        waitFor(edit::isFinishing);
        assertEquals("小云", user.nickname);
        assertEquals("小云", CommonUtils.getStringSetting(MyApplication.context, "nike_name"));
    }

    @Test
    public void anExpiredSessionSendsTheNicknameEditToLogin() {
        Store.User user = signIn();
        user.token = "expired";
        UserNikeNameModifyActivity edit = Robolectric.buildActivity(UserNikeNameModifyActivity.class).setup().get();
        edit.userModifyNikenameEt.setText("小云");
        tap(edit.findViewById(R.id.user_modify_nikename_btn));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(CommonUtils.isLoggedIn());
        assertEquals(user.account, user.nickname);
    }

    @Test
    public void setMyAccountNameOnce() {
        Store.User other = server.store.addUser("taken_01", null, "13900000009");
        Store.User user = signIn();
        user.createdAccount = 0;
        CommonUtils.putStringSetting(MyApplication.context, "is_create_account", "0");
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        tap(info.findViewById(R.id.user_info_account));
        View save = info.accountPopup.getContentView().findViewById(R.id.save_button);
        InputPopupWindow.inputText.setText("abc");
        tap(save);
        assertTrue(toast().startsWith("账号格式错误"));
        InputPopupWindow.inputText.setText(other.account);
        tap(save);
        waitFor(() -> "账号已存在".equals(toast()));

        InputPopupWindow.inputText.setText("cloud_2024");
        tap(save);
        waitFor(() -> info.userAccount.getText().toString().equals("cloud_2024"));
        assertEquals("cloud_2024", user.account);
        assertFalse(info.accountPopup.isShowing());
        tap(info.findViewById(R.id.user_info_account));
        assertFalse(info.accountPopup.isShowing());
    }

    @Test
    public void changeMyBoundPhone() {
        Store.User user = signIn();
        String old = user.phone;
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        UserPhoneNumberModifyActivity edit = open(info, R.id.user_info_phone, UserPhoneNumberModifyActivity.class);
        tap(edit.findViewById(R.id.user_modify_phone_number_getcode_tv));
        waitFor(() -> "验证码发送成功".equals(toast()));
        edit.userModifyPhonenumberCodeEt.setText("000000".equals(server.store.smsCodes.get(old)) ? "111111" : "000000");
        tap(edit.findViewById(R.id.user_modify_phonenumber_ver_btn));
        waitFor(() -> "验证码错误".equals(toast()));
        assertEquals(View.GONE, edit.userModifyNewphoneNumberLl.getVisibility());

        edit.userModifyPhonenumberCodeEt.setText(server.store.smsCodes.get(old));
        tap(edit.findViewById(R.id.user_modify_phonenumber_ver_btn));
        waitFor(() -> edit.userModifyNewphoneNumberLl.getVisibility() == View.VISIBLE);

        edit.userModifyNewphoneNumberEt.setText(old);
        tap(edit.findViewById(R.id.user_modify_newphone_number_getcode_tv));
        assertEquals("新号码不能与当前号码相同", toast());
        edit.userModifyNewphoneNumberEt.setText("13912345678");
        tap(edit.findViewById(R.id.user_modify_newphone_number_getcode_tv));
        waitFor(() -> server.store.smsCodes.containsKey("13912345678"));
        edit.userModifyNewphoneNumberCodeEt.setText(server.store.smsCodes.get("13912345678"));
        tap(edit.findViewById(R.id.user_modify_newphone_number_btn));
        waitFor(edit::isFinishing);
        assertEquals("13912345678", user.phone);
        assertEquals("13912345678", CommonUtils.getStringSetting(MyApplication.context, "phoneNumber"));
    }

    @Test
    public void changeMyPasswordWithTheOldOne() {
        Store.User user = signIn();
        user.passwordMd5 = CommonUtils.md5("old123");
        AlterPasswordActivity edit = open(Robolectric.buildActivity(UserInfoActivity.class).setup().get(),
                R.id.setting_password, AlterPasswordActivity.class);
        assertEquals(View.VISIBLE, edit.modifyOldPasswordLl.getVisibility());
        type(edit.userPasswordOldEt, "wrong1", edit.userPasswordNewEt, "new456", edit.userPasswordConfirmEt, "new457");
        tap(edit.findViewById(R.id.user_old_password_btn));
        assertEquals("两次密码输入不一致", toast());
        edit.userPasswordConfirmEt.setText("new456");
        tap(edit.findViewById(R.id.user_old_password_btn));
        waitFor(() -> "修改失败请稍后再试".equals(toast()));
        assertEquals(CommonUtils.md5("old123"), user.passwordMd5);

        edit.userPasswordOldEt.setText("old123");
        tap(edit.findViewById(R.id.user_old_password_btn));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(CommonUtils.md5("new456"), user.passwordMd5);
        assertFalse(CommonUtils.isLoggedIn());
        assertTrue(edit.isFinishing());
    }

    @Test
    public void changeMyPasswordWithAnSmsCode() {
        Store.User user = signIn();
        AlterPasswordActivity edit = Robolectric.buildActivity(AlterPasswordActivity.class).setup().get();
        tap(edit.findViewById(R.id.user_forget_phone_code_tv));
        assertEquals(View.VISIBLE, edit.modifyPhoneCodeLl.getVisibility());
        tap(edit.findViewById(R.id.user_phone_getcode_tv));
        waitFor(() -> server.store.smsCodes.containsKey(user.phone));
        type(edit.userPhoneCodeEt, server.store.smsCodes.get(user.phone), edit.userPhoneNewpassEt, "new456",
                edit.userPhoneAgnewpassEt, "new456");
        tap(edit.findViewById(R.id.user_phone_password_btn));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(CommonUtils.md5("new456"), user.passwordMd5);
    }

    @Test
    public void setMyFirstPassword() {
        Store.User user = signIn();
        user.passwordSet = 0;
        CommonUtils.putStringSetting(MyApplication.context, "is_reset_password", "0");
        AlterPasswordActivity edit = Robolectric.buildActivity(AlterPasswordActivity.class).setup().get();
        assertEquals(View.VISIBLE, edit.userSettingPassLl.getVisibility());
        type(edit.userSettingPasswordEt1, "123456", edit.userSettingPasswordConfirmEt, "123456");
        tap(edit.findViewById(R.id.user_setting_password_btn));
        assertTrue(toast().startsWith("密码格式错误"));
        type(edit.userSettingPasswordEt1, "first1", edit.userSettingPasswordConfirmEt, "first1");
        tap(edit.findViewById(R.id.user_setting_password_btn));
        waitFor(edit::isFinishing);
        assertEquals(CommonUtils.md5("first1"), user.passwordMd5);
        assertEquals("1", CommonUtils.getStringSetting(MyApplication.context, "is_reset_password"));
    }

    @Test
    public void completeRealNameVerificationAndClaimTheReward() throws Exception {
        Store.User user = signIn();
        long size = user.allSize;
        UserVerifyActivity verify = Robolectric.buildActivity(UserVerifyActivity.class).setup().get();
        tap(verify.findViewById(R.id.user_ver_commit_btn));
        assertEquals("请上传身份证照片", toast());
        assertFalse(server.answered.contains("userVerifyUrl"));

        for (int side : new int[]{R.id.user_ver_idcard_face_ll, R.id.user_ver_idcard_back_ll}) {
            tap(verify.findViewById(side));
            Intent camera = shadowOf(verify).getNextStartedActivityForResult().intent;
            assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
            File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "card" + side + ".png");
            Files.write(photo.toPath(), Png.solid(320, 200, 0x8899AA));
            shadowOf(verify).receiveResult(camera, 17, new Intent().putExtra("image_path", photo.getPath()));
        }
        assertEquals(View.VISIBLE, verify.userVerIdcardBackIv.getVisibility());
        tap(verify.findViewById(R.id.user_ver_commit_btn));
        waitFor(() -> verify.photoPopup != null);
        assertEquals(1, user.verified);
        assertTrue(server.store.files.containsKey(user.idCardFront) && server.store.files.containsKey(user.idCardBack));
        assertEquals("1", CommonUtils.getStringSetting(MyApplication.context, "Verified"));

        tap(verify.photoPopup.getContentView().findViewById(R.id.alert_confirm));
        waitFor(() -> "领取成功".equals(toast()));
        assertEquals(2, user.verified);
        assertEquals(size + 10L * 1024, user.allSize);
        assertEquals("2", CommonUtils.getStringSetting(MyApplication.context, "Verified"));
    }

    @Test
    public void claimFreeStorageRewards() {
        Store.User user = signIn();
        user.verified = 1;
        CommonUtils.putStringSetting(MyApplication.context, "Verified", "1");
        UpgradeSpaceActivity space = openFromMe(R.id.user_fragment_diskvip_ll, UpgradeSpaceActivity.class);
        ReceiverGradeActivity grade = open(space, R.id.grade_receive_btn, ReceiverGradeActivity.class);
        waitFor(() -> grade.receiverGradeNoLl.getVisibility() == View.VISIBLE);
        assertEquals("立即领取", grade.receiverVeruserBtn.getText().toString());

        tap(grade.receiverVeruserBtn);
        tap(grade.choicePopup.getContentView().findViewById(R.id.alert_confirm));
        waitFor(() -> grade.receiverVeruserOverTv.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, grade.receiverVeruserBtn.getVisibility());
        assertEquals(10, user.rewardGb);

        tap(grade.receiverGradeNoLl);
        tap(grade.choicePopup.getContentView().findViewById(R.id.alert_confirm));
        waitFor(() -> grade.receiverGradeOkLl.getVisibility() == View.VISIBLE);
        assertEquals(20, user.rewardGb);

        user.rewardGb = 30;
        tap(grade.receiverGradeNoLl);
        tap(grade.choicePopup.getContentView().findViewById(R.id.alert_confirm));
        waitFor(() -> "奖励空间已全部领取".equals(toast()));
        assertEquals(30, user.rewardGb);
        ReceiverGradeActivity again = Robolectric.buildActivity(ReceiverGradeActivity.class).setup().get();
        waitFor(() -> again.receiverGradeOkLl.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, again.receiverVeruserOverTv.getVisibility());
    }

    @Test
    public void freezeAndUnfreezeMyAccount() {
        Store.User user = signIn();
        user.frozen = 1;
        SystemSettingActivity settings = settings();
        waitFor(() -> settings.settingReportLossState.getText().toString().equals("冻结"));
        tap(settings.findViewById(R.id.row_two));
        tap(settings.confirmDialog.getContentView().findViewById(R.id.register_guide_confirm_button));
        waitFor(() -> "账号解冻成功".equals(toast()));
        assertEquals(0, user.frozen);
        assertEquals("", settings.settingReportLossState.getText().toString());

        tap(settings.findViewById(R.id.row_two));
        tap(settings.confirmDialog.getContentView().findViewById(R.id.register_guide_confirm_button));
        waitFor(() -> "账号冻结成功".equals(toast()));
        assertEquals(1, user.frozen);
        assertEquals("冻结", settings.settingReportLossState.getText().toString());

        // Unreachable server: the loading dialog closes and the failure is told.
        server.stop();
        tap(settings.findViewById(R.id.row_two));
        tap(settings.confirmDialog.getContentView().findViewById(R.id.register_guide_confirm_button));
        waitFor(() -> "账号解冻失败".equals(toast()));
        assertFalse(settings.loadingDialog.isShowing());
    }

    @Test
    public void deleteMyAccount() {
        Store.User user = signIn();
        SystemSettingActivity settings = settings();
        tap(settings.findViewById(R.id.row_one));
        tap(settings.settingsPopup.getContentView().findViewById(R.id.picture_confirm));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(server.store.usersById.containsKey(user.id));
        assertFalse(CommonUtils.isLoggedIn());
        assertEquals("", CommonUtils.getStringSetting(MyApplication.context, "token"));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void clearTheAppCache() throws Exception {
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "thumbs/a.bin");
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), new byte[3000]);
        SystemSettingActivity settings = settings();
        assertTrue(settings.settingSh.getText().toString().endsWith("KB"));
        tap(settings.findViewById(R.id.setting_clear));
        assertFalse(cached.exists());
        assertEquals("0B", settings.settingSh.getText().toString());
    }

    @Test
    public void seeTheVersionAndAbout() {
        SystemSettingActivity settings = settings();
        assertEquals("版本V1.0", settings.settingNum.getText().toString());
        AboutActivity about = open(settings, R.id.row_six, AboutActivity.class);
        assertTrue(about.dyVersionTv.getText().toString().endsWith("版本V1.0"));
        tap(about.findViewById(R.id.privacy_policy));
        Intent web = nextStarted();
        assertTrue(web.getStringExtra("httpPath").endsWith("/policy"));
    }

    @Test
    public void sendFeedback() throws Exception {
        Store.User user = signIn();
        UserIdeaActivity idea = open(settings(), R.id.row_five, UserIdeaActivity.class);
        tap(idea.findViewById(R.id.user_sb_crap_commit));
        assertEquals("内容不能为空", toast());
        assertFalse(server.answered.contains("feedbackPath"));
        idea.userSbCrapEt.setText("希望支持夜间模式");
        tap(idea.findViewById(R.id.user_sb_crap_commit));
        waitFor(() -> server.store.feedback.containsKey(user.id));
        assertEquals("希望支持夜间模式", server.store.feedback.get(user.id).getJSONObject(0).getString("content"));
        waitFor(() -> idea.userSbCrapEt.getText().length() == 0);
    }

    static void type(Object... fieldsAndTexts) {
        for (int i = 0; i < fieldsAndTexts.length; i += 2) {
            ((EditText) fieldsAndTexts[i]).setText((String) fieldsAndTexts[i + 1]);
        }
    }
}
