/*
 * Click listener for the ask-question screen that forwards each click surviving the debounce to
 * the activity's onViewClicked. Dispatch happens there by view, and the binding argument is never
 * kept.
 */
package app.user.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.User.activity.UserAskQuestionActivity;
import com.lorrinor.file.User.activity.UserAskQuestionActivity_ViewBinding;

public class UserAskQuestionClickListener extends DebouncingOnClickListener {
	public final UserAskQuestionActivity activity;

	public UserAskQuestionClickListener(UserAskQuestionActivity_ViewBinding ignoredViewBinding, UserAskQuestionActivity activity) {
        this.activity = activity;
    }

	@Override
	public void doClick(View view) {
		activity.onViewClicked(view);
	}
}
