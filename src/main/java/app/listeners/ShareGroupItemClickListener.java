/*
 * Item click handler for the share group list. It reads the integer "id" of the group at the
 * clicked position from the owning callback's groups array. It then starts
 * SelectCloudWordFileActivity with the extras type 2 and that id.
 */
package app.listeners;

import android.content.Intent;

import app.cloud.adapter.GroupAdapter2;

import com.lorrinor.file.Home.Activity.SelectCloudWordFileActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareGroupItemClickListener implements GroupAdapter2.OnItemClickListener {

    public final ShareGroupListCallback owner;

    public ShareGroupItemClickListener(ShareGroupListCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(int position) {
        try {
            // groups has already been assigned in ShareGroupListCallback.b by the time this
            // listener is attached, so it is non-null here.
            JSONObject object = owner.groups.getJSONObject(position);
            int gId = object.getInt("id");
            Intent intent = new Intent(owner.activity, SelectCloudWordFileActivity.class);
            intent.putExtra("type", 2);
            intent.putExtra("id", gId);
            owner.activity.startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
