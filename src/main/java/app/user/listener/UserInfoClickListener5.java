/*
 * Delivers clicks on UserInfoActivity views to the activity's onViewClicked, with rapid repeat
 * taps removed first by the DebouncingOnClickListener base class.
 */
package app.user.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.User.activity.UserInfoActivity;
import com.lorrinor.file.User.activity.UserInfoActivity_ViewBinding;

public class UserInfoClickListener5 extends DebouncingOnClickListener {

    public final UserInfoActivity activity;

    public UserInfoClickListener5(UserInfoActivity_ViewBinding userInfoActivity_viewBinding, UserInfoActivity userInfoActivity) {
        this.activity = userInfoActivity;
    }

    @Override
    public void doClick(View view) {
        // The clicked View is handed on as is for the activity to branch on.
        activity.onViewClicked(view);
    }
}
