/*
 * Keeps the backup screen's pending-size total in step with the text-file switch. Checking it adds
 * the activity's txt size, unchecking subtracts it, and the label is redrawn from the new total.
 */
package app.cloud.listener;

import com.lorrinor.file.CloudDisk.Activity.FileBackUpActivity;

import org.cchao.switchbutton.SwitchButton;

public class FileBackUpSwitchListener implements SwitchButton.OnSwitchChangeListener {

    public final FileBackUpActivity activity;

    public FileBackUpSwitchListener(FileBackUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(boolean isChecked) {
        if (isChecked) {
            FileBackUpActivity.addPendingSize(activity, FileBackUpActivity.getTxtSize(activity));
            // The total is changed before it is read. For example, with pending 300 and txt 50,
            // the label shows 350 when checked and 300 again when unchecked.
            activity.fileBackupFilesizeTv.setText(new StringBuilder().append("").append(FileBackUpActivity.getPendingSize(activity)).append("").toString());
        } else {
            FileBackUpActivity.subtractPendingSize(activity, FileBackUpActivity.getTxtSize(activity));
            activity.fileBackupFilesizeTv.setText(new StringBuilder().append("").append(FileBackUpActivity.getPendingSize(activity)).append("").toString());
        }
    }
}
