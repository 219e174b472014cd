/*
 * Closes the login prompt popup held by a SystemSettingActivity, then passes that activity
 * together with LoginActivity.class to a_2.a.
 */
package app.user.listener;

import android.view.View;

import com.lorrinor.file.User.activity.LoginActivity;
import com.lorrinor.file.User.activity.SystemSettingActivity;

import e.b.a.a.a_2;

public class SystemSettingLogoutClickListener implements View.OnClickListener {

    public final SystemSettingActivity activity;

    public SystemSettingLogoutClickListener(SystemSettingActivity loginActivity) {
        this.activity = loginActivity;
    }

    /**
     * Dismissal comes first, so the popup is already closed when control goes to a_2.a.
     */
    @Override
    public void onClick(View v) {
        //关闭弹窗
        SystemSettingActivity.getLoginPromptPopup(activity).dismiss();
        //跳转登陆页面
        a_2.a(activity,LoginActivity.class);
    }
}
