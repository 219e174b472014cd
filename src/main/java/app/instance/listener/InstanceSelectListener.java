/*
 * Applies a picker choice to a ComponyInstanceFragment. option1 indexes the regions array that
 * ComponyInstanceCallback stored, and the entry's id and four prices are copied into the fragment.
 * The price is then recomputed for the current payment type, and the label at the same index in
 * the config option list is shown. Because both lists are filled in the same order, option1 is
 * valid for both.
 */
package app.instance.listener;

import android.view.View;

import com.lorrinor.file.PrivateCloud.ItemFragment.ComponyInstanceFragment;

import org.json.JSONException;
import org.json.JSONObject;

import lib.picker.view.listener.OptionPickListener;

/**
 * Stores the id and prices of the configuration picked from the picker,
 * updates the price and shows the picked configuration.
 */
public class InstanceSelectListener implements OptionPickListener {

    /**
     * Holds the most recently picked entry; each pick replaces it.
     */
    public JSONObject selectedItem;
    public final ComponyInstanceFragment fragment;

    public InstanceSelectListener(ComponyInstanceFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onOptionPicked(int option1, int option2, int option3, View v) {
        try {
            selectedItem = ComponyInstanceFragment.getRegions(fragment).getJSONObject(option1);
            ComponyInstanceFragment.setInstanceId(fragment, selectedItem.getString("id"));
            ComponyInstanceFragment.setHourInstancePrice(fragment, selectedItem.getDouble("hour_price"));
            ComponyInstanceFragment.setMonthInstancePrice(fragment, selectedItem.getDouble("month_price"));
            ComponyInstanceFragment.setDiskHourPrice(fragment, selectedItem.getDouble("disk_hour_price"));
            ComponyInstanceFragment.setDiskMonthPrice(fragment, selectedItem.getDouble("disk_month_price"));
            if (ComponyInstanceFragment.getPaymentType(fragment) == 1){
                ComponyInstanceFragment.updateHourPrice(fragment);
            }else if (ComponyInstanceFragment.getPaymentType(fragment) == 2){
                ComponyInstanceFragment.updateMonthPrice(fragment);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String selectedContent = ComponyInstanceFragment.getConfigOptions(fragment).get(option1).toString();
        fragment.componyFginsSelectShowTv.setText(selectedContent);
    }
}
