/*
 * Connects UserNikeNameModifyActivity to its layout in the ButterKnife pattern. The constructor
 * assigns the edit field on target and attaches listeners to the back and save views, built from
 * this binding and the target. unbind clears them, and a second call throws IllegalStateException.
 */
package com.lorrinor.file.User.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrinor.file.R;

import app.user.listener.UserNikeNameModifyClickListener;
import app.user.listener.UserNikeNameModifyTapListener;

public class UserNikeNameModifyActivity_ViewBinding implements Unbinder {
  public UserNikeNameModifyActivity target;

  public View nikenameModifyBackView;

  public View modifyNikenameBtnView;

  public UserNikeNameModifyActivity_ViewBinding(UserNikeNameModifyActivity target, View source) {
    this.target = target;

    View view;
    // Binding fails here if the layout has no back view with this id, or if it is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.user_nikename_modify_back, "field 'userNikenameModifyBack' and method 'onViewClicked'");
    Utils.castView(view, R.id.user_nikename_modify_back, "field 'userNikenameModifyBack'", ImageView.class);
    nikenameModifyBackView = view;
    view.setOnClickListener(new UserNikeNameModifyClickListener(this, target));
    // Assigned directly onto the activity, which reads it in onCreate and on save.
    target.userModifyNikenameEt = Utils.findRequiredViewAsType(source, R.id.user_modify_nikename_et, "field 'userModifyNikenameEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.user_modify_nikename_btn, "field 'userModifyNikenameBtn' and method 'onViewClicked'");
    Utils.castView(view, R.id.user_modify_nikename_btn, "field 'userModifyNikenameBtn'", Button.class);
    modifyNikenameBtnView = view;
    view.setOnClickListener(new UserNikeNameModifyTapListener(this, target));
  }

  @Override
  public void unbind() {
    UserNikeNameModifyActivity target = this.target;
    // target is nulled on the first unbind, so any later call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userModifyNikenameEt = null;

    nikenameModifyBackView.setOnClickListener(null);
    nikenameModifyBackView = null;
    // The listener is removed before the view reference is dropped, so the binding keeps no views
    // after unbind.
    modifyNikenameBtnView.setOnClickListener(null);
    modifyNikenameBtnView = null;
  }
}
