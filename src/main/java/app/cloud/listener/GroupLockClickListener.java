/*
 * Closes the more-menu popup, then refreshes the group detail only when the activity's
 * getFolderName value parses to 0. Any other number shows a message that the shared group is
 * locked.
 */
package app.cloud.listener;

import android.view.View;

import com.lorrinor.file.CloudDisk.Activity.ShareCloudGroupFileActivity;
import com.lorrinor.file.MyApplication;

import es.dmoral.toasty.Toasty;

public class GroupLockClickListener implements View.OnClickListener {
    public final ShareCloudGroupFileActivity activity;

    public GroupLockClickListener(ShareCloudGroupFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ShareCloudGroupFileActivity.getMoreMenuPopup(activity).dismiss();
        // Integer.valueOf throws NumberFormatException if the stored value is not numeric text.
        if (Integer.valueOf(ShareCloudGroupFileActivity.getFolderName(activity)) == 0) {
            ShareCloudGroupFileActivity.refreshGroupDetail(activity);
        } else {
            Toasty.d(MyApplication.context, "共享组锁定无法完成操作").show();
        }
    }
}
