/*
 * Decides at payment time whether the cached account balance covers the fragment's current price.
 * If it does, the payment popup closes and the confirm popup opens; otherwise the balance dialog
 * is shown.
 */
package app.instance.listener;

import android.view.View;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.PrivateCloud.ItemFragment.InstanceMoreFragment;

import app.util.CommonUtils;

import java.math.BigDecimal;

public class BalanceCheckClickListener implements View.OnClickListener {
    public final InstanceMoreFragment fragment;

    public BalanceCheckClickListener(InstanceMoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        String acBalance = CommonUtils.getStringSetting(MyApplication.context, "acBalance");
        // A cached value that is not a plain decimal string makes this constructor throw
        // NumberFormatException.
        BigDecimal overdraft = new BigDecimal(acBalance);
        BigDecimal idealPrice = new BigDecimal(InstanceMoreFragment.getPrice(fragment));
        // compareTo returns -1, 0 or 1, so only a balance strictly above the price pays directly;
        // with a balance of 10.00 and a price of 10.00 the result is 0, and the balance dialog
        // opens.
        if (overdraft.compareTo(idealPrice) == 1) {
            // 1. 账户余额充足，直接支付
            InstanceMoreFragment.getPaymentPopup(fragment).dismiss();
            InstanceMoreFragment.showConfirmPopup(fragment);
        } else {
            // 2. 账户余额不充足 打开充值界面
            InstanceMoreFragment.showBalanceDialogFor(fragment);
        }
    }
}
