/*
 * Opens ComponyDesktopDescActivity for a tapped row. The position indexes the array the list was
 * built from, and that row's id goes into the orderID extra. A position outside the array, or a
 * row without an id, throws JSONException; it is printed and no screen opens.
 */
package app.desktop.handlers;

import android.content.Intent;

import app.ui.adapter.InstanceAdapter;

import com.lorrinor.file.PrivateCloud.Activity.ComponyDesktopDescActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ComponyItemClickHandler implements InstanceAdapter.OnInstanceActionListener {
    public final ComponyDesktopListCallback owner;
    public final JSONArray orders;

    public ComponyItemClickHandler(ComponyDesktopListCallback owner, JSONArray orders) {
        this.owner = owner;
        this.orders = orders;
    }

    @Override
    public void onAction(int position) {
        try {
            JSONObject jsonObject = orders.getJSONObject(position);
            Intent intentDesc = new Intent(owner.activity, ComponyDesktopDescActivity.class);
            intentDesc.putExtra("orderID", jsonObject.getString("id"));
            owner.activity.startActivity(intentDesc);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
