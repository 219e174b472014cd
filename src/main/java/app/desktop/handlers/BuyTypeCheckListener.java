/*
 * Switches the config screen between two billing modes when a radio button is checked. It sets the
 * activity's charge type to 1 or 2 and shows the matching hour or month selector while hiding the
 * other. It then recomputes the price for that mode.
 */
package app.desktop.handlers;

import android.view.View;
import android.widget.RadioGroup;

import com.lorrinor.file.PrivateCloud.Activity.CloudDeskTopConfigActivity;
import com.lorrinor.file.R;

public class BuyTypeCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final CloudDeskTopConfigActivity activity;

    public BuyTypeCheckListener(CloudDeskTopConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Any other id, including -1 when the group is cleared, leaves the charge type and
        // visibility unchanged.
        switch (i) {
            case R.id.desktop_config_rg_post_paid_cb:
                // PriceTextWatcher reads charge type 1 to choose the hour price formula; type 2
                // selects the month formula.
                CloudDeskTopConfigActivity.setChargeType(activity,1);
                activity.desktopConfigSelectHourRl.setVisibility(View.VISIBLE);
                activity.desktopConfigSelectMonthRl.setVisibility(View.GONE);
                CloudDeskTopConfigActivity.updateHourPrice(activity);
                break;
            case R.id.desktop_config_rg_pre_paid_cb:
                CloudDeskTopConfigActivity.setChargeType(activity,2);
                activity.desktopConfigSelectMonthRl.setVisibility(View.VISIBLE);
                activity.desktopConfigSelectHourRl.setVisibility(View.GONE);
                CloudDeskTopConfigActivity.updateMonthPrice(activity);
                break;
            default:
                break;
        }
    }
}
