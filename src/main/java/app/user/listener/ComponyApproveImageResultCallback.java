/*
 * Passes each image result from the h_2 callback straight to showLicenseImage on the given
 * ComponyApproveActivity, with the bitmap and save path unchanged and resultOk not consulted.
 */
package app.user.listener;

import android.graphics.Bitmap;

import com.lorrinor.file.User.activity.ComponyApproveActivity;

import e.y.a.b.h_2;

public class ComponyApproveImageResultCallback implements h_2 {
    public final ComponyApproveActivity activity;

    public ComponyApproveImageResultCallback(ComponyApproveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(boolean resultOk, Bitmap bitmap, String savePath) {
        ComponyApproveActivity.showLicenseImage(activity, bitmap, savePath);
    }
}
