/*
 * Ties WebViewActivity's progress bar to page-load events of the X5 WebView and keeps every
 * navigation inside the same view. onPageStarted makes the bar visible, onProgressChanged in
 * WebViewFileChooserClient moves its value, and onPageFinished resets it to zero and hides it.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.view.View;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.lorrinor.file.Home.Activity.WebViewActivity;

public class CustomWebViewClient extends WebViewClient {
    public final WebViewActivity activity;

    public CustomWebViewClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Loading the URL in this same view and returning true stops the link from being handed to
        // an outside browser.
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
        super.onPageStarted(webView, s, bitmap);
        //显示进度条
        activity.webViewPro.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        // Image loading is switched on once the page has finished, and only when it is currently
        // off.
        if (!webView.getSettings().getLoadsImagesAutomatically()) {
            webView.getSettings().setLoadsImagesAutomatically(true);
        }
        //隐藏进度条
        activity.webViewPro.setProgress(0);
        activity.webViewPro.setVisibility(View.GONE);
    }
}
