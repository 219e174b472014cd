/*
 * Calls WebViewActivity.onViewClicked() with no arguments on each debounced click, so the clicked
 * view is not passed on; butterknife's base class drops clicks while another is pending.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.Home.Activity.WebViewActivity;
import com.lorrinor.file.Home.Activity.WebViewActivity_ViewBinding;

public class WebViewViewClickListener extends DebouncingOnClickListener {

    public final WebViewActivity activity;

    public WebViewViewClickListener(WebViewActivity_ViewBinding b, WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked();
    }
}
