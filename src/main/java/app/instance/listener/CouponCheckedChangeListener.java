/*
 * Reacts to the coupon checkbox. It records the choice on the fragment, resets the coupon price
 * label when the coupon is turned off, and then asks the fragment to reprice under its current
 * payment type.
 */
package app.instance.listener;

import android.widget.CompoundButton;

import com.lorrinor.file.PrivateCloud.ItemFragment.EconomicalDesktopFragment;

/**
 * 监听：优惠券（启用/禁用）
 * ---------------------------------------------------------------------------
 */
public class CouponCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final EconomicalDesktopFragment fragment;

    public CouponCheckedChangeListener(EconomicalDesktopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The flag is stored before repricing, so any price call that reads the coupon flag sees
        // the new choice.
        EconomicalDesktopFragment.setCouponSelected(fragment, isChecked);
        if (!isChecked) {
            fragment.cloudDesktopSelectCouponPriceTv.setText("当前订单可用");
        }
        // A payment type other than 1 or 2 matches no case, so no price refresh happens.
        switch (EconomicalDesktopFragment.getPaymentType(fragment)) {
            case 1:
                // 查询小时计价
                EconomicalDesktopFragment.callUpdateHourPrice(fragment);
                break;
            case 2:
                // 查询包年包月
                EconomicalDesktopFragment.callUpdateMonthPrice(fragment);
                break;
        }
    }
}
