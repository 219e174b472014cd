/*
 * Connects ReceiverGradeActivity to its layout. The constructor looks up each view in source,
 * stores the views the activity uses in its public fields, and attaches a separate listener class
 * to each of the four clickable views, giving each both this binding and the activity. Those four
 * clickable views are also kept in fields here so that unbind can detach their listeners. unbind
 * then nulls the activity's view fields and may run only once.
 */
package com.lorrinor.file.User.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrinor.file.R;
import com.lorrinor.file.utils.WaveChart;

import app.user.listener.ReceiverGradeClickListener2;
import app.user.listener.ReceiverGradeClickDelegate;
import app.user.listener.ReceiverGradeClickHandler;
import app.user.listener.ReceiverGradeClickListener3;

public class ReceiverGradeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null check there is how a repeated unbind is detected.
   */
  public ReceiverGradeActivity target;

  /**
   * This field and the next three view fields are used only in unbind, to remove the click
   * listeners set in the constructor.
   */
  public View titleBackView;

  public View veruserBtnView;

  public View inviteBtnView;

  public View gradeNoView;

  public ReceiverGradeActivity_ViewBinding(final ReceiverGradeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent from source or the
    // view has another type. A layout mismatch therefore fails here at bind time.
    target.receiverGradeWaveBall = Utils.findRequiredViewAsType(source, R.id.receiver_grade_wave_ball, "field 'receiverGradeWaveBall'", WaveChart.class);
    // The description string is used only to build the error message if the lookup fails.
    view = Utils.findRequiredView(source, R.id.receiver_grade_title_back, "field 'receiverGradeTitleBack' and method 'onViewClicked'");
    Utils.castView(view, R.id.receiver_grade_title_back, "field 'receiverGradeTitleBack'", ImageView.class);
    titleBackView = view;
    // Each clickable view gets its own listener class, and all of them receive both the binding
    // and the activity.
    view.setOnClickListener(new ReceiverGradeClickListener2(this, target));
    Utils.findRequiredViewAsType(source, R.id.receiver_veruser_iv, "field 'receiverVeruserIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.receiver_veruser_btn, "field 'receiverVeruserBtn' and method 'onViewClicked'");
    target.receiverVeruserBtn = Utils.castView(view, R.id.receiver_veruser_btn, "field 'receiverVeruserBtn'", Button.class);
    veruserBtnView = view;
    view.setOnClickListener(new ReceiverGradeClickListener3(this, target));
    Utils.findRequiredViewAsType(source, R.id.receiver_user_invite_iv, "field 'receiverUserInviteIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.receiver_user_invite_btn, "field 'receiverUserInviteBtn' and method 'onViewClicked'");
    Utils.castView(view, R.id.receiver_user_invite_btn, "field 'receiverUserInviteBtn'", Button.class);
    inviteBtnView = view;
    view.setOnClickListener(new ReceiverGradeClickDelegate(this, target));
    target.receiverVeruserOverTv = Utils.findRequiredViewAsType(source, R.id.receiver_veruser_over_tv, "field 'receiverVeruserOverTv'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.receiver_user_invite_over_tv, "field 'receiverUserInviteOverTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.receiver_grade_no_ll, "field 'receiverGradeNoLl' and method 'onViewClicked'");
    target.receiverGradeNoLl = Utils.castView(view, R.id.receiver_grade_no_ll, "field 'receiverGradeNoLl'", RelativeLayout.class);
    gradeNoView = view;
    view.setOnClickListener(new ReceiverGradeClickHandler(this, target));
    target.receiverGradeOkLl = Utils.findRequiredViewAsType(source, R.id.receiver_grade_ok_ll, "field 'receiverGradeOkLl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ReceiverGradeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so that a second unbind fails the check above instead of
    // touching fields that are already cleared.
    this.target = null;

    target.receiverGradeWaveBall = null;
    target.receiverVeruserBtn = null;
    target.receiverVeruserOverTv = null;
    target.receiverGradeNoLl = null;
    target.receiverGradeOkLl = null;

    // Detaching the listener drops the view's reference to a listener that holds the activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    veruserBtnView.setOnClickListener(null);
    veruserBtnView = null;
    inviteBtnView.setOnClickListener(null);
    inviteBtnView = null;
    gradeNoView.setOnClickListener(null);
    gradeNoView = null;
  }
}
