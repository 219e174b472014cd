/*
 * Debounced click listener whose doClick hands the clicked view to UserInfoActivity.onViewClicked.
 * That method decides what the view does, and the binding argument is not kept.
 */
package app.user.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.User.activity.UserInfoActivity;
import com.lorrinor.file.User.activity.UserInfoActivity_ViewBinding;

public class UserInfoViewClickListenerSecond extends DebouncingOnClickListener {
    public final UserInfoActivity activity;

    public UserInfoViewClickListenerSecond(UserInfoActivity_ViewBinding userInfoActivity_viewBinding, UserInfoActivity activity) {
        this.activity = activity;
    }


    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
