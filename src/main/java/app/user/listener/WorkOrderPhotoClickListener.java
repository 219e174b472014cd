/*
 * Click handler for CreateWorkOrderActivity that requests storage read and write permissions
 * through the object returned by getRxPermissions, opens the gallery when granted, otherwise shows
 * the CommonUtils permission dialog, and closes the activity's image popup.
 */
package app.user.listener;

import android.Manifest;
import android.annotation.SuppressLint;
import android.view.View;

import com.lorrinor.file.User.activity.CreateWorkOrderActivity;

import app.util.CommonUtils;

public class WorkOrderPhotoClickListener implements View.OnClickListener {
    public final CreateWorkOrderActivity activity;


    public WorkOrderPhotoClickListener(CreateWorkOrderActivity activity) {

        this.activity = activity;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onClick(View v) {
        CreateWorkOrderActivity.getRxPermissions(activity).b(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).a(granted -> {
            if (granted) {
                CreateWorkOrderActivity.launchGallery(activity);


            } else {

                CommonUtils.showPermissionDialog(activity);

            }
        });
        // This call sits outside the lambda, so the popup is dismissed regardless of the
        // permission outcome.
        CreateWorkOrderActivity.getImagePopup(activity).dismiss();


    }
}
