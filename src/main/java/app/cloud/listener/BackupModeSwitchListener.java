/*
 * Switches the backup screen between two modes from one toggle: checked sets category 0 and turns
 * every item switch on, unchecked sets category 1 and turns them all off. All of this state lives
 * on the FileBackUpActivity passed in; the listener only forwards the toggle.
 */
package app.cloud.listener;

import com.lorrinor.file.CloudDisk.Activity.FileBackUpActivity;

import org.cchao.switchbutton.SwitchButton;

public class BackupModeSwitchListener implements SwitchButton.OnSwitchChangeListener {

    public final FileBackUpActivity activity;

    public BackupModeSwitchListener(FileBackUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(boolean isChecked) {
        if (isChecked) {
            FileBackUpActivity.setCategory(activity, 0);
            FileBackUpActivity.setAllSwitchesChecked(activity, true);
        } else {
            FileBackUpActivity.setCategory(activity, 1);
            FileBackUpActivity.setAllSwitchesChecked(activity, false);
        }
    }
}
