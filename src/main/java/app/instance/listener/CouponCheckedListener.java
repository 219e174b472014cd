/*
 * Stores the coupon checkbox state in an InstanceMoreFragment. Once a category other than "0" is
 * set, it also recomputes the price for the stored payment type: 1 for hourly, 2 for monthly.
 */
package app.instance.listener;

import android.widget.CompoundButton;

import com.lorrinor.file.PrivateCloud.ItemFragment.InstanceMoreFragment;

public class CouponCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final InstanceMoreFragment fragment;

    public CouponCheckedListener(InstanceMoreFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        InstanceMoreFragment.setDesktopCouponChecked(fragment, isChecked);
        if (!isChecked){
            // Unchecking puts a fixed message back in the coupon price label; checking leaves the
            // label as it is.
            fragment.moreDesktopSelectCouponPriceTv.setText("当前订单可用");
        }
        // With category "0" no price is recomputed, and a payment type other than 1 or 2 matches
        // neither case.
        if(!InstanceMoreFragment.getCategoryId(fragment).equals("0")){
            //判断是包小时还是包月
            switch (InstanceMoreFragment.getPaymentType(fragment)){
                case 1 -> InstanceMoreFragment.calcHourPriceFor(fragment);
                case 2 -> InstanceMoreFragment.calcMonthPriceFor(fragment);
            }
        }
    }
}
