package app.user.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.User.activity.UserPhoneNumberModifyActivity;
import com.lorrinor.file.User.activity.UserPhoneNumberModifyActivity_ViewBinding;

/**
 * Debounced click listener with the same behaviour: each accepted click goes to
 * UserPhoneNumberModifyActivity.onViewClicked, and the binding argument is ignored.
 */
public class PhoneNumberModifyClickListener extends DebouncingOnClickListener {

    public final UserPhoneNumberModifyActivity activity;

    public PhoneNumberModifyClickListener(UserPhoneNumberModifyActivity_ViewBinding binding, UserPhoneNumberModifyActivity target) {
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
