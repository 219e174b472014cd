/*
 * Forwards clicks on the registration screen to RegisterActivity.onViewClicked with the clicked
 * view, after ButterKnife's debounce filter removes rapid repeats.
 */
package app.user.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.User.activity.RegisterActivity;
import com.lorrinor.file.User.activity.RegisterActivity_ViewBinding;

public class RegisterClickListenerTwo extends DebouncingOnClickListener {

    public final RegisterActivity activity;

    public RegisterClickListenerTwo(RegisterActivity_ViewBinding binding, RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }

}
