/*
 * Debounced click listener that hands the clicked view to
 * UserPhoneNumberModifyActivity.onViewClicked, which decides what the click does. The view-binding
 * argument is ignored.
 */
package app.user.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.User.activity.UserPhoneNumberModifyActivity;
import com.lorrinor.file.User.activity.UserPhoneNumberModifyActivity_ViewBinding;

public class UserPhoneNumberClickListener extends DebouncingOnClickListener {

    public final UserPhoneNumberModifyActivity activity;

    public UserPhoneNumberClickListener(UserPhoneNumberModifyActivity_ViewBinding viewBinding, UserPhoneNumberModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
