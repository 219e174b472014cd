/*
 * Switches the desktop order between hourly (type 1) and yearly/monthly (type 2) pricing when a
 * purchase-type radio button is chosen. It stores the type on the fragment, shows only the
 * matching duration row, and refreshes the price for that type.
 */
package app.instance.listener;

import android.view.View;
import android.widget.RadioGroup;

import com.lorrinor.file.PrivateCloud.ItemFragment.EconomicalDesktopFragment;
import com.lorrinor.file.R;

/**
 * 监听器：购买方式 1.小时计价 2.包年包月
 * ---------------------------------------------------------------------------
 */
public class PurchaseTypeCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final EconomicalDesktopFragment fragment;

    public PurchaseTypeCheckedChangeListener(EconomicalDesktopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (i) {
            case R.id.cloud_desktop_basefragment_rg_post_paid_cb:
                // The type is stored before the refresh, so HourCountWatcher and
                // CouponCheckedChangeListener, which read it on later edits, follow the new
                // choice.
                EconomicalDesktopFragment.setPaymentType(fragment, 1);
                // Only one duration row is visible at a time: showing the hour row hides the month
                // row, and the other case does the reverse.
                fragment.cloudDesktopBasefragmentSelectHourRl.setVisibility(View.VISIBLE);
                fragment.cloudDesktopBasefragmentSelectMonthRl.setVisibility(View.GONE);
                // 1. 小时计价更新价格
                EconomicalDesktopFragment.callUpdateHourPrice(fragment);
                break;
            case R.id.cloud_desktop_basefragment_rg_pre_paid_cb:
                EconomicalDesktopFragment.setPaymentType(fragment, 2);
                fragment.cloudDesktopBasefragmentSelectMonthRl.setVisibility(View.VISIBLE);
                fragment.cloudDesktopBasefragmentSelectHourRl.setVisibility(View.GONE);
                // 2. 包年包月更新价格
                EconomicalDesktopFragment.callUpdateMonthPrice(fragment);
                break;
            // Any other ID, including the -1 that RadioGroup passes when its check is cleared,
            // changes nothing.
            default:
                break;
        }
    }
}
