/*
 * ButterKnife debouncing listener that forwards each click, with its view, to
 * UserNikeNameModifyActivity.onViewClicked for dispatch. The binding parameter is unused after
 * construction.
 */
package app.user.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.User.activity.UserNikeNameModifyActivity;
import com.lorrinor.file.User.activity.UserNikeNameModifyActivity_ViewBinding;

public class UserNikeNameModifyTapListener extends DebouncingOnClickListener {

    public final UserNikeNameModifyActivity activity;

    public UserNikeNameModifyTapListener(UserNikeNameModifyActivity_ViewBinding viewBinding, UserNikeNameModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
