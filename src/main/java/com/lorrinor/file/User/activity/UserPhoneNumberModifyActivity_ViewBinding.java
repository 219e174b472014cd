/*
 * Binds UserPhoneNumberModifyActivity's layout to its fields and routes five clickable views to
 * onViewClicked, then undoes this in unbind. The constructor looks each view up by id in source,
 * casts it to the expected widget type, and stores it on the target, in a local View field, or
 * both. Clickable views get a DebouncingOnClickListener. The five View fields exist so unbind can
 * detach those listeners. unbind works once; a second call throws IllegalStateException.
 */
package com.lorrinor.file.User.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrinor.file.R;

public class UserPhoneNumberModifyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that null marks the binding as cleared.
   */
  public UserPhoneNumberModifyActivity target;

  /**
   * The back button and the two action buttons have no activity field, so these references are the
   * only way unbind can reach their listeners.
   */
  public View backButtonView;

  public View getCodeView;

  public View verifyButtonView;

  public View newGetCodeView;

  public View newPhoneButtonView;

  public UserPhoneNumberModifyActivity_ViewBinding(final UserPhoneNumberModifyActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from source; the string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.user_phone_number_modify_back, "field 'userPhoneNumberModifyBack' and method 'onViewClicked'");
    // The cast result is discarded: the activity has no back-button field, so this only checks
    // that the view is an ImageView.
    Utils.castView(view, R.id.user_phone_number_modify_back, "field 'userPhoneNumberModifyBack'", ImageView.class);
    backButtonView = view;
    // Every clickable view here ends in the same target.onViewClicked, which switches on the view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are not clicked are bound in one step with findRequiredViewAsType.
    target.userModifyPhonenumberTv = Utils.findRequiredViewAsType(source, R.id.user_modify_phonenumber_tv, "field 'userModifyPhonenumberTv'", TextView.class);
    target.userModifyPhonenumberCodeEt = Utils.findRequiredViewAsType(source, R.id.user_modify_phonenumber_code_et, "field 'userModifyPhonenumberCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.user_modify_phone_number_getcode_tv, "field 'userModifyPhoneNumberGetcodeTv' and method 'onViewClicked'");
    // This view is both an activity field and a click source, so the cast is stored and the view
    // is also kept in getCodeView.
    target.userModifyPhoneNumberGetcodeTv = Utils.castView(view, R.id.user_modify_phone_number_getcode_tv, "field 'userModifyPhoneNumberGetcodeTv'", TextView.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_modify_phonenumber_ver_btn, "field 'userModifyPhonenumberVerBtn' and method 'onViewClicked'");
    // Like the back button, the verify button gets only a type check and a listener.
    Utils.castView(view, R.id.user_modify_phonenumber_ver_btn, "field 'userModifyPhonenumberVerBtn'", Button.class);
    verifyButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userModifyVerphoneNumberLl = Utils.findRequiredViewAsType(source, R.id.user_modify_verphone_number_ll, "field 'userModifyVerphoneNumberLl'", LinearLayout.class);
    target.userModifyNewphoneNumberEt = Utils.findRequiredViewAsType(source, R.id.user_modify_newphone_number_et, "field 'userModifyNewphoneNumberEt'", EditText.class);
    target.userModifyNewphoneNumberCodeEt = Utils.findRequiredViewAsType(source, R.id.user_modify_newphone_number_code_et, "field 'userModifyNewphoneNumberCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.user_modify_newphone_number_getcode_tv, "field 'userModifyNewphoneNumberGetcodeTv' and method 'onViewClicked'");
    target.userModifyNewphoneNumberGetcodeTv = Utils.castView(view, R.id.user_modify_newphone_number_getcode_tv, "field 'userModifyNewphoneNumberGetcodeTv'", TextView.class);
    newGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_modify_newphone_number_btn, "field 'userModifyNewphoneNumberBtn' and method 'onViewClicked'");
    Utils.castView(view, R.id.user_modify_newphone_number_btn, "field 'userModifyNewphoneNumberBtn'", Button.class);
    newPhoneButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two layout containers are bound but take no clicks.
    target.userModifyNewphoneNumberLl = Utils.findRequiredViewAsType(source, R.id.user_modify_newphone_number_ll, "field 'userModifyNewphoneNumberLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reads and clears target first, so a repeated call hits the null check instead of touching
    // the fields again.
    UserPhoneNumberModifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's bound fields are null, and code that touches them after unbind
    // fails with a NullPointerException.
    target.userModifyPhonenumberTv = null;
    target.userModifyPhonenumberCodeEt = null;
    target.userModifyPhoneNumberGetcodeTv = null;
    target.userModifyVerphoneNumberLl = null;
    target.userModifyNewphoneNumberEt = null;
    target.userModifyNewphoneNumberCodeEt = null;
    target.userModifyNewphoneNumberGetcodeTv = null;
    target.userModifyNewphoneNumberLl = null;

    // Removing each listener drops the view's reference to the anonymous listener, which holds
    // target.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    verifyButtonView.setOnClickListener(null);
    verifyButtonView = null;
    newGetCodeView.setOnClickListener(null);
    newGetCodeView = null;
    newPhoneButtonView.setOnClickListener(null);
    newPhoneButtonView = null;
  }
}
