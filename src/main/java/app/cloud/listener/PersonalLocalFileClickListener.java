/*
 * Opens the local file picker for the personal cloud. It closes the more popup and requests read
 * and write external storage through RxPermissions. On a granted result it starts
 * LocalFileListActivity with "type" set to "personal"; the group screen passes "group" instead.
 */
package app.cloud.listener;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import com.lorrinor.file.CloudDisk.Activity.LocalFileListActivity;
import com.lorrinor.file.CloudDisk.Activity.PersonalCloudSonFolderActivity;
import com.lorrinor.file.MyApplication;

import es.dmoral.toasty.Toasty;

public class PersonalLocalFileClickListener implements View.OnClickListener {
    public final PersonalCloudSonFolderActivity activity;

    public PersonalLocalFileClickListener(PersonalCloudSonFolderActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onClick(View view) {
        PersonalCloudSonFolderActivity.getMorePopup(activity).dismiss();
        PersonalCloudSonFolderActivity.getRxPermissions(activity).b("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE").a(granted -> {
            if (granted) {
                Intent intent = new Intent(activity, LocalFileListActivity.class);
                intent.putExtra("type", "personal");
                activity.startActivity(intent);
                // Passing zero for both animation resources turns off the transition.
                activity.overridePendingTransition(0, 0);
            } else {
                // When granted is false, no screen opens and the message says authorization
                // failed.
                Toasty.a(MyApplication.context, "授权失败无法操作").show();
            }
        });
    }
}
