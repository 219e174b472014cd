/*
 * Dialog button handler that, for any button, runs the static callRequestMembers against the
 * ShareCloudGroupDetailActivity given at construction, regardless of which button fired.
 */
package app.cloud.listener;

import android.content.DialogInterface;

import com.lorrinor.file.CloudDisk.Activity.ShareCloudGroupDetailActivity;

public class ShareGroupDialogOkListener implements DialogInterface.OnClickListener {
    public final ShareCloudGroupDetailActivity activity;

    public ShareGroupDialogOkListener(ShareCloudGroupDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ShareCloudGroupDetailActivity.callRequestMembers(activity);
    }
}
