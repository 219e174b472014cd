/*
 * Click handler for a payment-period choice on the renewal screen. The duration dialog is
 * dismissed first, then submitTypeOneStatic is called with the period captured at construction.
 */
package app.desktop.handlers;

import android.view.View;

import com.lorrinor.file.PrivateCloud.Activity.DesktopOrderRenewActivity;

public class PayPeriodClickListener implements View.OnClickListener {
    public final DesktopOrderRenewActivity activity;
    public final int payPeriod;

    public PayPeriodClickListener(DesktopOrderRenewActivity activity, int payPeriod) {
        this.activity = activity;

        this.payPeriod = payPeriod;
    }

    @Override
    public void onClick(View view) {
        DesktopOrderRenewActivity.getDurationDialog(activity).dismiss();
        DesktopOrderRenewActivity.submitTypeOneStatic(activity, payPeriod);
    }
}
