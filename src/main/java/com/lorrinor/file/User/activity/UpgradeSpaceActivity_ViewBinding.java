/*
 * Binds the upgrade-space screen's views to an UpgradeSpaceActivity. The constructor finds each
 * required view, writes seven views into the activity's fields, and gives three buttons their own
 * click listener object, built from this binding and the activity. It keeps those three buttons
 * here so unbind can detach their listeners. unbind clears the activity fields and these
 * references and may be called only once.
 */
package com.lorrinor.file.User.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrinor.file.R;

import app.user.listener.UpgradeSpaceClickListener;
import app.user.listener.UpgradeSpaceClickListener2;
import app.user.listener.UpgradeSpaceClickListener3;

public class UpgradeSpaceActivity_ViewBinding implements Unbinder {
  public UpgradeSpaceActivity target;

  public View gradeBackView;

  public View userUpgradeSubBtnView;

  public View gradeReceiveBtnView;

  /**
   * Each lookup fails with an error naming the field from its description string if the layout
   * lacks the id or the view has the wrong type.
   */
  public UpgradeSpaceActivity_ViewBinding(final UpgradeSpaceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.grade_back, "field 'gradeBack' and method 'onViewClicked'");
    Utils.castView(view, R.id.grade_back, "field 'gradeBack'", ImageView.class);
    gradeBackView = view;
    view.setOnClickListener(new UpgradeSpaceClickListener(this, target));
    target.userGradeSize = Utils.findRequiredViewAsType(source, R.id.user_grade_size, "field 'userGradeSize'", TextView.class);
    target.userGradeSizeProgressbar = Utils.findRequiredViewAsType(source, R.id.user_grade_size_progressbar, "field 'userGradeSizeProgressbar'", ProgressBar.class);
    target.userGradeTimeTv = Utils.findRequiredViewAsType(source, R.id.user_grade_time_tv, "field 'userGradeTimeTv'", TextView.class);
    // These two views are looked up and type-checked, so the layout must contain them, but the
    // result is not assigned anywhere.
    Utils.findRequiredViewAsType(source, R.id.user_grade_share_group_use, "field 'userGradeShareGroupUse'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.user_grade_size_ll, "field 'userGradeSizeLl'", LinearLayout.class);
    target.upgradeSizeRv = Utils.findRequiredViewAsType(source, R.id.upgrade_size_rv, "field 'upgradeSizeRv'", RecyclerView.class);
    target.userUpgradePriceTv = Utils.findRequiredViewAsType(source, R.id.user_upgrade_price_tv, "field 'userUpgradePriceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_upgrade_sub_btn, "field 'userUpgradeSubBtn' and method 'onViewClicked'");
    Utils.castView(view, R.id.user_upgrade_sub_btn, "field 'userUpgradeSubBtn'", Button.class);
    userUpgradeSubBtnView = view;
    view.setOnClickListener(new UpgradeSpaceClickListener2(this, target));
    target.userUpgradeSubRl = Utils.findRequiredViewAsType(source, R.id.user_upgrade_sub_rl, "field 'userUpgradeSubRl'", RelativeLayout.class);
    target.gradeReceiveTv = Utils.findRequiredViewAsType(source, R.id.grade_receive_tv, "field 'gradeReceiveTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.grade_receive_btn, "field 'gradeReceiveBtn' and method 'onViewClicked'");
    Utils.castView(view, R.id.grade_receive_btn, "field 'gradeReceiveBtn'", Button.class);
    gradeReceiveBtnView = view;
    view.setOnClickListener(new UpgradeSpaceClickListener3(this, target));
  }

  /**
   * A second call throws because target is already null; the first clears the activity's fields,
   * then detaches and drops each listener.
   */
  @Override
  public void unbind() {
    UpgradeSpaceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userGradeSize = null;
    target.userGradeSizeProgressbar = null;
    target.userGradeTimeTv = null;
    target.upgradeSizeRv = null;
    target.userUpgradePriceTv = null;
    target.userUpgradeSubRl = null;
    target.gradeReceiveTv = null;

    gradeBackView.setOnClickListener(null);
    gradeBackView = null;
    userUpgradeSubBtnView.setOnClickListener(null);
    userUpgradeSubBtnView = null;
    gradeReceiveBtnView.setOnClickListener(null);
    gradeReceiveBtnView = null;
  }
}
