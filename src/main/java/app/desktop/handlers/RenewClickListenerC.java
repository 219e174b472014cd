/*
 * Delegates a bound view's clicks to DesktopOrderRenewActivity.onViewClicked through ButterKnife's
 * debouncing listener, which ignores taps until it resets. Only the activity is kept from the
 * constructor arguments.
 */
package app.desktop.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.PrivateCloud.Activity.DesktopOrderRenewActivity;
import com.lorrinor.file.PrivateCloud.Activity.DesktopOrderRenewActivity_ViewBinding;

public class RenewClickListenerC extends DebouncingOnClickListener {
    public final DesktopOrderRenewActivity activity;

    public RenewClickListenerC(DesktopOrderRenewActivity_ViewBinding desktopOrderRenewActivity_viewBinding, DesktopOrderRenewActivity desktopOrderRenewActivity) {
        this.activity = desktopOrderRenewActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
