/*
 * Moves the user from the balance dialog to the account money screen. The dialog is dismissed
 * first so it does not remain over the renew screen, then AccountMoneyActivity starts with the
 * where extra set to 1.
 */
package app.desktop.handlers;

import android.content.Intent;
import android.view.View;

import com.lorrinor.file.PrivateCloud.Activity.DesktopOrderRenewActivity;
import com.lorrinor.file.User.activity.AccountMoneyActivity;

public class RenewRechargeClickListener implements View.OnClickListener {
    public final DesktopOrderRenewActivity activity;

    public RenewRechargeClickListener(DesktopOrderRenewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        DesktopOrderRenewActivity.getBalanceDialog(activity).dismiss();
        Intent intentAccount = new Intent(activity, AccountMoneyActivity.class);
        intentAccount.putExtra("where", 1);
        activity.startActivity(intentAccount);
    }
}
