/*
 * Handles the gallery choice in the photo popup. It requests read and write external storage
 * through the activity's permission object. In the callback given to a, it calls launchGallery
 * when granted is true and shows CommonUtils' permission dialog otherwise.
 */
package app.user.listener;

import android.Manifest;
import android.annotation.SuppressLint;
import android.view.View;

import com.lorrinor.file.User.activity.ComponyApproveActivity;

import app.util.CommonUtils;

public class ComponyApproveClickListener implements View.OnClickListener {

    public final ComponyApproveActivity activity;

    public ComponyApproveClickListener(ComponyApproveActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onClick(View v) {
        ComponyApproveActivity.getPermissions(activity).b(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).a(granted -> {
            if (granted) {
                ComponyApproveActivity.launchGallery(activity);
            } else {
                CommonUtils.showPermissionDialog(activity);
            }
        });
        // This line is outside the callback, so the photo popup is dismissed on every click,
        // whatever the permission result turns out to be.
        ComponyApproveActivity.getPhotoPopup(activity).dismiss();
    }

}
