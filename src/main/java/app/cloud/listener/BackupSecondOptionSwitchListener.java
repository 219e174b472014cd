/*
 * Keeps the activity's pending backup total in step with the second option switch. Switching on
 * adds the activity's ppt size, switching off subtracts it, and both cases refresh
 * fileBackupFilesizeTv from the result.
 */
package app.cloud.listener;

import com.lorrinor.file.CloudDisk.Activity.FileBackUpActivity;

import org.cchao.switchbutton.SwitchButton;

public class BackupSecondOptionSwitchListener implements SwitchButton.OnSwitchChangeListener {
    public final FileBackUpActivity activity;
    public BackupSecondOptionSwitchListener(FileBackUpActivity activity){
        this.activity = activity;
    }
    @Override
    public void a(boolean on) {
        if (on) {
            FileBackUpActivity.addPendingSize(activity, FileBackUpActivity.getPptSize(activity));
            // The total is shared with the other option listeners: starting from 0, doc size 30 on
            // and then ppt size 20 on gives 50.
            activity.fileBackupFilesizeTv.setText(new StringBuilder().append("").append(FileBackUpActivity.getPendingSize(activity)).append("").toString());
        } else {
            FileBackUpActivity.subtractPendingSize(activity, FileBackUpActivity.getPptSize(activity));
            activity.fileBackupFilesizeTv.setText(new StringBuilder().append("").append(FileBackUpActivity.getPendingSize(activity)).append("").toString());
        }
    }
}
