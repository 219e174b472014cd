/*
 * Handles a tap on an upgrade plan. It records the tapped position as the adapter's selection,
 * then posts an IntStringHolder with the plan's integer id and price string on the default
 * EventBus. Finally it asks the adapter to rebind every row.
 */
package app.adapter;

import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;

import app.cloud.event.IntStringHolder;

public class UpgradePlanClickListener implements View.OnClickListener {

    public final UpgradePlanAdapter adapter;
    public final int position;

    public UpgradePlanClickListener(UpgradePlanAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Set before the JSON lookup, so the highlight moves even if reading id or price fails and
        // no event is posted.
        adapter.selectedPosition = position;
        try {
            JSONObject object = adapter.data.getJSONObject(position);
            EventBus.getDefault().post(new IntStringHolder(object.getInt("id"), object.getString("price")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Rebinds every row so the previously selected row loses its highlight and the new one
        // gains it.
        adapter.notifyDataSetChanged();
    }
}
