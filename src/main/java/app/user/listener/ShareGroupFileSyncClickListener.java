/*
 * Opens SyncDataGroupSelectGroupFolderActivity for one file of a share group, passing the group id
 * from ShareCloudGroupDeleteFileActivity and the stored file id as extras, then closes the
 * operation popup.
 */
package app.user.listener;

import android.content.Intent;
import android.view.View;

import com.lorrinor.file.CloudDisk.Activity.SyncDataGroupSelectGroupFolderActivity;
import com.lorrinor.file.User.activity.ShareCloudGroupDeleteFileActivity;

/**
 * 把组里的文件同步至自己云盘里
 */
public class ShareGroupFileSyncClickListener implements View.OnClickListener {
    public final ShareCloudGroupDeleteFileActivity activity;

    /**
     * Taken from the constructor's clickPosition and sent unchanged as the int extra fileID.
     */
    public final int fileId;

    public ShareGroupFileSyncClickListener(ShareCloudGroupDeleteFileActivity activity,
                                           int clickPosition) {
        this.activity = activity;
        this.fileId = clickPosition;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.activity, SyncDataGroupSelectGroupFolderActivity.class);
        intent.putExtra("groupID", ShareCloudGroupDeleteFileActivity.getGroupId(activity));
        intent.putExtra("fileID", fileId);
        // The popup is dismissed after startActivity has been called, and this activity is not
        // finished.
        this.activity.startActivity(intent);
        ShareCloudGroupDeleteFileActivity.getOperationPopup(activity).dismiss();
    }
}
