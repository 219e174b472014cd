/*
 * Loads the upgrade plans shown by UpgradeSpaceActivity. On errcode "200" it stores the data array
 * on the activity with setSizeList. If that list is non-empty, it lays the RecyclerView out
 * horizontally and gives it a new UpgradePlanAdapter built from the stored list. An empty list
 * hides the RecyclerView. Any other errcode changes nothing, so the view keeps whatever visibility
 * it had.
 */
package app.user.listener;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.UpgradePlanAdapter;

import com.lorrinor.file.User.activity.UpgradeSpaceActivity;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import org.json.JSONException;
import org.json.JSONObject;

public class UpgradeSpaceDataCallback  extends e_2 {
    public final UpgradeSpaceActivity activity;

    public UpgradeSpaceDataCallback (UpgradeSpaceActivity activity){
        this.activity = activity;
    }

    @Override
    public void b(a_2<String> response) {
        try {
            JSONObject jObject = new JSONObject(response.a);
            String errcode = jObject.getString("errcode");
            if (errcode.equals("200")){
                // The array is stored before the length check, so even an empty result replaces an
                // earlier list held by the activity.
                UpgradeSpaceActivity.setSizeList(activity, jObject.getJSONArray("data"));
                if (UpgradeSpaceActivity.getSizeList(activity).length() > 0){
                    LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    activity.upgradeSizeRv.setLayoutManager(layoutManager);
                    UpgradeSpaceActivity.setUpgradePlanAdapter(activity, new UpgradePlanAdapter(activity, UpgradeSpaceActivity.getSizeList(activity)));
                    activity.upgradeSizeRv.setAdapter(UpgradeSpaceActivity.getUpgradePlanAdapter(activity));
                    activity.upgradeSizeRv.setVisibility(View.VISIBLE);
                } else {
                    activity.upgradeSizeRv.setVisibility(View.GONE);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
