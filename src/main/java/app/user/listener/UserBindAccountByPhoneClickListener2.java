/*
 * Passes each debounced click on its bound view, together with that view, to
 * UserBindAccountByPhoneActivity.onViewClicked.
 */
package app.user.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.User.activity.UserBindAccountByPhoneActivity;
import com.lorrinor.file.User.activity.UserBindAccountByPhoneActivity_ViewBinding;

public class UserBindAccountByPhoneClickListener2 extends DebouncingOnClickListener {
    public final UserBindAccountByPhoneActivity activity;

    /**
     * Keeps only the activity reference; the binding argument is not stored.
     */
    public UserBindAccountByPhoneClickListener2(UserBindAccountByPhoneActivity_ViewBinding viewBinding, UserBindAccountByPhoneActivity activity) {
        this.activity=activity;
    }

    /**
     * Called through ButterKnife's debouncing, so clicks arriving before the next main-thread pass
     * are ignored.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
