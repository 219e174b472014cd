/*
 * Settings screen for cache, account and help pages. On the first window-focus change it shows the
 * app version, asks for storage permissions and then shows the cache size. When the user is logged
 * in, it also shows a loading popup and posts a lock-state request to SystemSettingStateCallback.
 * onViewClicked routes each row; most rows need a login and otherwise open a ClosablePopup prompt.
 * accountLockState decides whether the freeze row asks to lock or unlock, and the static
 * lockAccount and unlockAccount post the matching request after showing a loading popup. Popups
 * live in fields that static getters expose, and each is replaced when shown again.
 */
package com.lorrinor.file.User.activity;

import android.Manifest;
import org.greenrobot.eventbus.EventBus;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import b.v.da;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.request.PostRequest;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

import common.helper.ActivityHelper;
import app.cloud.popup.ClosablePopup;
import app.cloud.popup.ConfirmPopup;
import app.cloud.popup.LoadingPopup;
import app.user.listener.SystemSettingDialogClickListener;
import app.user.listener.SystemSettingLogoutCallback;
import app.user.listener.SystemSettingLogoutClickListener;
import app.user.listener.SystemSettingReportLossCallback;
import app.user.listener.SystemSettingStateCallback;
import app.user.listener.SystemSettingToggleClickListener;
import app.user.listener.SystemSettingUnlockCallback;
import app.popup2.ButtonPopupWindow;
import app.util.CommonUtils;
import app.cloud.event.IntHolder;

public class SystemSettingActivity extends AppCompatActivity {

    /**
     * Cleared after each focus change, so the setup block runs on the first change only, whether
     * focus was gained or lost.
     */
    public boolean firstFocus = true;

    // 全局组件
    public RxPermissions permissions;

    /**
     * Used by showLoadingDialog, which serves the first-focus state request, lockAccount and
     * unlockAccount.
     */
    public LoadingPopup loadingDialog;
    /**
     * Used only by loadAccountStatus and kept apart from loadingDialog.
     */
    public LoadingPopup requestDialog;
    /**
     * Each popup field holds the instance most recently shown; showing it again replaces it.
     */
    public ClosablePopup loginPromptPopup;
    public ButtonPopupWindow settingsPopup;
    public ConfirmPopup confirmDialog;

    // 账户冻结状态, 为 0 时提供冻结操作, 为 1 时提供解冻操作
    public int accountLockState;

    /**
     * Title and message pairs passed to showConfirmDialog: the lock pair when accountLockState is
     * 0, the unlock pair when it is 1.
     */
    public String lockLabel = "账号冻结";
    public String unlockLabel = "账号解冻";
    public String lockMessage = "账号异常登录或密码泄露时,此操作可有效避免账号被他人登录操作。账号冻结后限制登录方式为" +
            "手机号码验证登录,其他方式均不可登录,是否继续冻结？";
    public String unlockMessage = "账号解冻后,登录方式将不再限制,为避免账号数据信息泄露,请在确保账号登录密码安全前提下进行解冻,是否继续解冻？";

    // 视图组件
    @BindView(R.id.setting_sh)
    public TextView settingSh;
    @BindView(R.id.setting_num)
    public TextView settingNum;
    @BindView(R.id.setting_report_loss_state)
    public TextView settingReportLossState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout setup is handed to ActivityHelper; the bound TextViews are first read on the
        // first focus change.
        ActivityHelper.setupContentView(this, R.layout.activity_setting_system, this, this,
                true);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The permissions object is created inside this block, so the setting_clear click depends
        // on this block having run.
        if (firstFocus) {
            // 权限组件
            permissions = new RxPermissions(this);
            // 包管理
            PackageManager packageManager = getPackageManager();
            try {
                // The installed versionName follows the "版本V" prefix; a lookup failure is only
                // logged and leaves the text as laid out.
                String version = packageManager.getPackageInfo(getPackageName(), 0).versionName;
                settingNum.setText("版本V" + version);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            // 获取缓存
            permissions.b(Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .a(permission -> {
                        // The callback receives one boolean: true reads the cache size text into
                        // settingSh, false opens the permission dialog.
                        if (permission) {
                            try {
                                // Any failure reading the size is logged and the previous text
                                // stays.
                                String totalCacheSize = da.j(MyApplication.context);
                                settingSh.setText(totalCacheSize);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            CommonUtils.showPermissionDialog(this);
                        }
                    });

            // 只有当用户登录后,才会请求账号冻结状态
            if (CommonUtils.isLoggedIn()) {
                // 显示加载弹窗
                showLoadingDialog();
                // 账号冻结
                String lockUrl = MyApplication.baseUrl + MyApplication.lockStateUrl;
                // Posts the stored token and user id; SystemSettingStateCallback holds this
                // activity, whose loadingDialog is the popup shown just above.
                PostRequest<String> lockRequest = new PostRequest<String>(lockUrl)
                        .params("token", CommonUtils.getStringSetting(MyApplication.context, "token"))
                        .params("userID", CommonUtils.getStringSetting(MyApplication.context, "id"));
                lockRequest.execute(new SystemSettingStateCallback(this));
            }
        }

        // Runs on every call, not only inside the block.
        firstFocus = false;
    }

    @OnClick({R.id.user_system_setting_back, R.id.button_more, R.id.row_one,
            R.id.row_two, R.id.row_three, R.id.row_four,
            R.id.row_five, R.id.row_six, R.id.setting_clear, R.id.setting_gx})
    public void onViewClicked(View view) {
        // Rows one to five and the logout button check login first; row six and cache clearing do
        // not.
        switch (view.getId()) {
            case R.id.user_system_setting_back:
                // 后退
                finish();
                break;
            case R.id.button_more:
                // 用户注销登录
                if (CommonUtils.isLoggedIn()) {
                    // Logout order: mark not logged in, blank the token, open LoginActivity, post
                    // IntHolder(0) on the default EventBus, then close this screen.
                    CommonUtils.putBooleanSetting(MyApplication.context, "isLogin", false);
                    CommonUtils.putStringSetting(MyApplication.context, "token", "");
                    Intent intent = new Intent(MyApplication.context, LoginActivity.class);
                    startActivity(intent);
                    // 发送切换事件
                    EventBus.getDefault().post(new IntHolder(0));

                    finish();
                } else {
                    showLoginPromptPopup();
                }
                break;
            case R.id.row_one:
                // 用户修改密码
                if (CommonUtils.isLoggedIn()) {
                    // The popup's click listener holds this activity; the inflated layout serves
                    // only as an anchor.
                    settingsPopup = new ButtonPopupWindow(
                            this, new SystemSettingDialogClickListener(this));
                    // 占位视图组件
                    View parent = LayoutInflater.from(this).inflate(R.layout.activity_setting_system, null);
                    settingsPopup.showAtLocation(parent, Gravity.CENTER, 0, 0);
                } else {
                    showLoginPromptPopup();
                }
                break;
            case R.id.row_two:
                // 冻结账号或解冻账号
                if (CommonUtils.isLoggedIn()) {
                    // Any state other than 0 or 1 leaves the tap with no effect.
                    if (accountLockState == 0) {
                        showConfirmDialog(lockLabel, lockMessage);
                    } else if (accountLockState == 1) {
                        showConfirmDialog(unlockLabel, unlockMessage);
                    }
                } else {
                    showLoginPromptPopup();
                }
                break;
            case R.id.row_three:
                // 跳转到用户常见问题页面
                if (CommonUtils.isLoggedIn()) {
                    ActivityHelper.startActivity(this, QuestionAnswerActivity.class);
                } else {
                    showLoginPromptPopup();
                }
                break;
            case R.id.row_four:
                // 跳转到用户工单页面
                if (CommonUtils.isLoggedIn()) {
                    ActivityHelper.startActivity(this, WorkOrderActivity.class);
                } else {
                    showLoginPromptPopup();
                }
                break;
            case R.id.row_five:
                // 跳转到用户建议页面
                if (CommonUtils.isLoggedIn()) {
                    ActivityHelper.startActivity(this, UserIdeaActivity.class);
                } else {
                    showLoginPromptPopup();
                }
                break;
            case R.id.row_six:
                // 跳转到关于我们页面
                ActivityHelper.startActivity(this, AboutActivity.class);
                break;
            case R.id.setting_clear:
                // 清除缓存
                permissions.b(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .a(permission -> {
                            if (permission) {
                                // 内部存储路径
                                da.b(MyApplication.context.getCacheDir());
                                if (Environment.getExternalStorageState()
                                        .equals(Environment.MEDIA_MOUNTED)) {
                                    // 外部存储路径
                                    da.b(MyApplication.context.getExternalCacheDir());
                                }

                                try {
                                    String totalCacheSize = da.j(MyApplication.context);
                                    settingSh.setText(totalCacheSize);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                CommonUtils.showPermissionDialog(this);
                            }
                        });
                break;
            default:
                break;
        }
    }

    /**
     * 显示登录提示弹窗
     */
    public final void showLoginPromptPopup() {
        SystemSettingLogoutClickListener logoutClickListener = new SystemSettingLogoutClickListener(this);
        loginPromptPopup = new ClosablePopup(this, logoutClickListener);

        // 占位视图组件
        View parent = LayoutInflater.from(this).inflate(R.layout.activity_setting_system, null);
        loginPromptPopup.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    /**
     * 显示确认提示弹窗
     *
     * @param title  标题
     * @param length 提示信息
     */
    public final void showConfirmDialog(String title, String length) {
        confirmDialog = new ConfirmPopup(this, title, length, "确定",
                new SystemSettingToggleClickListener(this));
        // 占位视图组件
        View parent = LayoutInflater.from(this).inflate(R.layout.activity_setting_system, null);
        confirmDialog.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    /**
     * 显示加载弹窗
     */
    public final void showLoadingDialog() {
        loadingDialog = new LoadingPopup(this);

        // 占位视图组件
        View parent = LayoutInflater.from(this).inflate(R.layout.activity_setting_system, null);
        loadingDialog.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    /**
     * 显示加载弹窗并发送账号状态请求
     */
    public final void loadAccountStatus() {
        requestDialog = new LoadingPopup(this);
        View parent = LayoutInflater.from(this).inflate(R.layout.activity_setting_system, null);
        requestDialog.showAtLocation(parent, Gravity.CENTER, 0, 0);

        String userLogoutUrl = MyApplication.baseUrl + MyApplication.accountStatusUrl;
        PostRequest<String> userLogoutRequest = new PostRequest<String>(userLogoutUrl)
                .params("token", CommonUtils.getStringSetting(MyApplication.context, "token"))
                .params("userID", CommonUtils.getStringSetting(MyApplication.context, "id"));
        userLogoutRequest.execute(new SystemSettingLogoutCallback(this));
    }

    /**
     * Static accessors give code holding the activity read and write access to accountLockState.
     */
    public static int getAccountLockState(SystemSettingActivity activity) {
        return activity.accountLockState;
    }

    /**
     * Returns the stored state.
     */
    public static int setAccountLockState(SystemSettingActivity activity, int state) {
        activity.accountLockState = state;
        return state;
    }

    public static void requestAccountStatus(SystemSettingActivity activity) {
        activity.loadAccountStatus();
    }

    /**
     * Shows loadingDialog, then posts the credentials to lockAccountUrl;
     * SystemSettingReportLossCallback handles the reply.
     */
    public static void lockAccount(SystemSettingActivity activity) {
        activity.showLoadingDialog();
        String lockUrl = MyApplication.baseUrl + MyApplication.lockAccountUrl;
        PostRequest<String> lockRequest = new PostRequest<String>(lockUrl)
                .params("token", CommonUtils.getStringSetting(MyApplication.context, "token"))
                .params("userID", CommonUtils.getStringSetting(MyApplication.context, "id"));
        lockRequest.execute(new SystemSettingReportLossCallback(activity));
    }

    /**
     * Same steps as lockAccount but against unlockAccountUrl, with SystemSettingUnlockCallback.
     */
    public static void unlockAccount(SystemSettingActivity activity) {
        activity.showLoadingDialog();
        String unlockUrl = MyApplication.baseUrl + MyApplication.unlockAccountUrl;
        PostRequest<String> unlockRequest = new PostRequest<String>(unlockUrl)
                .params("token", CommonUtils.getStringSetting(MyApplication.context, "token"))
                .params("userID", CommonUtils.getStringSetting(MyApplication.context, "id"));
        unlockRequest.execute(new SystemSettingUnlockCallback(activity));
    }

    /**
     * Popup getters return whichever instance was created last, or null if none has been shown.
     */
    public static LoadingPopup getRequestDialog(SystemSettingActivity activity) {
        return activity.requestDialog;
    }

    public static LoadingPopup getLoadingDialog(SystemSettingActivity activity) {
        return activity.loadingDialog;
    }

    public static ConfirmPopup getConfirmDialog(SystemSettingActivity activity) {
        return activity.confirmDialog;
    }

    public static ClosablePopup getLoginPromptPopup(SystemSettingActivity activity) {
        return activity.loginPromptPopup;
    }
}
