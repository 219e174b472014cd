/*
 * Forwards clicks on the user feedback screen to UserIdeaActivity.onViewClicked with the clicked
 * view, once ButterKnife's debounce filter lets them through.
 */
package app.user.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.User.activity.UserIdeaActivity;
import com.lorrinor.file.User.activity.UserIdeaActivity_ViewBinding;

public class UserIdeaClickListenerTwo extends DebouncingOnClickListener {

    public final UserIdeaActivity activity;

    public UserIdeaClickListenerTwo(UserIdeaActivity_ViewBinding binding, UserIdeaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }

}
