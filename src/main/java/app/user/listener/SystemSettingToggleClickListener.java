/*
 * Confirm handler for the lock/unlock dialog. It closes the dialog, then chooses the request from
 * the stored lock state: 0 calls lockAccount and 1 calls unlockAccount. Any other value sends
 * nothing.
 */
package app.user.listener;

import android.view.View;

import com.lorrinor.file.User.activity.SystemSettingActivity;

public class SystemSettingToggleClickListener implements View.OnClickListener {
    public final SystemSettingActivity activity;

    public SystemSettingToggleClickListener(SystemSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SystemSettingActivity.getConfirmDialog(activity).dismiss();
        if (SystemSettingActivity.getAccountLockState(activity) == 0) {//挂失
            SystemSettingActivity.lockAccount(activity);
        } else if (SystemSettingActivity.getAccountLockState(activity) == 1) {//解挂
            SystemSettingActivity.unlockAccount(activity);
        }
    }
}
