/*
 * Butter Knife debounced click listener: each click that gets past the debounce is handed to
 * ForgetPasswordActivity.onViewClicked with the clicked view, and the binding argument is not
 * stored.
 */
package app.user.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.User.activity.ForgetPasswordActivity;
import com.lorrinor.file.User.activity.ForgetPasswordActivity_ViewBinding;

public class ForgetPasswordDebounceClick extends DebouncingOnClickListener {
  public final ForgetPasswordActivity activity;

  public ForgetPasswordDebounceClick(ForgetPasswordActivity_ViewBinding binding, ForgetPasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
