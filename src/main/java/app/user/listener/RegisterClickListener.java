/*
 * Forwards clicks on the registration screen to RegisterActivity.onViewClicked with the clicked
 * view. Rapid repeat clicks are dropped by ButterKnife's DebouncingOnClickListener first.
 */
package app.user.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.User.activity.RegisterActivity;
import com.lorrinor.file.User.activity.RegisterActivity_ViewBinding;

public class RegisterClickListener extends DebouncingOnClickListener {

    public final RegisterActivity activity;

    public RegisterClickListener(RegisterActivity_ViewBinding binding, RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }

}
