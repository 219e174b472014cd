/*
 * Switches InstanceMoreFragment between hourly and monthly billing when the time-type radio
 * selection changes. Each case stores the payment type (1 hourly, 2 monthly), shows only the
 * matching hour or month input row, and recomputes the price for that mode.
 * InstanceMoreInstancePickCallback reads the same payment type to choose which price to recompute.
 */
package app.instance.listener;

import android.view.View;
import android.widget.RadioGroup;

import com.lorrinor.file.PrivateCloud.ItemFragment.InstanceMoreFragment;
import com.lorrinor.file.R;

public class InstanceMoreTimeTypeCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final InstanceMoreFragment target;

    public InstanceMoreTimeTypeCheckListener(InstanceMoreFragment instanceMoreFragment) {
        this.target = instanceMoreFragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int radio) {
        // Any other checked id falls through the switch and changes nothing.
        switch (radio) {
            case R.id.instance_more_fragment_time_rgPostPaid_cb:
                // The payment type is stored before the price is computed, so the calculation sees
                // the new mode.
                InstanceMoreFragment.setPaymentType(this.target,1);
                this.target.instanceMoreFragmentSelectHourLl.setVisibility(View.VISIBLE);
                // GONE removes the month row from the layout rather than just hiding it.
                this.target.instanceMoreFragmentSelectMonthLl.setVisibility(View.GONE);
                InstanceMoreFragment.calcHourPriceFor(this.target);
                break;
            case R.id.instance_more_fragment_time_rgPrePaid_cb:
                InstanceMoreFragment.setPaymentType(this.target,2);
                // The hour row is removed from the layout while monthly billing is selected.
                this.target.instanceMoreFragmentSelectHourLl.setVisibility(View.GONE);
                this.target.instanceMoreFragmentSelectMonthLl.setVisibility(View.VISIBLE);
                InstanceMoreFragment.calcMonthPriceFor(this.target);
                break;
        }
    }
}
