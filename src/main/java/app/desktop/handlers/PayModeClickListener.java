/*
 * Click handler for a payment-mode option in the renewal flow. It closes the activity's duration
 * dialog, then submits through submitTypeTwoStatic with the mode fixed when the listener was
 * built.
 */
package app.desktop.handlers;

import android.view.View;

import com.lorrinor.file.PrivateCloud.Activity.DesktopOrderRenewActivity;

public class PayModeClickListener implements View.OnClickListener {
    public final DesktopOrderRenewActivity activity;
    public final int payMode;

    public PayModeClickListener(DesktopOrderRenewActivity activity, int payMode) {
        this.activity = activity;

        this.payMode = payMode;
    }

    @Override
    public void onClick(View view) {
        DesktopOrderRenewActivity.getDurationDialog(activity).dismiss();
        DesktopOrderRenewActivity.submitTypeTwoStatic(activity, payMode);
    }
}
