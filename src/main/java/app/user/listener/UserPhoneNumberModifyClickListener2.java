/*
 * Sends each debounced click to UserPhoneNumberModifyActivity.onViewClicked with the clicked view,
 * the same dispatch as UserPhoneNumberModifyClickListener, so the activity handles both listeners'
 * views in one place.
 */
package app.user.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.User.activity.UserPhoneNumberModifyActivity;
import com.lorrinor.file.User.activity.UserPhoneNumberModifyActivity_ViewBinding;

public class UserPhoneNumberModifyClickListener2 extends DebouncingOnClickListener {
    public final UserPhoneNumberModifyActivity activity;

    public UserPhoneNumberModifyClickListener2(UserPhoneNumberModifyActivity_ViewBinding viewBinding, UserPhoneNumberModifyActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
