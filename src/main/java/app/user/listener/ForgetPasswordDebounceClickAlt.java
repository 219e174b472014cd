/*
 * Same forwarding as the other forget-password listener: this DebouncingOnClickListener passes the
 * clicked view to the activity's onViewClicked from doClick, and the binding argument is not
 * stored.
 */
package app.user.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.User.activity.ForgetPasswordActivity;
import com.lorrinor.file.User.activity.ForgetPasswordActivity_ViewBinding;

public class ForgetPasswordDebounceClickAlt extends DebouncingOnClickListener {
  public final ForgetPasswordActivity activity;

  public ForgetPasswordDebounceClickAlt(ForgetPasswordActivity_ViewBinding binding,
      ForgetPasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
