/*
 * Forwards each click that ButterKnife's debouncing base class accepts to
 * UserVerifyActivity.onViewClicked, passing the clicked view unchanged so the activity can act on
 * it.
 */
package app.user.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.User.activity.UserVerifyActivity;
import com.lorrinor.file.User.activity.UserVerifyActivity_ViewBinding;

public class UserVerifyClickListener2 extends DebouncingOnClickListener {
    /**
     * Target activity, set once and used by every accepted click.
     */
    public final UserVerifyActivity activity;

    public UserVerifyClickListener2(UserVerifyActivity_ViewBinding binding, UserVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
