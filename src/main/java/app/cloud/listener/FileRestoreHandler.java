/*
 * Starts a restore in FileRestoreActivity when a message with what equal to 101 arrives, and reads
 * the backup directory only at handling time.
 */
package app.cloud.listener;

import android.os.Handler;
import android.os.Message;

import com.lorrinor.file.CloudDisk.Activity.FileRestoreActivity;

public class FileRestoreHandler extends Handler {
    public final FileRestoreActivity activity;

    public FileRestoreHandler(FileRestoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Any other value of what is ignored after the superclass has handled the message.
        if (msg.what == 101) {
            FileRestoreActivity.restoreByType(activity, FileRestoreActivity.getBackupDir(activity));
        }
    }
}
