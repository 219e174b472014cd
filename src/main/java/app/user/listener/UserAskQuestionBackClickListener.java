/*
 * Forwards each click that ButterKnife's debouncing base class lets through to
 * UserAskQuestionActivity.onViewClicked, passing the clicked view unchanged so the activity can
 * act on it.
 */
package app.user.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.User.activity.UserAskQuestionActivity;
import com.lorrinor.file.User.activity.UserAskQuestionActivity_ViewBinding;

public class UserAskQuestionBackClickListener extends DebouncingOnClickListener {
    /**
     * Target activity, fixed at construction and used for every click this listener accepts.
     */
    public final UserAskQuestionActivity activity;

    public UserAskQuestionBackClickListener(UserAskQuestionActivity_ViewBinding binding, UserAskQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
