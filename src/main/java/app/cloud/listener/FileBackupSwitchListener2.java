/*
 * Keeps the pending backup total in step with the video switch. When isOn is true, the activity's
 * video size is added to its pending size; otherwise it is subtracted. In both cases the updated
 * total is shown in fileBackupFilesizeTv.
 */
package app.cloud.listener;

import com.lorrinor.file.CloudDisk.Activity.FileBackUpActivity;

import common.helper.ActivityHelper;

import org.cchao.switchbutton.SwitchButton;

public class FileBackupSwitchListener2 implements SwitchButton.OnSwitchChangeListener {
    public final FileBackUpActivity activity;
    public FileBackupSwitchListener2(FileBackUpActivity activity){
        this.activity = activity;
    }
    @Override
    public void a(boolean isOn) {
        if(isOn){
            // The video size is read at toggle time, so turning the switch on and then off cancels
            // out only if the stored size did not change in between.
            FileBackUpActivity.addPendingSize(activity, FileBackUpActivity.getVideoSize(activity));
            activity.fileBackupFilesizeTv.setText(ActivityHelper.builder("").append(FileBackUpActivity.getPendingSize(activity)).append("").toString());
        }else {
            FileBackUpActivity.subtractPendingSize(activity, FileBackUpActivity.getVideoSize(activity));
            activity.fileBackupFilesizeTv.setText(ActivityHelper.builder("").append(FileBackUpActivity.getPendingSize(activity)).append("").toString());
        }
    }
}
