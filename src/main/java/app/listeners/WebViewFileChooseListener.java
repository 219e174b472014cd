/*
 * Handles the gallery entry of the WebView popup: requests storage read and write permissions,
 * opens the gallery through the activity when granted or shows the permission dialog otherwise,
 * then dismisses the popup.
 */
package app.listeners;

import android.Manifest;
import android.annotation.SuppressLint;
import android.view.View;

import com.lorrinor.file.Home.Activity.WebViewActivity;

import app.util.CommonUtils;

public class WebViewFileChooseListener implements View.OnClickListener {

    public final WebViewActivity activity;

    public WebViewFileChooseListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onClick(View v) {
        WebViewActivity.getPermissions(activity)
                .b(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .a(granted -> {
                    if (granted) {
                        WebViewActivity.openGallery(activity);
                    } else {
                        CommonUtils.showPermissionDialog(activity);
                    }
                });
        // Reached on every click regardless of the permission outcome, so the popup closes
        // immediately after the choice.
        WebViewActivity.getPopup(activity).dismiss();
    }
}
