/*
 * ButterKnife debouncing listener that forwards the clicked view to LoginActivity.onViewClicked,
 * which chooses the action. The binding argument is unused.
 */
package app.user.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.User.activity.LoginActivity;
import com.lorrinor.file.User.activity.LoginActivity_ViewBinding;

public class LoginActionListener extends DebouncingOnClickListener {

    public final LoginActivity activity;

    public LoginActionListener(LoginActivity_ViewBinding viewBinding, LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
