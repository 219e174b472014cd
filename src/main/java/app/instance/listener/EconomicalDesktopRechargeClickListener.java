/*
 * Recharge button handler: closes the fragment's balance dialog and opens AccountMoneyActivity
 * from the fragment, with the int extra "where" set to 1.
 */
package app.instance.listener;

import android.content.Intent;
import android.view.View;

import com.lorrinor.file.PrivateCloud.ItemFragment.EconomicalDesktopFragment;
import com.lorrinor.file.User.activity.AccountMoneyActivity;

public class EconomicalDesktopRechargeClickListener implements View.OnClickListener {

    public final EconomicalDesktopFragment target ;

    public EconomicalDesktopRechargeClickListener(EconomicalDesktopFragment economicalDesktopFragment) {
        this.target = economicalDesktopFragment ;
    }

    @Override
    public void onClick(View view) {
        EconomicalDesktopFragment.getBalanceDialog(this.target).dismiss();
        // The fragment's activity is the Intent's context, so the new screen is started on top of
        // it.
        Intent intent = new Intent(this.target.getActivity(), AccountMoneyActivity.class);
        intent.putExtra("where", 1);
        this.target.startActivity(intent);
    }

}
