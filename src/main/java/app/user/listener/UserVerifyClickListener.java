/*
 * Forwards every click to UserVerifyActivity.submitVerification. It is a plain listener with no
 * debouncing, so each tap makes a separate call.
 */
package app.user.listener;

import android.view.View;

import com.lorrinor.file.User.activity.UserVerifyActivity;

public class UserVerifyClickListener implements View.OnClickListener {
    public final UserVerifyActivity activity;

    public UserVerifyClickListener(UserVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        UserVerifyActivity.submitVerification(activity);
    }
}
