/*
 * Opens ShareCloudFolderForgetPasswordActivity for the backup screen's current folder, with its
 * folder ID as parentID and type 0, and then closes the upload popup.
 */
package app.cloud.listener;

import android.content.Intent;
import android.view.View;

import com.lorrinor.file.CloudDisk.Activity.LocalFileBackupActivity;
import com.lorrinor.file.CloudDisk.Activity.ShareCloudFolderForgetPasswordActivity;

public class LocalFileBackupFolderClickListener implements View.OnClickListener {
    public final LocalFileBackupActivity activity;

    public LocalFileBackupFolderClickListener(LocalFileBackupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, ShareCloudFolderForgetPasswordActivity.class);
        intent.putExtra("parentID", LocalFileBackupActivity.getFolderID(activity));
        intent.putExtra("type", 0);
        activity.startActivity(intent);
        // The popup is dismissed only after the launch call; if startActivity throws, the popup
        // stays open.
        LocalFileBackupActivity.getUploadPopup(this.activity).dismiss();
    }
}
