/*
 * Handles the reply that lists instance configurations for a ComponyInstanceFragment. On errcode
 * 200 it stores the data array as the fragment's regions. When that array is not empty, it
 * prepares the inputs, marks the agreement accepted, shows the first entry's recommend text,
 * builds one picker label per entry and opens the picker. InstanceSelectListener later indexes the
 * same regions array with the picked position, so labels and entries must stay in the same order.
 */
package app.instance.listener;

import com.lorrinor.file.PrivateCloud.ItemFragment.ComponyInstanceFragment;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import http.callback.ResponseCallback;
import http.model.HttpResponse;

/**
 * Loads the available instance configurations and shows them in the picker.
 */
public class ComponyInstanceCallback extends ResponseCallback {
    /**
     * Holds the last entry the loop visited, so after a reply it is the final configuration in the
     * list, not a user choice.
     */
    public JSONObject selectedInstance;
    public final ComponyInstanceFragment fragment;

    public ComponyInstanceCallback(ComponyInstanceFragment fragment){
        super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(HttpResponse<String> response) {
        try {
            JSONObject jsonObject = new JSONObject(response.body);
            if (jsonObject.getString("errcode").equals("200")){
                ComponyInstanceFragment.setRegions(fragment, jsonObject.getJSONArray("data"));
                if(ComponyInstanceFragment.getRegions(fragment).length()>0){
                    fragment.setupInputs();
                    ComponyInstanceFragment.setAgreementAccepted(fragment, true);
                    // A fresh list replaces any labels from an earlier reply, so a repeated load
                    // does not append duplicates.
                    ComponyInstanceFragment.setConfigOptions(fragment, new ArrayList<>());
                    JSONObject instance = ComponyInstanceFragment.getRegions(fragment).getJSONObject(0);
                    fragment.componyFginsTipTv.setText(instance.getString("recommend"));
                    for(int i=0;i<ComponyInstanceFragment.getRegions(fragment).length();i++){
                        selectedInstance = ComponyInstanceFragment.getRegions(fragment).getJSONObject(i);
                        // Each label is three descriptions joined by tabs; for example, instance
                        // "A", processor "B" and memory "C" give "A\tB\tC".
                        String str = selectedInstance.getString("instance_desc")+"\t";
                        str += selectedInstance.getString("processor_desc")+"\t";
                        str += selectedInstance.getString("memory_desc");
                        ComponyInstanceFragment.getConfigOptions(fragment).add(str);
                    }
                    ComponyInstanceFragment.showConfigPicker(fragment);
                }
            }
        } catch (JSONException e) {
            // A missing key in any entry stops the loop here, and the picker is not shown.
            e.printStackTrace();
        }
    }
}
