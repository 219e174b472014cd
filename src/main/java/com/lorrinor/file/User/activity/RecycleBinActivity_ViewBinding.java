/*
 * Binds RecycleBinActivity's back image with a RecycleBinClickListener and fills its tab layout
 * and pager fields. unbind clears those fields and the listener, and it throws if called twice.
 */
package com.lorrinor.file.User.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.lorrinor.file.R;

import app.user.listener.RecycleBinClickListener;

public class RecycleBinActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind to mark the bindings as cleared.
   */
  public RecycleBinActivity target;

  /**
   * Used only in unbind, to remove the back view's click listener.
   */
  public View backView;

  public RecycleBinActivity_ViewBinding(final RecycleBinActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.user_delete_grade_back, "field 'userDeleteGradeBack' and method 'onViewClicked'");
    Utils.castView(view, R.id.user_delete_grade_back, "field 'userDeleteGradeBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new RecycleBinClickListener(this, target));
    // Throws IllegalStateException if the view is missing or is not a SlidingTabLayout.
    target.userDeleteGradeTablayout = Utils.findRequiredViewAsType(source, R.id.user_delete_grade_tablayout, "field 'userDeleteGradeTablayout'", SlidingTabLayout.class);
    target.userDeleteGradeViewpager = Utils.findRequiredViewAsType(source, R.id.user_delete_grade_viewpager, "field 'userDeleteGradeViewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    RecycleBinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userDeleteGradeTablayout = null;
    target.userDeleteGradeViewpager = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
