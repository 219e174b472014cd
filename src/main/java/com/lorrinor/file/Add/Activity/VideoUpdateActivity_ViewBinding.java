/*
 * Connects VideoUpdateActivity's fields to the views of its layout and attaches click listeners to
 * the back button, the commit button and the select-all row. The constructor looks each id up in
 * source and checks its type. It stores each view on the activity or, for the two views with no
 * activity field, only in this binder. unbind reverses all of this and may run only once.
 */
package com.lorrinor.file.Add.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrinor.file.R;

import app.file.backup.listeners.VideoUpdateClickListener1;
import app.file.backup.listeners.VideoUpdateClickListener2;
import app.file.backup.listeners.VideoUpdateClickListener3;

public class VideoUpdateActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  public VideoUpdateActivity target;

  /**
   * Kept only here so that unbind can remove the listener; the activity has no field for this
   * view.
   */
  public View viewVideoLocalBack;

  public View viewVideoLocalCommitBtn;

  public View viewVideoBottomLlCheckbox;

  public VideoUpdateActivity_ViewBinding(final VideoUpdateActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.video_local_back, "field 'videoLocalBack' and method 'onViewClicked'");
    // The cast result is discarded; the call only checks that the view is an ImageView.
    Utils.castView(view, R.id.video_local_back, "field 'videoLocalBack'", ImageView.class);
    viewVideoLocalBack = view;
    view.setOnClickListener(new VideoUpdateClickListener1(this,target));
    target.videoLocalNumber = Utils.findRequiredViewAsType(source, R.id.video_local_number, "field 'videoLocalNumber'", TextView.class);
    target.videoLocalRv = Utils.findRequiredViewAsType(source, R.id.video_local_rv, "field 'videoLocalRv'", RecyclerView.class);
    target.videoLocalError = Utils.findRequiredViewAsType(source, R.id.video_local_error, "field 'videoLocalError'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.video_local_commit_btn, "field 'videoLocalCommitBtn' and method 'onViewClicked'");
    // The commit button is both stored on the activity and kept here so its listener can be
    // removed later.
    target.videoLocalCommitBtn = Utils.castView(view, R.id.video_local_commit_btn, "field 'videoLocalCommitBtn'", Button.class);
    viewVideoLocalCommitBtn = view;
    view.setOnClickListener(new VideoUpdateClickListener2(this,target));
    target.addVideoLoad = Utils.findRequiredViewAsType(source, R.id.add_video_load, "field 'addVideoLoad'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.video_bottom_ll_checkbox, "field 'video_bottom_ll_checkbox' and method 'onViewClicked'");
    Utils.castView(view, R.id.video_bottom_ll_checkbox, "field 'video_bottom_ll_checkbox'", LinearLayout.class);
    viewVideoBottomLlCheckbox = view;
    view.setOnClickListener(new VideoUpdateClickListener3(this,target));
    target.video_checkbox = Utils.findRequiredViewAsType(source, R.id.video_checkbox, "field 'video_checkbox'", CheckBox.class);
    target.video_nonumer_tv = Utils.findRequiredViewAsType(source, R.id.video_nonumer_tv, "field 'video_nonumer_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoUpdateActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoLocalNumber = null;
    target.videoLocalRv = null;
    target.videoLocalError = null;
    target.videoLocalCommitBtn = null;
    target.addVideoLoad = null;
      target.video_checkbox = null;
      target.video_nonumer_tv = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // to this binder or to the activity.
    viewVideoLocalBack.setOnClickListener(null);
    viewVideoLocalBack = null;
    viewVideoLocalCommitBtn.setOnClickListener(null);
    viewVideoLocalCommitBtn = null;
    viewVideoBottomLlCheckbox.setOnClickListener(null);
    viewVideoBottomLlCheckbox = null;
  }
}
