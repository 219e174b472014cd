/*
 * Connects UserInfoActivity to its layout in the ButterKnife pattern. The constructor looks up
 * each required view in source, assigns the five display fields on target, keeps eleven clickable
 * views and gives each one a listener built from this binding and the target. unbind reverses
 * this: it clears the target's fields and the listeners, and nulls target so that a second call
 * throws.
 */
package com.lorrinor.file.User.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrinor.file.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.user.listener.UserInfoViewClickListener;
import app.user.listener.UserInfoViewClickListenerThird;
import app.user.listener.UserInfoClickListener2;
import app.user.listener.UserInfoClickListener3;
import app.user.listener.UserInfoClickListener4;
import app.user.listener.UserInfoClickListener5;
import app.user.listener.UserInfoClickListener6;
import app.user.listener.UserInfoClickListener7;
import app.user.listener.UserInfoClickListener22;
import app.user.listener.UserInfoViewClickListenerFourth;
import app.user.listener.UserInfoViewClickListenerSecond;

import org.cchao.switchbutton.SwitchButton;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what marks the bindings as already cleared.
   */
  public UserInfoActivity target;

  /**
   * The clickable views are kept in these fields so that unbind can remove their listeners later.
   */
  public View userBackView;

  public View settingPasswordView;

  public View userInfoPhotoRlView;

  public View userInfoNameView;

  public View userInfoAccountView;

  public View userInfoPhoneView;

  public View userPrivateGradePhoneView;

  public View userPhonePasswordView;

  public View userSignPasswordView;

  public View updateSignPasswordView;

  public View userComponyVerRlView;

  public UserInfoActivity_ViewBinding(UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the layout has no view with this id, and the description text
    // is used in that error message. castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.user_back, "field 'userBack' and method 'onViewClicked'");
    Utils.castView(view, R.id.user_back, "field 'userBack'", ImageView.class);
    userBackView = view;
    view.setOnClickListener(new UserInfoClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.setting_password, "field 'settingPassword' and method 'onViewClicked'");
    Utils.castView(view, R.id.setting_password, "field 'settingPassword'", RelativeLayout.class);
    settingPasswordView = view;
    view.setOnClickListener(new UserInfoClickListener3(this, target));
    // Display-only views are assigned straight onto the target's public fields and get no
    // listener.
    target.userInfoRiv = Utils.findRequiredViewAsType(source, R.id.user_info_riv, "field 'userInfoRiv'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.user_info_photo_rl, "field 'userInfoPhotoRl' and method 'onViewClicked'");
    Utils.castView(view, R.id.user_info_photo_rl, "field 'userInfoPhotoRl'", RelativeLayout.class);
    userInfoPhotoRlView = view;
    view.setOnClickListener(new UserInfoClickListener4(this, target));
    target.userNikename = Utils.findRequiredViewAsType(source, R.id.user_nikename, "field 'userNikename'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_info_name, "field 'userInfoName' and method 'onViewClicked'");
    Utils.castView(view, R.id.user_info_name, "field 'userInfoName'", RelativeLayout.class);
    userInfoNameView = view;
    view.setOnClickListener(new UserInfoClickListener5(this, target));
    target.userAccount = Utils.findRequiredViewAsType(source, R.id.user_account, "field 'userAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_info_account, "field 'userInfoAccount' and method 'onViewClicked'");
    Utils.castView(view, R.id.user_info_account, "field 'userInfoAccount'", RelativeLayout.class);
    userInfoAccountView = view;
    view.setOnClickListener(new UserInfoClickListener6(this, target));
    target.usifPhone = Utils.findRequiredViewAsType(source, R.id.usif_phone, "field 'usifPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_info_phone, "field 'userInfoPhone' and method 'onViewClicked'");
    Utils.castView(view, R.id.user_info_phone, "field 'userInfoPhone'", RelativeLayout.class);
    userInfoPhoneView = view;
    view.setOnClickListener(new UserInfoClickListener7(this, target));
    // The result is discarded, but the lookup still makes binding fail if the layout lacks this
    // view or it is not a TextView. The two SwitchButton lookups below work the same way.
    Utils.findRequiredViewAsType(source, R.id.user_private_phone_tv, "field 'userPrivatePhoneTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_private_grade_phone, "field 'userPrivateGradePhone' and method 'onViewClicked'");
    Utils.castView(view, R.id.user_private_grade_phone, "field 'userPrivateGradePhone'", RelativeLayout.class);
    userPrivateGradePhoneView = view;
    view.setOnClickListener(new UserInfoClickListener22(this, target));
    Utils.findRequiredViewAsType(source, R.id.user_phone_password_switch, "field 'userPhonePasswordSwitch'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.user_phone_password, "field 'userPhonePassword' and method 'onViewClicked'");
    Utils.castView(view, R.id.user_phone_password, "field 'userPhonePassword'", RelativeLayout.class);
    userPhonePasswordView = view;
    view.setOnClickListener(new UserInfoViewClickListenerFourth(this, target));
    Utils.findRequiredViewAsType(source, R.id.user_sign_switch, "field 'userSignSwitch'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.user_sign_password, "field 'userSignPassword' and method 'onViewClicked'");
    Utils.castView(view, R.id.user_sign_password, "field 'userSignPassword'", RelativeLayout.class);
    userSignPasswordView = view;
    view.setOnClickListener(new UserInfoViewClickListenerSecond(this, target));
    view = Utils.findRequiredView(source, R.id.update_sign_password, "field 'updateSignPassword' and method 'onViewClicked'");
    Utils.castView(view, R.id.update_sign_password, "field 'updateSignPassword'", RelativeLayout.class);
    updateSignPasswordView = view;
    view.setOnClickListener(new UserInfoViewClickListener(this, target));
    target.userComponyStateTv = Utils.findRequiredViewAsType(source, R.id.user_componyState_tv, "field 'userComponyStateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_componyVer_rl, "field 'userComponyVerRl' and method 'onViewClicked'");
    Utils.castView(view, R.id.user_componyVer_rl, "field 'userComponyVerRl'", RelativeLayout.class);
    userComponyVerRlView = view;
    view.setOnClickListener(new UserInfoViewClickListenerThird(this, target));
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    // This guard is what makes a second unbind throw instead of dereferencing views that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding counts as released from here on.
    this.target = null;

    // Nulling the target's fields leaves the activity with no references to the unbound views.
    target.userInfoRiv = null;
    target.userNikename = null;
    target.userAccount = null;
    target.usifPhone = null;
    target.userComponyStateTv = null;

    // Each click listener is removed before its view reference is dropped.
    userBackView.setOnClickListener(null);
    userBackView = null;
    settingPasswordView.setOnClickListener(null);
    settingPasswordView = null;
    userInfoPhotoRlView.setOnClickListener(null);
    userInfoPhotoRlView = null;
    userInfoNameView.setOnClickListener(null);
    userInfoNameView = null;
    userInfoAccountView.setOnClickListener(null);
    userInfoAccountView = null;
    userInfoPhoneView.setOnClickListener(null);
    userInfoPhoneView = null;
    userPrivateGradePhoneView.setOnClickListener(null);
    userPrivateGradePhoneView = null;
    userPhonePasswordView.setOnClickListener(null);
    userPhonePasswordView = null;
    userSignPasswordView.setOnClickListener(null);
    userSignPasswordView = null;
    updateSignPasswordView.setOnClickListener(null);
    updateSignPasswordView = null;
    userComponyVerRlView.setOnClickListener(null);
    userComponyVerRlView = null;
  }
}
