/*
 * Forwards clicks on the forgot-password screen to ForgetPasswordActivity.onViewClicked, passing
 * the clicked view. ButterKnife's DebouncingOnClickListener filters out rapid repeat clicks before
 * doClick is reached.
 */
package app.user.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.User.activity.ForgetPasswordActivity;
import com.lorrinor.file.User.activity.ForgetPasswordActivity_ViewBinding;

public class ForgetPasswordClickListener extends DebouncingOnClickListener {

    public final ForgetPasswordActivity activity;

    public ForgetPasswordClickListener(ForgetPasswordActivity_ViewBinding binding, ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }

}
