/*
 * Keeps the activity's pending backup total in step with the first option switch. Turning it on
 * adds the activity's doc size to the total, and turning it off subtracts that same size. Either
 * way, fileBackupFilesizeTv is rewritten from the new total.
 */
package app.cloud.listener;

import com.lorrinor.file.CloudDisk.Activity.FileBackUpActivity;

import org.cchao.switchbutton.SwitchButton;

public class BackupFirstOptionSwitchListener implements SwitchButton.OnSwitchChangeListener {
    public final FileBackUpActivity activity;
    public BackupFirstOptionSwitchListener(FileBackUpActivity activity){
        this.activity = activity;
    }
    @Override
    public void a(boolean on) {
        if (on) {
            FileBackUpActivity.addPendingSize(activity, FileBackUpActivity.getDocSize(activity));
            // For example, a pending total of 100 with a doc size of 30 becomes 130 when switched
            // on and returns to 100 when switched off.
            activity.fileBackupFilesizeTv.setText(new StringBuilder().append("").append(FileBackUpActivity.getPendingSize(activity)).append("").toString());
        } else {
            FileBackUpActivity.subtractPendingSize(activity, FileBackUpActivity.getDocSize(activity));
            activity.fileBackupFilesizeTv.setText(new StringBuilder().append("").append(FileBackUpActivity.getPendingSize(activity)).append("").toString());
        }
    }
}
