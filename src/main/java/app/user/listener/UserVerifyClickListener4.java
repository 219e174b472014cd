/*
 * Delivers each debounced click to UserVerifyActivity.onViewClicked, passing along the clicked
 * view so the activity receives the click source with every call.
 */
package app.user.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.User.activity.UserVerifyActivity;
import com.lorrinor.file.User.activity.UserVerifyActivity_ViewBinding;

public class UserVerifyClickListener4 extends DebouncingOnClickListener {
    /**
     * Activity assigned once in the constructor and never replaced afterwards.
     */
    public final UserVerifyActivity activity;

    public UserVerifyClickListener4(UserVerifyActivity_ViewBinding binding, UserVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
