/*
 * Dialog button handler that calls callDeleteGroup on the group detail activity. The button index
 * is ignored, so any button this listener is attached to starts the delete.
 */
package app.cloud.listener;

import android.content.DialogInterface;

import com.lorrinor.file.CloudDisk.Activity.ShareCloudGroupDetailActivity;

public class ShareGroupDeleteDialogListener implements DialogInterface.OnClickListener {
    public final ShareCloudGroupDetailActivity activity;

    public ShareGroupDeleteDialogListener(ShareCloudGroupDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        ShareCloudGroupDetailActivity.callDeleteGroup(this.activity);
    }
}
