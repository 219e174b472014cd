/*
 * Wires a WebViewActivity's views from its inflated layout into the activity's fields and attaches
 * a click listener to the back view. unbind later reverses this, clearing the same fields and the
 * listener so the binding no longer holds the views or the activity.
 */
package com.lorrinor.file.Home.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.lorrinor.file.R;

import app.listeners.WebViewViewClickListener;

public class WebViewActivity_ViewBinding implements Unbinder {
  public WebViewActivity target;

  public View backView;

  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, so a layout missing the back
    // view fails at binding time.
    view = Utils.findRequiredView(source, R.id.web_view_back, "field 'webViewBack' and method 'onViewClicked'");
    // The cast result is discarded; the call only checks that the view is an ImageView and throws
    // otherwise.
    Utils.castView(view, R.id.web_view_back, "field 'webViewBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new WebViewViewClickListener(this, target));
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.webViewTitleTv = Utils.findRequiredViewAsType(source, R.id.web_view_title_tv, "field 'webViewTitleTv'", TextView.class);
    target.webViewPro = Utils.findRequiredViewAsType(source, R.id.webViewPro, "field 'webViewPro'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    // A second unbind call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.webViewTitleTv = null;
    target.webViewPro = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
