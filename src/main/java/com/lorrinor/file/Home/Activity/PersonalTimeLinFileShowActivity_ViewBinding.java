/*
 * Binds a PersonalTimeLinFileShowActivity to its layout. The constructor looks up the title, grid
 * and error views into the activity's fields and wires the back icon to a
 * TimeLineFileClickListener. unbind clears those fields, removes the click listener and nulls
 * target, throwing IllegalStateException if called a second time.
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

import app.listeners.TimeLineFileClickListener;

/**
 * @desc 个人云盘时间线文件
 */
public class PersonalTimeLinFileShowActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; unbind uses null here as the marker that bindings are gone.
   */
  public PersonalTimeLinFileShowActivity target;

  /**
   * Held only for unbind to detach; the activity has no field for the back icon.
   */
  public View perTimelinFileshowBackView;

  public PersonalTimeLinFileShowActivity_ViewBinding(final PersonalTimeLinFileShowActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.per_timelin_fileshow_back, "field 'perTimelinFileshowBack' and method 'onViewClicked'");
    // Only verifies the back view is an ImageView; nothing from this cast is stored.
    Utils.castView(view, R.id.per_timelin_fileshow_back, "field 'perTimelinFileshowBack'", ImageView.class);
    perTimelinFileshowBackView = view;
    // The listener receives both this binding and the activity.
    view.setOnClickListener(new TimeLineFileClickListener(this,target));

    target.perTimelinFileshowTitle = Utils.findRequiredViewAsType(source, R.id.per_timelin_fileshow_title, "field 'perTimelinFileshowTitle'", TextView.class);
    target.perTimelinFileshowRv = Utils.findRequiredViewAsType(source, R.id.per_timelin_fileshow_rv, "field 'perTimelinFileshowRv'", RecyclerView.class);
    target.perTimelinFileshowError = Utils.findRequiredViewAsType(source, R.id.per_timelin_fileshow_error, "field 'perTimelinFileshowError'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy lets this.target be cleared before the activity fields, so a second unbind
    // stops at the guard.
    PersonalTimeLinFileShowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.perTimelinFileshowTitle = null;
    target.perTimelinFileshowRv = null;
    target.perTimelinFileshowError = null;

    // Detaching drops the view's reference to the listener and, through it, to this binding and
    // the activity.
    perTimelinFileshowBackView.setOnClickListener(null);
    perTimelinFileshowBackView = null;
  }
}
