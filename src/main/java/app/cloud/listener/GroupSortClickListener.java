/*
 * Click handler for a popup choice on the shared-group screen. Mode 0 runs invokeFileAction with
 * the group id and the stored value, and any other mode runs refreshFolderDetail with that value.
 * The input popup is dismissed in both cases.
 */
package app.cloud.listener;

import android.view.View;

import com.lorrinor.file.CloudDisk.Activity.ShareCloudGroupFileActivity;

public class GroupSortClickListener implements View.OnClickListener {
    public final ShareCloudGroupFileActivity activity;
    public final int mode;
    public final int value;

    public GroupSortClickListener(ShareCloudGroupFileActivity activity, int mode, int value) {
        this.activity = activity;
        this.mode = mode;
        this.value = value;
    }

    @Override
    public void onClick(View view) {
        if (mode == 0) {
            ShareCloudGroupFileActivity.invokeFileAction(activity, ShareCloudGroupFileActivity.getGroupId(activity), value);
        } else {
            ShareCloudGroupFileActivity.refreshFolderDetail(activity, value);
        }
        ShareCloudGroupFileActivity.getInputPopup(activity).dismiss();
    }
}
