/*
 * Connects UserBindAccountByPhoneActivity to its layout by looking up each view by id in the
 * source view, storing the typed views in the activity's fields, and attaching a click listener to
 * the back, get-code and submit views. Each listener gets this binding and the activity. unbind
 * undoes this by clearing the activity's fields and removing the three listeners, and it can run
 * once per binding.
 */
package com.lorrinor.file.User.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrinor.file.R;

import app.user.listener.UserBindAccountByPhoneClickListener1;
import app.user.listener.UserBindAccountByPhoneClickListener2;
import app.user.listener.UserBindAccountByPhoneClickListener3;

public class UserBindAccountByPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  public UserBindAccountByPhoneActivity target;

  /**
   * The three View fields are kept only so unbind can remove their click listeners.
   */
  public View backView;

  public View getCodeView;

  public View bindBtnView;

  public UserBindAccountByPhoneActivity_ViewBinding(final UserBindAccountByPhoneActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the string only names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.user_bind_account_back, "field 'userBindAccountBack' and method 'onViewClicked'");
    // The result is discarded: the back view has no field in the activity, so this call only
    // checks that the view is an ImageView.
    Utils.castView(view, R.id.user_bind_account_back, "field 'userBindAccountBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new UserBindAccountByPhoneClickListener1(this, target));
    target.userBindAccountPhoneNumberEt = Utils.findRequiredViewAsType(source, R.id.user_bind_account_phone_number_et, "field 'userBindAccountPhoneNumberEt'", EditText.class);
    target.userBindAccountCodeEt = Utils.findRequiredViewAsType(source, R.id.user_bind_account_code_et, "field 'userBindAccountCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.user_bind_account_get_code_tv, "field 'userBindAccountGetCodeTv' and method 'onViewClicked'");
    target.userBindAccountGetCodeTv = Utils.castView(view, R.id.user_bind_account_get_code_tv, "field 'userBindAccountGetCodeTv'", TextView.class);
    getCodeView = view;
    view.setOnClickListener(new UserBindAccountByPhoneClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.user_bind_account_btn, "field 'userBindAccountBtn' and method 'onViewClicked'");
    target.userBindAccountBtn = Utils.castView(view, R.id.user_bind_account_btn, "field 'userBindAccountBtn'", Button.class);
    bindBtnView = view;
    view.setOnClickListener(new UserBindAccountByPhoneClickListener3(this, target));
    target.userBindAccountPhoneTitleTv = Utils.findRequiredViewAsType(source, R.id.user_bind_account_phone_title_tv, "field 'userBindAccountPhoneTitleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    UserBindAccountByPhoneActivity target = this.target;
    // Reading target before clearing it makes a second call fail here instead of with a null
    // dereference further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userBindAccountPhoneNumberEt = null;
    target.userBindAccountCodeEt = null;
    target.userBindAccountGetCodeTv = null;
    target.userBindAccountBtn = null;
    target.userBindAccountPhoneTitleTv = null;

    // Listeners are removed before the references are dropped so the views stop calling into the
    // activity.
    backView.setOnClickListener(null);
    backView = null;
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    bindBtnView.setOnClickListener(null);
    bindBtnView = null;
  }
}
