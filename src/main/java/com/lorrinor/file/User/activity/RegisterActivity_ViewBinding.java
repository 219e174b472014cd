/*
 * Binds RegisterActivity's three input fields and attaches one listener class to the back image
 * and another to the submit button, each given this binding and the activity. unbind nulls the
 * input fields, detaches both listeners and throws IllegalStateException if it has already run.
 */
package com.lorrinor.file.User.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrinor.file.R;

import app.user.listener.RegisterClickListener;
import app.user.listener.RegisterClickListenerTwo;

public class RegisterActivity_ViewBinding implements Unbinder {
  public RegisterActivity target;

  /**
   * The back and submit views are used only in unbind, to detach their click listeners.
   */
  public View backView;

  public View submitView;

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.register_back, "field 'registerBack' and method 'onViewClicked'");
    Utils.castView(view, R.id.register_back, "field 'registerBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new RegisterClickListener(this, target));
    // Each lookup throws IllegalStateException if the id is missing or the view is not an
    // EditText.
    target.registerAccount = Utils.findRequiredViewAsType(source, R.id.register_account, "field 'registerAccount'", EditText.class);
    target.registerPassword = Utils.findRequiredViewAsType(source, R.id.register_password, "field 'registerPassword'", EditText.class);
    target.registerRepassword = Utils.findRequiredViewAsType(source, R.id.register_repassword, "field 'registerRepassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_btn, "field 'registerBtn' and method 'onViewClicked'");
    Utils.castView(view, R.id.register_btn, "field 'registerBtn'", Button.class);
    submitView = view;
    view.setOnClickListener(new RegisterClickListenerTwo(this, target));
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated call fails the null check above.
    this.target = null;

    target.registerAccount = null;
    target.registerPassword = null;
    target.registerRepassword = null;

    backView.setOnClickListener(null);
    backView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
