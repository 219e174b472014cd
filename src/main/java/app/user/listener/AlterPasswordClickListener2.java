/*
 * Sends each click that survives the debouncing base class to AlterPasswordActivity.onViewClicked,
 * handing over the clicked view as it is.
 */
package app.user.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.User.activity.AlterPasswordActivity;
import com.lorrinor.file.User.activity.AlterPasswordActivity_ViewBinding;

public class AlterPasswordClickListener2 extends DebouncingOnClickListener {
    /**
     * Held for the listener's lifetime; each accepted click calls onViewClicked on this same
     * activity.
     */
    public final AlterPasswordActivity activity;

    public AlterPasswordClickListener2(AlterPasswordActivity_ViewBinding binding, AlterPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
