/*
 * Connects a PersonalCloudZIPShowActivity to its inflated layout. The constructor looks up
 * required child views under source, stores the list, error and refresh views in the activity's
 * fields, and attaches click listeners to the back and add icons. It keeps those two icon views
 * here so they can be detached later. unbind reverses all of this and may run only once, because a
 * second call finds target null and throws.
 */
package com.lorrinor.file.Home.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrinor.file.R;

import app.listeners.CloudZipClickListener1;
import app.listeners.CloudZipClickListener2;

/**
 * @desc 个人云盘压缩包列表
 */
public class PersonalCloudZIPShowActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as the sign that bindings
   * were already released.
   */
  public PersonalCloudZIPShowActivity target;

  /**
   * Kept only so unbind can remove the listener; the activity itself has no field for this view.
   */
  public View perClZipBackView;
  public View zipShowAddView;

  public PersonalCloudZIPShowActivity_ViewBinding(final PersonalCloudZIPShowActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.per_cl_zip_back, "field 'perClZipBack' and method 'onViewClicked'");
    // The cast result is discarded, so this call only checks that the view is an ImageView; the
    // plain View is what gets kept.
    Utils.castView(view, R.id.per_cl_zip_back, "field 'perClZipBack'", ImageView.class);
    perClZipBackView = view;
    // The listener is given both this binding and the activity.
    view.setOnClickListener(new CloudZipClickListener1(this,target));

    target.perClZipRv = Utils.findRequiredViewAsType(source, R.id.per_cl_zip_rv, "field 'perClZipRv'", RecyclerView.class);
    target.perClZipError = Utils.findRequiredViewAsType(source, R.id.per_cl_zip_error, "field 'perClZipError'", LinearLayout.class);
    target.perClZipRefreshLayout = Utils.findRequiredViewAsType(source, R.id.per_cl_zip_refreshlayout, "field 'perClZipRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.zip_show_add, "field 'zipShowAdd' and method 'onViewClicked'");
    Utils.castView(view, R.id.zip_show_add, "field 'zipShowAdd'", ImageView.class);
    zipShowAddView = view;
    view.setOnClickListener(new CloudZipClickListener2(this,target));
  }

  @Override
  public void unbind() {
    // Copying to a local lets this.target be nulled first, so a repeated unbind fails at the guard
    // instead of clearing fields twice.
    PersonalCloudZIPShowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.perClZipRv = null;
    target.perClZipError = null;
    target.perClZipRefreshLayout = null;

    // Removing the listener drops the view's reference to the listener, which holds this binding
    // and the activity.
    perClZipBackView.setOnClickListener(null);
    perClZipBackView = null;
    zipShowAddView.setOnClickListener(null);
    zipShowAddView = null;
  }
}
