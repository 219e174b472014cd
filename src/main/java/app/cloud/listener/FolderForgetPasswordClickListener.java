/*
 * Opens ShareCloudFolderForgetPasswordActivity for the folder it was created with, passing that id
 * as "parentID" and 0 as "type". It then dismisses the search activity's popup.
 */
package app.cloud.listener;

import android.content.Intent;
import android.view.View;

import com.lorrinor.file.CloudDisk.Activity.PersonalCloudSerachActivity;
import com.lorrinor.file.CloudDisk.Activity.ShareCloudFolderForgetPasswordActivity;

public class FolderForgetPasswordClickListener implements View.OnClickListener {
    public final PersonalCloudSerachActivity activity;
    public final int parentId;
    public FolderForgetPasswordClickListener(PersonalCloudSerachActivity activity, int parentId){
        this.activity = activity;
        this.parentId= parentId;
    }
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, ShareCloudFolderForgetPasswordActivity.class);
        intent.putExtra("parentID", parentId);
        intent.putExtra("type", 0);
        activity.startActivity(intent);
        // startActivity only queues the new screen, so this dismiss still runs on the current
        // activity right after the call.
        PersonalCloudSerachActivity.getPopup(activity).dismiss();
    }
}
