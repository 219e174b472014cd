/*
 * Connects LocalFileListActivity's fields to views in its layout and attaches click listeners to
 * the back, select-all and backup views. It keeps each clickable view so that unbind can detach
 * its listener. unbind clears the activity's fields and these listeners and may run only once; a
 * second call throws IllegalStateException.
 */
package com.lorrinor.file.CloudDisk.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrinor.file.R;

import app.cloud.listener.LocalFileListFirstClickListener;
import app.cloud.listener.LocalFileListSecondClickListener;
import app.cloud.listener.LocalFileListThirdClickListener;

public class LocalFileListActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  public LocalFileListActivity target;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  public View view2131297208;

  public View view2131297199;

  public View view2131297213;

  public LocalFileListActivity_ViewBinding(final LocalFileListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout; the text names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.local_file_back, "field 'localFileListBack' and method 'onViewClicked'");
    // The back view is only checked to be an ImageView; the activity has no field for it, so only
    // its listener is kept.
    Utils.castView(view, R.id.local_file_back, "field 'localFileListBack'", ImageView.class);
    view2131297208 = view;
    view.setOnClickListener(new LocalFileListFirstClickListener(this,target));
    target.localFileRv = Utils.findRequiredViewAsType(source, R.id.local_file_rv, "field 'localFileRv'", RecyclerView.class);
    target.localFolderError = Utils.findRequiredViewAsType(source, R.id.local_folder_error, "field 'localFolderError'", LinearLayout.class);
    // The select-all view is both stored on the activity and given a listener.
    view = Utils.findRequiredView(source, R.id.local_file_all_select, "field 'localFileAllSelect' and method 'onViewClicked'");
    target.localFileAllSelect = Utils.castView(view, R.id.local_file_all_select, "field 'localFileAllSelect'", TextView.class);
    view2131297199 = view;
    view.setOnClickListener(new LocalFileListSecondClickListener(this,target));
    // The backup view has no field on the activity, so only a listener is attached.
    view = Utils.findRequiredView(source, R.id.local_file_backup, "method 'onViewClicked'");
    view2131297213 = view;
    view.setOnClickListener(new LocalFileListThirdClickListener(this,target));
  }

  @Override
  public void unbind() {
    LocalFileListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind hits the guard above.
    this.target = null;

    target.localFileRv = null;
    target.localFolderError = null;
    target.localFileAllSelect = null;
    view2131297208.setOnClickListener(null);
    view2131297208 = null;
    view2131297199.setOnClickListener(null);
    view2131297199 = null;
    view2131297213.setOnClickListener(null);
    view2131297213 = null;
  }
}
