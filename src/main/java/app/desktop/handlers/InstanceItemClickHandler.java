/*
 * Opens InstanceDescActivity for a tapped row of the user instance list. The position indexes the
 * array the adapter was built from, and that row's id goes into the orderID extra. A bad position
 * or a missing id is printed, and nothing opens.
 */
package app.desktop.handlers;

import android.content.Intent;

import app.ui.adapter.InstanceAdapter;

import com.lorrinor.file.PrivateCloud.Activity.InstanceDescActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InstanceItemClickHandler implements InstanceAdapter.OnInstanceActionListener {
    public final UserInstanceListCallback owner;
    public final JSONArray orders;

    public InstanceItemClickHandler(UserInstanceListCallback owner, JSONArray orders) {
        this.owner = owner;
        this.orders = orders;
    }

    @Override
    public void onAction(int position) {
        try {
            JSONObject jsonObject = orders.getJSONObject(position);
            Intent intentOrder = new Intent(owner.activity, InstanceDescActivity.class);
            intentOrder.putExtra("orderID", jsonObject.getString("id"));
            owner.activity.startActivity(intentOrder);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
