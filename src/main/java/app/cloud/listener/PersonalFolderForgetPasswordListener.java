/*
 * Opens the forget-password screen for a locked folder from the lock popup and then closes that
 * popup. The folder's parentId and a type of 0 are sent as extras.
 */
package app.cloud.listener;

import android.content.Intent;
import android.view.View;

import com.lorrinor.file.CloudDisk.Activity.PersonalCloudSonFolderActivity;
import com.lorrinor.file.CloudDisk.Activity.ShareCloudFolderForgetPasswordActivity;

public class PersonalFolderForgetPasswordListener implements View.OnClickListener {
    public final PersonalCloudSonFolderActivity activity;
    public final int parentId;

    public PersonalFolderForgetPasswordListener(PersonalCloudSonFolderActivity activity, int parentId) {
        this.activity = activity;
        this.parentId = parentId;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, ShareCloudFolderForgetPasswordActivity.class);
        // The key is spelled "parentID", and the receiving activity must read that exact key.
        intent.putExtra("parentID", parentId);
        intent.putExtra("type", 0);
        activity.startActivity(intent);
        // Dismissed after startActivity, so the popup is already gone when the user comes back.
        PersonalCloudSonFolderActivity.getFolderLockPopup(activity).dismiss();
    }
}
