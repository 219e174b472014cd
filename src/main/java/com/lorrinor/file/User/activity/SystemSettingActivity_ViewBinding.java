/*
 * Binds the system-settings screen's views to a SystemSettingActivity through ButterKnife's
 * Unbinder contract. The constructor looks up each required view in the given source hierarchy. It
 * stores three text views straight into the activity's fields. It gives each of ten clickable
 * views its own listener object, built from this binding and the activity, and keeps a reference
 * to each of those views here. unbind reverses this: it clears the activity fields, then detaches
 * and drops every listener, and it may be called only once per binding.
 */
package com.lorrinor.file.User.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrinor.file.R;

import app.user.listener.SystemSettingActionListener;
import app.user.listener.SystemSettingClickListener;
import app.user.listener.SystemSettingClickListener2;
import app.user.listener.SystemSettingClickListener3;
import app.user.listener.SystemSettingClickListener4;
import app.user.listener.SystemSettingClickListener5;
import app.user.listener.SystemSettingClickListener6;
import app.user.listener.SystemSettingClickListener7;
import app.user.listener.SystemSettingClickListener8;
import app.user.listener.SystemSettingTapListener;

public class SystemSettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is how a second unbind call is detected.
   */
  public SystemSettingActivity target;

  public View userSystemSettingBackView;

  public View settingGxView;

  public View settingClearView;

  public View rowOneView;

  public View rowTwoView;

  public View rowThreeView;

  public View rowFourView;

  public View rowFiveView;

  public View rowSixView;

  public View buttonMoreView;

  /**
   * Each findRequiredView call fails with an error naming the field or method in its description
   * string if the layout lacks that id, so every listed id must exist in the activity's layout.
   */
  public SystemSettingActivity_ViewBinding(final SystemSettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.user_system_setting_back, "field 'userSystemSettingBack' and method 'onViewClicked'");
    // castView only checks that the view is an ImageView; the kept reference stays a plain View
    // because later it is needed only for setting and clearing its listener.
    Utils.castView(view, R.id.user_system_setting_back, "field 'userSystemSettingBack'", ImageView.class);
    userSystemSettingBackView = view;
    view.setOnClickListener(new SystemSettingClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.setting_gx, "field 'settingGx' and method 'onViewClicked'");
    Utils.castView(view, R.id.setting_gx, "field 'settingGx'", TextView.class);
    settingGxView = view;
    view.setOnClickListener(new SystemSettingClickListener3(this, target));
    // Views without click handling are written directly into the activity, so the activity can
    // read settingNum, settingSh and settingReportLossState after construction.
    target.settingNum = Utils.findRequiredViewAsType(source, R.id.setting_num, "field 'settingNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setting_clear, "field 'settingClear' and method 'onViewClicked'");
    Utils.castView(view, R.id.setting_clear, "field 'settingClear'", TextView.class);
    settingClearView = view;
    view.setOnClickListener(new SystemSettingClickListener4(this, target));
    target.settingSh = Utils.findRequiredViewAsType(source, R.id.setting_sh, "field 'settingSh'", TextView.class);
    target.settingReportLossState = Utils.findRequiredViewAsType(source, R.id.setting_report_loss_state, "field 'settingReportLossState'", TextView.class);
    // The six rows and the more button only carry click handlers, so no activity field is set for
    // them and no type cast is checked.
    view = Utils.findRequiredView(source, R.id.row_one, "method 'onViewClicked'");
    rowOneView = view;
    view.setOnClickListener(new SystemSettingClickListener5(this, target));
    view = Utils.findRequiredView(source, R.id.row_two, "method 'onViewClicked'");
    rowTwoView = view;
    view.setOnClickListener(new SystemSettingClickListener6(this, target));
    view = Utils.findRequiredView(source, R.id.row_three, "method 'onViewClicked'");
    rowThreeView = view;
    view.setOnClickListener(new SystemSettingClickListener7(this, target));
    view = Utils.findRequiredView(source, R.id.row_four, "method 'onViewClicked'");
    rowFourView = view;
    view.setOnClickListener(new SystemSettingClickListener8(this, target));
    view = Utils.findRequiredView(source, R.id.row_five, "method 'onViewClicked'");
    rowFiveView = view;
    view.setOnClickListener(new SystemSettingTapListener(this, target));
    view = Utils.findRequiredView(source, R.id.row_six, "method 'onViewClicked'");
    rowSixView = view;
    view.setOnClickListener(new SystemSettingActionListener(this, target));
    view = Utils.findRequiredView(source, R.id.button_more, "method 'onViewClicked'");
    buttonMoreView = view;
    view.setOnClickListener(new SystemSettingClickListener(this, target));
  }

  /**
   * Must be called at most once; it clears the activity fields first and then each stored view's
   * listener.
   */
  @Override
  public void unbind() {
    SystemSettingActivity target = this.target;
    // A repeat call finds target already null and throws instead of touching the cleared fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settingNum = null;
    target.settingSh = null;
    target.settingReportLossState = null;

    // Each listener was built holding this binding and the activity, so detaching it keeps a
    // surviving view from keeping both reachable; the view reference is then dropped.
    userSystemSettingBackView.setOnClickListener(null);
    userSystemSettingBackView = null;
    settingGxView.setOnClickListener(null);
    settingGxView = null;
    settingClearView.setOnClickListener(null);
    settingClearView = null;
    rowOneView.setOnClickListener(null);
    rowOneView = null;
    rowTwoView.setOnClickListener(null);
    rowTwoView = null;
    rowThreeView.setOnClickListener(null);
    rowThreeView = null;
    rowFourView.setOnClickListener(null);
    rowFourView = null;
    rowFiveView.setOnClickListener(null);
    rowFiveView = null;
    rowSixView.setOnClickListener(null);
    rowSixView = null;
    buttonMoreView.setOnClickListener(null);
    buttonMoreView = null;
  }
}
