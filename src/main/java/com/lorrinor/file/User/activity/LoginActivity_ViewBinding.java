/*
 * Binds the login screen's views from an inflated root view into a LoginActivity, routes clicks on
 * eleven of them to its one onViewClicked(View) handler, and undoes all of it on unbind. The
 * constructor looks up each view by id. It writes onto the activity the views the activity keeps
 * as fields. For each clickable view it stores the raw View in a field of this class, so unbind
 * can later detach that view's listener. The target field also marks the binding state: unbind
 * clears it first, so a second call fails instead of running again.
 */
package com.lorrinor.file.User.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrinor.file.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings were already cleared.
   */
  public LoginActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the activity holds no field for the
   * back image.
   */
  public View loginBackView;

  public View loginBtnView;

  public View loginForgetpasswordView;

  public View loginRegisterView;

  public View userLoginPhoneGetCodeTvView;

  public View backAccountLlTvView;

  public View userLoginPhoneSubBtnView;

  public View loginPhoneTvView;

  public View serviceOptionView;

  public View accountOptionView;

  public View userOptionView;

  /**
   * Every lookup goes through ButterKnife's required-view helpers, which throw when the id is
   * missing from the layout, so construction fails as soon as one of these views is absent. The
   * description string names the field and method for that error message.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.login_back, "field 'loginBack' and method 'onViewClicked'");
    // The cast result is discarded; the call only checks that the view is an ImageView and fails
    // early if the layout uses another widget type.
    Utils.castView(view, R.id.login_back, "field 'loginBack'", ImageView.class);
    loginBackView = view;
    // The debouncing listener ignores a click that arrives while a previous click is still
    // pending, so one double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All clickable views here share one handler, which has to tell them apart by v.getId().
        target.onViewClicked(v);
      }
    });
    // Views bound only as fields, with no click handler, need no stored View here, because unbind
    // only has to null the activity's field.
    target.loginAccount = Utils.findRequiredViewAsType(source, R.id.login_account, "field 'loginAccount'", EditText.class);
    target.loginPassword = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'loginPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onViewClicked'");
    Utils.castView(view, R.id.login_btn, "field 'loginBtn'", Button.class);
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_forgetpassword, "field 'loginForgetpassword' and method 'onViewClicked'");
    Utils.castView(view, R.id.login_forgetpassword, "field 'loginForgetpassword'", TextView.class);
    loginForgetpasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_register, "field 'loginRegister' and method 'onViewClicked'");
    Utils.castView(view, R.id.login_register, "field 'loginRegister'", TextView.class);
    loginRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.loginServiceCheckbox = Utils.findRequiredViewAsType(source, R.id.login_service_checkbox, "field 'loginServiceCheckbox'", CheckBox.class);
    target.accountLoginLl = Utils.findRequiredViewAsType(source, R.id.account_login_ll, "field 'accountLoginLl'", LinearLayout.class);
    target.userLoginPhoneNumberEt = Utils.findRequiredViewAsType(source, R.id.user_login_phone_number_et, "field 'userLoginPhoneNumberEt'", EditText.class);
    target.userLoginPhoneCodeEt = Utils.findRequiredViewAsType(source, R.id.user_login_phone_code_et, "field 'userLoginPhoneCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.user_login_phone_get_code_tv, "field 'userLoginPhoneGetCodeTv' and method 'onViewClicked'");
    // Unlike login_btn, the cast result is kept on the activity, so the activity can reach this
    // text view directly as well as receive its clicks.
    target.userLoginPhoneGetCodeTv = Utils.castView(view, R.id.user_login_phone_get_code_tv, "field 'userLoginPhoneGetCodeTv'", TextView.class);
    userLoginPhoneGetCodeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_account_ll_tv, "field 'backAccountLlTv' and method 'onViewClicked'");
    target.backAccountLlTv = Utils.castView(view, R.id.back_account_ll_tv, "field 'backAccountLlTv'", TextView.class);
    backAccountLlTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_login_phone_sub_btn, "field 'userLoginPhoneSubBtn' and method 'onViewClicked'");
    Utils.castView(view, R.id.user_login_phone_sub_btn, "field 'userLoginPhoneSubBtn'", Button.class);
    userLoginPhoneSubBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.phoneLoginRegisterLl = Utils.findRequiredViewAsType(source, R.id.phone_login_register_ll, "field 'phoneLoginRegisterLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.login_phone_tv, "field 'loginPhoneTv' and method 'onViewClicked'");
    target.loginPhoneTv = Utils.castView(view, R.id.login_phone_tv, "field 'loginPhoneTv'", TextView.class);
    loginPhoneTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This view is looked up by a numeric literal id instead of an R.id constant, and no type cast
    // is checked, so only its presence and click listener are bound.
    view = Utils.findRequiredView(source, 2131297241, "method 'onViewClicked'");
    serviceOptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297232, "method 'onViewClicked'");
    accountOptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131298039, "method 'onViewClicked'");
    userOptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target into a local before clearing the field, so the activity's view fields can
    // still be nulled afterwards.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a repeated unbind throw at the check above,
    // instead of calling setOnClickListener on views that are already null.
    this.target = null;

    // Nulling the activity's view fields drops its references to the view hierarchy.
    target.loginAccount = null;
    target.loginPassword = null;
    target.loginServiceCheckbox = null;
    target.accountLoginLl = null;
    target.userLoginPhoneNumberEt = null;
    target.userLoginPhoneCodeEt = null;
    target.userLoginPhoneGetCodeTv = null;
    target.backAccountLlTv = null;
    target.phoneLoginRegisterLl = null;
    target.loginPhoneTv = null;

    // Each listener is removed before its stored view is dropped, because the anonymous listener
    // captures target and would otherwise keep the activity reachable from the view.
    loginBackView.setOnClickListener(null);
    loginBackView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    loginForgetpasswordView.setOnClickListener(null);
    loginForgetpasswordView = null;
    loginRegisterView.setOnClickListener(null);
    loginRegisterView = null;
    userLoginPhoneGetCodeTvView.setOnClickListener(null);
    userLoginPhoneGetCodeTvView = null;
    backAccountLlTvView.setOnClickListener(null);
    backAccountLlTvView = null;
    userLoginPhoneSubBtnView.setOnClickListener(null);
    userLoginPhoneSubBtnView = null;
    loginPhoneTvView.setOnClickListener(null);
    loginPhoneTvView = null;
    serviceOptionView.setOnClickListener(null);
    serviceOptionView = null;
    accountOptionView.setOnClickListener(null);
    accountOptionView = null;
    userOptionView.setOnClickListener(null);
    userOptionView = null;
  }
}
