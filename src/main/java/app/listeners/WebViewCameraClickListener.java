/*
 * Handles the camera entry of the WebView popup: requests storage read and write plus camera
 * permissions, opens the camera through the activity when granted or shows the permission dialog
 * otherwise, then dismisses the popup.
 */
package app.listeners;

import android.Manifest;
import android.annotation.SuppressLint;
import android.view.View;

import com.lorrinor.file.Home.Activity.WebViewActivity;

import app.util.CommonUtils;

public class WebViewCameraClickListener implements View.OnClickListener {

    public final WebViewActivity activity;

    public WebViewCameraClickListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onClick(View v) {
        WebViewActivity.getPermissions(activity)
                .b(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .a(granted -> {
                    if (granted) {
                        WebViewActivity.openCamera(activity);
                    } else {
                        CommonUtils.showPermissionDialog(activity);
                    }
                });
        // Runs on every click whatever the permission result, so the popup never stays open after
        // a choice.
        WebViewActivity.getPopup(activity).dismiss();
    }
}
