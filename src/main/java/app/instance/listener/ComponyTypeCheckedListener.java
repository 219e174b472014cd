/*
 * Reacts to the payment-type radio group of a ComponyInstanceFragment. It records type 1 for
 * hourly or 2 for monthly, shows the matching count row, hides the other and recalculates the
 * price for that type. The count watchers and InstanceSelectListener read the same 1 and 2 codes
 * to choose hourly or monthly pricing.
 */
package app.instance.listener;

import android.view.View;
import android.widget.RadioGroup;

import com.lorrinor.file.PrivateCloud.ItemFragment.ComponyInstanceFragment;
import com.lorrinor.file.R;

/**
 * Switches between hourly and monthly payment: shows the matching duration
 * input and updates the instance price.
 */
public class ComponyTypeCheckedListener implements RadioGroup.OnCheckedChangeListener {

    public final ComponyInstanceFragment fragment;

    public ComponyTypeCheckedListener(ComponyInstanceFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other checked id, including -1 when the group is cleared, changes nothing.
        switch (checkedId){
            case R.id.compony_ftybe_hour_rb:
                ComponyInstanceFragment.setPaymentType(fragment, 1);
                fragment.componyFginsSelectHourLl.setVisibility(View.VISIBLE);
                fragment.componyFginsSelectMonthLl.setVisibility(View.GONE);
                ComponyInstanceFragment.updateHourPrice(fragment);
                break;
            case R.id.compony_ftybe_month_rb:
                ComponyInstanceFragment.setPaymentType(fragment, 2);
                fragment.componyFginsSelectHourLl.setVisibility(View.GONE);
                fragment.componyFginsSelectMonthLl.setVisibility(View.VISIBLE);
                ComponyInstanceFragment.updateMonthPrice(fragment);
                break;
        }
    }
}
