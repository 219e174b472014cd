/*
 * On click, closes the upload popup and requests read and write external storage through the
 * object from FileBackUpFragment.getRxPermissions. If granted, it opens LocalFileListActivity with
 * type "personal"; a denial shows a toast instead.
 */
package cloud.zenvevia;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import com.lorrinor.file.CloudDisk.Activity.LocalFileListActivity;
import com.lorrinor.file.CloudDisk.Fragment.FileBackUpFragment;
import com.lorrinor.file.MyApplication;

import es.dmoral.toasty.Toasty;

/**
 * Permission check listener for local file upload.
 */
public class BackupLocalFilePermissionListener implements View.OnClickListener {

    public final FileBackUpFragment fragment;

    public BackupLocalFilePermissionListener(FileBackUpFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onClick(View v) {
        // Dismissed before the request, so the popup is already closed whether or not permission
        // is granted.
        FileBackUpFragment.getUploadPopup(fragment).dismiss();
        FileBackUpFragment.getRxPermissions(fragment).b(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).a(granted -> {
            if (granted) {
                Intent intent = new Intent(fragment.getActivity(), LocalFileListActivity.class);
                intent.putExtra("type", "personal");
                fragment.startActivity(intent, null);
                // Zero for both animation resources turns off the transition, so the file list
                // appears without an animation.
                fragment.getActivity().overridePendingTransition(0, 0);
            } else {
                Toasty.a(MyApplication.a, "授权失败无法操作").show();
            }
        });
    }
}
