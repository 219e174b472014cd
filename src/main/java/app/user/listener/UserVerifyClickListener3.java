/*
 * Relays each click that passes ButterKnife's debounce filter to UserVerifyActivity.onViewClicked,
 * so rapid repeat taps are dropped before the activity sees them.
 */
package app.user.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.User.activity.UserVerifyActivity;
import com.lorrinor.file.User.activity.UserVerifyActivity_ViewBinding;

public class UserVerifyClickListener3 extends DebouncingOnClickListener {
    /**
     * Final reference set by the constructor; all forwarded clicks go here.
     */
    public final UserVerifyActivity activity;

    public UserVerifyClickListener3(UserVerifyActivity_ViewBinding binding, UserVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
