/*
 * Implements h_2 by handing the bitmap and file path it receives to
 * CustomCameraActivity.openResultActivity, together with the camera activity captured when the
 * callback was built.
 */
package app.listeners;

import android.graphics.Bitmap;

import com.lorrinor.file.Home.Activity.CustomCameraActivity;

import e.y.a.b.h_2;

public class CameraCaptureCallback implements h_2 {

    public final CustomCameraActivity activity;

    public CameraCaptureCallback(CustomCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(boolean success, Bitmap bitmap, String path) {
        CustomCameraActivity.openResultActivity(activity, bitmap, path);
    }
}
