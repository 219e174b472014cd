/*
 * Dialog button handler for ShareCloudGroupDetailActivity: whatever button index arrives in which,
 * onClick hands the activity held since construction to the static callOpenGroup.
 */
package app.cloud.listener;

import android.content.DialogInterface;

import com.lorrinor.file.CloudDisk.Activity.ShareCloudGroupDetailActivity;

public class ShareGroupDialogCancelListener implements DialogInterface.OnClickListener {
    public final ShareCloudGroupDetailActivity activity;

    public ShareGroupDialogCancelListener(ShareCloudGroupDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ShareCloudGroupDetailActivity.callOpenGroup(activity);
    }
}
