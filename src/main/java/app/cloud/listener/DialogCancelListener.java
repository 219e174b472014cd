/*
 * Dialog button handler that only cancels the dialog; the ShowActivity passed to the constructor
 * is not kept.
 */
package app.cloud.listener;

import android.content.DialogInterface;

import com.lorrinor.file.CloudDisk.Activity.ShowActivity;

public class DialogCancelListener implements DialogInterface.OnClickListener {
    public DialogCancelListener(ShowActivity showActivity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
