/*
 * Delivers clicks on LoginActivity views to the activity's onViewClicked, with rapid repeat taps
 * removed first by the DebouncingOnClickListener base class.
 */
package app.user.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.User.activity.LoginActivity;
import com.lorrinor.file.User.activity.LoginActivity_ViewBinding;

public class LoginClickListener5 extends DebouncingOnClickListener {

    public final LoginActivity activity;

    public LoginClickListener5(LoginActivity_ViewBinding loginActivity_viewBinding, LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void doClick(View view) {
        // The clicked View is handed on as is for the activity to branch on.
        activity.onViewClicked(view);
    }
}
