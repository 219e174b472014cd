/*
 * Attaches the views of activity_select_file_list to SelectFileListActivity by id, writing four of
 * them into the activity's fields. Each of the three clickable views gets its own listener object,
 * built from this binding and the activity. The clickable views are kept here so that unbind can
 * detach their listeners, and unbind may be called only once.
 */
package com.lorrinor.file.Home.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrinor.file.R;

import app.listeners.SelectFileClickListener;
import app.listeners.SelectFileViewClickListener;
import app.listeners.SelectFileButtonClickListener;

public class SelectFileListActivity_ViewBinding implements Unbinder {
  public SelectFileListActivity target;

  public View backView;

  public View selectAllView;

  public View commitView;

  public SelectFileListActivity_ViewBinding(SelectFileListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.local_file_select_list_back, "field 'localFileSelectListBack' and method 'onViewClicked'");
    // The back button is only type-checked as an ImageView and is never stored on the activity;
    // backView is the one reference kept to it.
    Utils.castView(view, R.id.local_file_select_list_back, "field 'localFileSelectListBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new SelectFileClickListener(this, target));
    target.localSelectError = Utils.findRequiredViewAsType(source, R.id.local_select_error, "field 'localSelectError'", LinearLayout.class);
    target.localFileSelectRv = Utils.findRequiredViewAsType(source, R.id.local_file_select_rv, "field 'localFileSelectRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.local_file_select_all, "field 'localFileSelectAll' and method 'onViewClicked'");
    target.localFileSelectAll = Utils.castView(view, R.id.local_file_select_all, "field 'localFileSelectAll'", TextView.class);
    selectAllView = view;
    view.setOnClickListener(new SelectFileViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.local_file_select_commit, "field 'localFileSelectCommit' and method 'onViewClicked'");
    target.localFileSelectCommit = Utils.castView(view, R.id.local_file_select_commit, "field 'localFileSelectCommit'", TextView.class);
    commitView = view;
    view.setOnClickListener(new SelectFileButtonClickListener(this, target));
  }

  @Override
  public void unbind() {
    SelectFileListActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding allows exactly one
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.localSelectError = null;
    target.localFileSelectRv = null;
    target.localFileSelectAll = null;
    target.localFileSelectCommit = null;

    // Listeners are removed before the references are dropped, so the views stop holding listener
    // objects that were built with this binding and the activity.
    backView.setOnClickListener(null);
    backView = null;
    selectAllView.setOnClickListener(null);
    selectAllView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
