/*
 * Runs the activity's upload of every selected item on its own thread rather than the caller's.
 */
package app.cloud.listener;

import com.lorrinor.file.CloudDisk.Activity.FileBackUpActivity;

public class FileBackUpThread extends Thread {

    public final FileBackUpActivity activity;

    public FileBackUpThread(FileBackUpActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
        // super.run() does nothing here, because this thread was created without a Runnable.
        super.run();
        FileBackUpActivity.uploadAllSelected(activity);
    }
}
