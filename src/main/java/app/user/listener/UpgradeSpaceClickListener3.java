/*
 * Relays clicks that pass ButterKnife's debounce filter to UpgradeSpaceActivity.onViewClicked, so
 * rapid repeat taps are dropped before the activity sees them.
 */
package app.user.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.User.activity.UpgradeSpaceActivity;
import com.lorrinor.file.User.activity.UpgradeSpaceActivity_ViewBinding;

public class UpgradeSpaceClickListener3 extends DebouncingOnClickListener {
    /**
     * Final reference assigned by the constructor; all forwarded clicks are delivered to this
     * activity instance.
     */
    public final UpgradeSpaceActivity activity;

    public UpgradeSpaceClickListener3(UpgradeSpaceActivity_ViewBinding binding,
                                      UpgradeSpaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
