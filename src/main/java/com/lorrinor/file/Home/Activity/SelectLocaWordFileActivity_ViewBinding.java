/*
 * Attaches the views of activity_select_loca_word_file to SelectLocaWordFileActivity. The error
 * layout and the list go into its fields, and the back button gets a LocalWordFileClickListener
 * built from this binding and the activity. unbind clears those fields and the back listener, and
 * throws if it is run twice.
 */
package com.lorrinor.file.Home.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrinor.file.R;

import app.listeners.LocalWordFileClickListener;

public class SelectLocaWordFileActivity_ViewBinding implements Unbinder {
  public SelectLocaWordFileActivity target;

  public View backView;

  public SelectLocaWordFileActivity_ViewBinding(final SelectLocaWordFileActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.local_word_file_list_back, "field 'localWordFileListBack' and method 'onViewClicked'");
    // Only type-checked as an ImageView; the activity has no field for it, so backView is the only
    // reference kept.
    Utils.castView(view, R.id.local_word_file_list_back, "field 'localWordFileListBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new LocalWordFileClickListener(this, target));
    target.localWordFileError = Utils.findRequiredViewAsType(source, R.id.local_word_file_error, "field 'localWordFileError'", LinearLayout.class);
    target.localWordFileRv = Utils.findRequiredViewAsType(source, R.id.local_word_file_rv, "field 'localWordFileRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectLocaWordFileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.localWordFileError = null;
    target.localWordFileRv = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
