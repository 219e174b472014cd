/*
 * Routes every click accepted by ButterKnife's DebouncingOnClickListener, which drops rapid repeat
 * taps, to AlterPasswordActivity.onViewClicked with the clicked view.
 */
package app.user.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.User.activity.AlterPasswordActivity;
import com.lorrinor.file.User.activity.AlterPasswordActivity_ViewBinding;

public class AlterPasswordClickListener3 extends DebouncingOnClickListener {
    /**
     * Activity set once in the constructor and targeted by every forwarded click.
     */
    public final AlterPasswordActivity activity;

    public AlterPasswordClickListener3(AlterPasswordActivity_ViewBinding binding, AlterPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
