/*
 * Dialog button handler that cancels the dialog first and then passes the stored ShowActivity to
 * its static reload method.
 */
package app.cloud.listener;

import android.content.DialogInterface;

import com.lorrinor.file.CloudDisk.Activity.ShowActivity;

public class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final ShowActivity showActivity;

    public DeleteConfirmListener(ShowActivity showActivity) {
        this.showActivity = showActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        ShowActivity.reload(showActivity);
    }
}
