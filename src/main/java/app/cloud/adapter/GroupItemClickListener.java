/*
 * Opens the group file screen for a tapped group row. On click it rereads the group object at its
 * stored position from the adapter's items and starts ShareCloudGroupFileActivity with an integer
 * from that object as the "groupID" extra.
 */
package app.cloud.adapter;

import android.content.Intent;
import android.view.View;

import com.lorrinor.file.CloudDisk.Activity.ShareCloudGroupFileActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupItemClickListener implements View.OnClickListener {
    public final GroupAdapter adapter;
    public final int position;
    public JSONObject item;
    public GroupItemClickListener(GroupAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        try {
            // The item is read at click time, so a position past the end of a shrunk array throws
            // JSONException, which is printed, and nothing is started.
            item = adapter.items.getJSONObject(position);
            Intent intent = new Intent(adapter.context, ShareCloudGroupFileActivity.class);
            intent.putExtra("groupID", item.getInt(""));
            // Required because adapter.context may not be an Activity, and starting an activity
            // from any other context needs a new task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.context.startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
