/*
 * Binds RechargeRecordActivity's views. The constructor attaches a RechargeRecordClickListener to
 * the back image and fills the activity's four view fields, and unbind reverses both steps. A
 * missing id or a wrong view type throws IllegalStateException at bind time.
 */
package com.lorrinor.file.User.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrinor.file.R;

import app.user.listener.RechargeRecordClickListener;

public class RechargeRecordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind sees null and throws.
   */
  public RechargeRecordActivity target;

  /**
   * Used only in unbind to detach the back button's listener; the back view itself is not stored
   * on the activity.
   */
  public View backView;

  public RechargeRecordActivity_ViewBinding(final RechargeRecordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.recharge_back, "field 'rechargeBack' and method 'onViewClicked'");
    // castView throws IllegalStateException if recharge_back is not an ImageView.
    Utils.castView(view, R.id.recharge_back, "field 'rechargeBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new RechargeRecordClickListener(this, target));
    target.rechargeRv = Utils.findRequiredViewAsType(source, R.id.recharge_rv, "field 'rechargeRv'", RecyclerView.class);
    target.rechargeError = Utils.findRequiredViewAsType(source, R.id.recharge_error, "field 'rechargeError'", TextView.class);
    target.rechargeLoad = Utils.findRequiredViewAsType(source, R.id.recharge_load, "field 'rechargeLoad'", LinearLayout.class);
    target.rechargeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.recharge_refresh_layout, "field 'rechargeRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RechargeRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields assigned in the constructor are cleared.
    target.rechargeRv = null;
    target.rechargeError = null;
    target.rechargeLoad = null;
    target.rechargeRefreshLayout = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
