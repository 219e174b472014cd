/*
 * Pays for a renewal out of the stored account balance. On click it closes the duration dialog and
 * compares the acBalance setting with the activity's price. It then either submits with payType or
 * shows the balance dialog.
 */
package app.desktop.handlers;

import android.view.View;

import app.util.CommonUtils;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.PrivateCloud.Activity.DesktopOrderRenewActivity;

import java.math.BigDecimal;

public class BalancePayClickListener implements View.OnClickListener {
    public final DesktopOrderRenewActivity activity;
    public final int payType;

    public BalancePayClickListener(DesktopOrderRenewActivity activity, int payType) {
        this.activity = activity;

        this.payType = payType;
    }

    @Override
    public void onClick(View view) {
        DesktopOrderRenewActivity.getDurationDialog(activity).dismiss();
        String balanceStr = CommonUtils.getStringSetting(MyApplication.context, "acBalance");
        // An empty or non-numeric acBalance value makes the BigDecimal constructor throw
        // NumberFormatException.
        BigDecimal balance = new BigDecimal(balanceStr);
        BigDecimal price = new BigDecimal(DesktopOrderRenewActivity.getPrice(activity));
        // compareTo returns 1 only when the balance is strictly greater. A balance equal to the
        // price, for example 50.00 against 50, therefore goes to the balance dialog.
        if (balance.compareTo(price) == 1) {
            DesktopOrderRenewActivity.getDurationDialog(activity).dismiss();
            DesktopOrderRenewActivity.submitTypeThreeStatic(activity, payType);
        } else {
            DesktopOrderRenewActivity.callShowBalanceDialog(activity);
        }
    }
}
