/*
 * Photo option handler. It requests the storage read, storage write and camera permissions through
 * the object returned by getRxPermissions. A true result launches the activity's camera, and any
 * other result shows the shared permission dialog.
 */
package app.user.listener;

import android.Manifest;
import android.annotation.SuppressLint;
import android.view.View;

import app.util.CommonUtils;

import com.lorrinor.file.User.activity.CreateWorkOrderActivity;

public class CreateWorkOrderPhotoClickListener implements View.OnClickListener {
	public final CreateWorkOrderActivity activity;

	public CreateWorkOrderPhotoClickListener(CreateWorkOrderActivity activity) {
		this.activity = activity;
	}

	@SuppressLint("CheckResult")
	@Override
	public void onClick(View v) {
		CreateWorkOrderActivity.getRxPermissions(activity).b(Manifest.permission.READ_EXTERNAL_STORAGE,
				Manifest.permission.WRITE_EXTERNAL_STORAGE,
				Manifest.permission.CAMERA)
				.a(aBoolean -> {
					// A false result sends the user to the permission dialog rather than asking
					// again.
					if (aBoolean){
						CreateWorkOrderActivity.launchCamera(activity);
					}else {
						CommonUtils.showPermissionDialog(activity);
					}
				});
		// The popup is closed straight after the request is subscribed, whatever the permission
		// result turns out to be.
		CreateWorkOrderActivity.getImagePopup(this.activity).dismiss();
	}
}
