/*
 * Opens the local file picker for the shared group. It closes the more-menu popup and asks
 * RxPermissions for read and write external storage. When the result lambda gets granted true, it
 * starts LocalFileListActivity with the extra "type" set to "group".
 */
package app.cloud.listener;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import com.lorrinor.file.CloudDisk.Activity.LocalFileListActivity;
import com.lorrinor.file.CloudDisk.Activity.ShareCloudGroupFileActivity;
import com.lorrinor.file.MyApplication;

import es.dmoral.toasty.Toasty;

public class GroupLocalFileClickListener implements View.OnClickListener {
    public final ShareCloudGroupFileActivity activity;

    public GroupLocalFileClickListener(ShareCloudGroupFileActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("CheckResult")
    public void onClick(View view) {
        ShareCloudGroupFileActivity.getMoreMenuPopup(this.activity).dismiss();
        ShareCloudGroupFileActivity.getRxPermissions(activity).b(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}).a((granted) -> {
            if (granted) {
                Intent intent = new Intent(this.activity, LocalFileListActivity.class);
                intent.putExtra("type", "group");
                this.activity.startActivity(intent);
                // overridePendingTransition(0, 0) turns off the open animation.
                this.activity.overridePendingTransition(0, 0);
            } else {
                // When granted is false, nothing is opened and a message says authorization
                // failed.
                Toasty.a(MyApplication.context, "授权失败无法操作").show();
            }

        });
    }
}
