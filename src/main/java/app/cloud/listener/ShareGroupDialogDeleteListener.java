/*
 * Dialog button handler: any press passes the held ShareCloudGroupDetailActivity to its static
 * callLockGroup, regardless of the which index or the dialog passed in.
 */
package app.cloud.listener;

import android.content.DialogInterface;

import com.lorrinor.file.CloudDisk.Activity.ShareCloudGroupDetailActivity;

public class ShareGroupDialogDeleteListener implements DialogInterface.OnClickListener {
    public final ShareCloudGroupDetailActivity activity;

    public ShareGroupDialogDeleteListener(ShareCloudGroupDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ShareCloudGroupDetailActivity.callLockGroup(activity);

    }
}
