/*
 * Click handler that only calls requestAccountStatus on the settings activity. It does not dismiss
 * any dialog or read the clicked view.
 */
package app.user.listener;

import android.view.View;

import com.lorrinor.file.User.activity.SystemSettingActivity;

public class SystemSettingDialogClickListener implements View.OnClickListener {
    public final SystemSettingActivity activity;

    public SystemSettingDialogClickListener(SystemSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SystemSettingActivity.requestAccountStatus(activity);
    }
}
