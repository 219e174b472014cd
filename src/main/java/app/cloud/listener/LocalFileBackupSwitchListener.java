/*
 * Reacts to the backup screen's share switch. Turning it on asks the activity to load share
 * groups. Turning it off hides the list and the error view and sets the sync state to 0.
 */
package app.cloud.listener;

import android.view.View;

import com.lorrinor.file.CloudDisk.Activity.LocalFileBackupActivity;

import org.cchao.switchbutton.SwitchButton;

public class LocalFileBackupSwitchListener implements SwitchButton.OnSwitchChangeListener {
    public final LocalFileBackupActivity activity;

    public LocalFileBackupSwitchListener(LocalFileBackupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(boolean isChecked) {
        if (isChecked) {
            LocalFileBackupActivity.callLoadShareGroups(this.activity);
            return;
        }
        // Both views are hidden, not just the list, so no error view is left showing once the
        // switch is off.
        this.activity.localFileUpError.setVisibility(View.GONE);
        this.activity.localFileUpShareGroupRv.setVisibility(View.GONE);
        LocalFileBackupActivity.setSyncState(this.activity, 0);
    }
}
