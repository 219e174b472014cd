/*
 * Cancels a pending WebView file choice: each stored upload callback, single or array, receives
 * onReceiveValue(null) and is then cleared on the activity, after which the popup is dismissed.
 */
package app.listeners;

import android.view.View;

import com.lorrinor.file.Home.Activity.WebViewActivity;

public class WebViewCancelListener implements View.OnClickListener {

    public final WebViewActivity activity;

    public WebViewCancelListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (WebViewActivity.getUploadCallback(activity) != null) {
            WebViewActivity.getUploadCallback(activity).onReceiveValue(null);
            // Clearing right after delivery means a second cancel finds null and does not deliver
            // to the same callback again.
            WebViewActivity.setUploadCallback(activity, null);
        }
        if (WebViewActivity.getUploadCallbackArray(activity) != null) {
            WebViewActivity.getUploadCallbackArray(activity).onReceiveValue(null);
            WebViewActivity.setUploadCallbackArray(activity, null);
        }
        WebViewActivity.getPopup(activity).dismiss();
    }
}
