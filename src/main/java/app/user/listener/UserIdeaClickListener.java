/*
 * Forwards clicks on the user feedback screen to UserIdeaActivity.onViewClicked with the clicked
 * view, after ButterKnife's debounce filter drops rapid repeats.
 */
package app.user.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.User.activity.UserIdeaActivity;
import com.lorrinor.file.User.activity.UserIdeaActivity_ViewBinding;

public class UserIdeaClickListener extends DebouncingOnClickListener {

    public final UserIdeaActivity activity;

    public UserIdeaClickListener(UserIdeaActivity_ViewBinding binding, UserIdeaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }

}
