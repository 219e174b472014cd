/*
 * Handles the camera choice in the photo popup. It requests storage and camera permissions through
 * the activity's permission object, then calls launchCamera when the callback reports granted and
 * shows the permission dialog otherwise.
 */
package app.user.listener;

import android.Manifest;
import android.annotation.SuppressLint;
import android.view.View;

import com.lorrinor.file.User.activity.ComponyApproveActivity;

import app.util.CommonUtils;

public class ComponyApproveClickListenerTwo implements View.OnClickListener {

    public final ComponyApproveActivity activity;

    public ComponyApproveClickListenerTwo(ComponyApproveActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onClick(View v) {
        // All three permissions are requested together and one granted flag decides the branch, so
        // launchCamera depends on that single result.
        ComponyApproveActivity.getPermissions(activity).b(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        ).a(granted -> {
            if (granted) {
                ComponyApproveActivity.launchCamera(activity);
            } else {
                CommonUtils.showPermissionDialog(activity);
            }
        });
        // The popup is dismissed on every click, outside the permission callback.
        ComponyApproveActivity.getPhotoPopup(activity).dismiss();
    }

}
