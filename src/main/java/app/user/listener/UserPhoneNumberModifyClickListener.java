/*
 * Sends each debounced click to UserPhoneNumberModifyActivity.onViewClicked with the clicked view,
 * so the activity chooses the action by view. The ButterKnife base class discards clicks that
 * arrive in a rapid burst.
 */
package app.user.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.User.activity.UserPhoneNumberModifyActivity;
import com.lorrinor.file.User.activity.UserPhoneNumberModifyActivity_ViewBinding;

public class UserPhoneNumberModifyClickListener extends DebouncingOnClickListener {
    public final UserPhoneNumberModifyActivity activity;

    public UserPhoneNumberModifyClickListener(UserPhoneNumberModifyActivity_ViewBinding viewBinding, UserPhoneNumberModifyActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
