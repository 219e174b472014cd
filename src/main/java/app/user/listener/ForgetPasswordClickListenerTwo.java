/*
 * Forwards clicks on the forgot-password screen to ForgetPasswordActivity.onViewClicked with the
 * clicked view. ButterKnife's DebouncingOnClickListener drops rapid repeat clicks before they
 * arrive here.
 */
package app.user.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.User.activity.ForgetPasswordActivity;
import com.lorrinor.file.User.activity.ForgetPasswordActivity_ViewBinding;

public class ForgetPasswordClickListenerTwo extends DebouncingOnClickListener {

    public final ForgetPasswordActivity activity;

    public ForgetPasswordClickListenerTwo(ForgetPasswordActivity_ViewBinding binding, ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }

}
