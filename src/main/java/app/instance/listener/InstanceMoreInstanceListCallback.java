/*
 * Handles the instance-type list reply for InstanceMoreFragment. On errcode 200 it stores the
 * "data" array in the fragment and, if the array is not empty, sets up the views, shows the first
 * entry's "recommend" text, builds one option label per entry and then builds the picker.
 * InstanceMoreInstancePickCallback later looks up the chosen entry by the same index, so labels
 * and array entries must stay in the same order.
 */
package app.instance.listener;

import com.lorrinor.file.PrivateCloud.ItemFragment.InstanceMoreFragment;

import java.util.ArrayList;

import org.json.JSONException;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

public class InstanceMoreInstanceListCallback extends e_2 {

    public final InstanceMoreFragment target ;
    /**
     * After the loop this holds the last entry read; it is not read afterwards in this class.
     */
    public org.json.JSONObject instanceJson ;

    public InstanceMoreInstanceListCallback(InstanceMoreFragment instanceMoreFragment) {
        this.target = instanceMoreFragment;
    }

    @Override
    public void b(a_2<String> response) {
        try {
            org.json.JSONObject jsonResponse = new org.json.JSONObject(response.a);
            if (jsonResponse.getString("errcode").equals("200")) {
                InstanceMoreFragment.setItemArray(this.target,jsonResponse.getJSONArray("data"));
                // An empty array leaves the views and picker untouched.
                if (InstanceMoreFragment.getItemArray(this.target).length() > 0) {
                    this.target.initViews();
                    InstanceMoreFragment.setAgreedToTerms(this.target,true);
                    // A new list is created each time, so a repeated reply does not append
                    // duplicate labels.
                    InstanceMoreFragment.setOptionList(this.target, new ArrayList<>());
                    org.json.JSONObject data = InstanceMoreFragment.getItemArray(this.target).getJSONObject(0) ;
                    this.target.instanceSelectTipTv.setText(data.getString("recommend")) ;
                    for (int i = 0; i < InstanceMoreFragment.getItemArray(this.target).length(); i++){
                        this.instanceJson = InstanceMoreFragment.getItemArray(this.target).getJSONObject(i) ;
                        // Each label is instance, processor and memory text joined by tabs, e.g.
                        // "A\tB\tC".
                        String optionText = this.instanceJson.getString("instance_desc") + "\t";
                        optionText = optionText + this.instanceJson.getString("processor_desc") + "\t";
                        optionText = optionText + this.instanceJson.getString("memory_desc") ;
                        InstanceMoreFragment.getOptionList(this.target).add(optionText);
                    }
                    // The picker is built only after every label is in the list, so its options
                    // match the array.
                    InstanceMoreFragment.initPicker(this.target) ;
                }
            }
        } catch (JSONException e) {
            // A missing key stops the loop, leaving a partial list and no picker.
            e.printStackTrace();
        }
    }

}
