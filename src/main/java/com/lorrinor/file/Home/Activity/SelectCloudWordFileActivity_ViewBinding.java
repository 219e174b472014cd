/*
 * Binds a SelectCloudWordFileActivity to its layout. The constructor fills the activity's error
 * view and RecyclerView fields and routes back-icon clicks through a CloudWordFileClickListener,
 * keeping that view here so unbind can detach it. unbind clears both fields and the listener, and
 * throws IllegalStateException if bindings were already cleared.
 */
package com.lorrinor.file.Home.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrinor.file.R;

import app.listeners.CloudWordFileClickListener;

/**
 * @desc 选择云盘word文档
 */
public class SelectCloudWordFileActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null marks that cleanup already ran.
   */
  public SelectCloudWordFileActivity target;

  public View cloudWordFileListBackView;

  public SelectCloudWordFileActivity_ViewBinding(final SelectCloudWordFileActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cloud_word_file_list_back, "field 'cloudWordFileListBack' and method 'onViewClicked'");
    // Only checks that the back view is an ImageView; the cast result is not kept.
    Utils.castView(view, R.id.cloud_word_file_list_back, "field 'cloudWordFileListBack'", ImageView.class);
    cloudWordFileListBackView = view;
    // The listener is given both this binding and the activity.
    view.setOnClickListener(new CloudWordFileClickListener(this,target));

    target.cloudWordFileError = Utils.findRequiredViewAsType(source, R.id.cloud_word_file_error, "field 'cloudWordFileError'", LinearLayout.class);
    target.cloudWordFileRv = Utils.findRequiredViewAsType(source, R.id.cloud_word_file_rv, "field 'cloudWordFileRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local before nulling this.target makes a repeated unbind fail at the guard.
    SelectCloudWordFileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cloudWordFileError = null;
    target.cloudWordFileRv = null;

    // Detaching drops the view's reference to the listener and, through it, to the activity.
    cloudWordFileListBackView.setOnClickListener(null);
    cloudWordFileListBackView = null;
  }
}
