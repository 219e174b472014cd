/*
 * Chrome client for WebViewActivity's X5 WebView that feeds load progress into webViewPro and
 * takes over page file-input requests. onShowFileChooser (Uri[] callback) and openFileChooser
 * (single Uri callback) both store the page's callback on the activity. Each then passes read
 * storage, write storage and camera permission names to b on the activity's getPermissions object
 * and registers a handler with a: true shows the activity's popup window, false opens
 * CommonUtils.showPermissionDialog.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.net.Uri;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.lorrinor.file.Home.Activity.WebViewActivity;

import app.util.CommonUtils;

public class WebViewFileChooserClient extends WebChromeClient {
    public final WebViewActivity activity;

    public WebViewFileChooserClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedTitle(WebView webView, String s) {
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        // WebChromeClient reports progress as 0–100, matching the bar's scale; CustomWebViewClient
        // resets it to 0 when the page finishes.
        activity.webViewPro.setProgress(newProgress);
    }

    //拦截网页进行文件上传
    @SuppressLint("CheckResult")
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
        // The callback is stored before the permission check, so it is on the activity whichever
        // branch the check takes.
        WebViewActivity.setUploadCallbackArray(activity, valueCallback);

        WebViewActivity.getPermissions(activity).b("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA").a(e -> {
            if (e) {
                WebViewActivity.showPopupWindow(activity);
            } else {
                CommonUtils.showPermissionDialog(activity);
            }
        });

        // Returning true tells the WebView that this client takes charge of delivering the chosen
        // files through valueCallback.
        return true;
    }

    @SuppressLint("CheckResult")
    @Override
    public void openFileChooser(ValueCallback<Uri> valueCallback, String s, String s1) {
        // Single-Uri form of the same flow; its callback goes into a separate activity slot from
        // the array form.
        WebViewActivity.setUploadCallback(activity, valueCallback);

        WebViewActivity.getPermissions(activity).b("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA").a(e -> {
            if (e) {
                WebViewActivity.showPopupWindow(activity);
            } else {
                CommonUtils.showPermissionDialog(activity);
            }
        });
    }
}
