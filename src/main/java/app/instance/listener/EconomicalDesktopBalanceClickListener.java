/*
 * On a click, compares the stored account balance with the fragment's current price and either
 * closes the pay dialog and opens the balance-payment popup, or shows the balance dialog instead.
 */
package app.instance.listener;

import android.view.View;

import app.util.CommonUtils;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.PrivateCloud.ItemFragment.EconomicalDesktopFragment;

public class EconomicalDesktopBalanceClickListener implements View.OnClickListener {

    public final EconomicalDesktopFragment target ;

    public EconomicalDesktopBalanceClickListener(EconomicalDesktopFragment economicalDesktopFragment) {
        this.target = economicalDesktopFragment ;
    }

    @Override
    public void onClick(View view) {
        String balance = CommonUtils.getStringSetting(MyApplication.context,"acBalance");
        // "acBalance" must hold a decimal string, as written by EconomicalDesktopBalanceCallback;
        // BigDecimal throws on anything else, and it avoids float rounding in the comparison.
        java.math.BigDecimal bigBalance = new java.math.BigDecimal(balance);
        // pay directly only when the balance is greater than the price
        if(bigBalance.compareTo(new java.math.BigDecimal(EconomicalDesktopFragment.getPrice(this.target))) == 1){
            EconomicalDesktopFragment.getPayDialog(this.target).dismiss();
            EconomicalDesktopFragment.showBalancePayPopup(this.target);
        }else {
            // Equal amounts also land here: a balance of 50.00 against a price of 50 gives
            // compareTo 0, not 1.
            EconomicalDesktopFragment.callShowBalanceDialog(this.target) ;
        }
    }

}
