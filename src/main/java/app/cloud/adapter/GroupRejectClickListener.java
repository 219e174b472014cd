package app.cloud.adapter;

import android.view.View;

import org.json.JSONException;

/**
 * Reject button handler. It responds with type 1 for the group of the row at the position captured
 * at bind time.
 */
public class GroupRejectClickListener implements View.OnClickListener{


    public final GroupInviteAdapter adapter;
    public final int position;

    public GroupRejectClickListener(GroupInviteAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        try {
            // The group id sits in the nested "group" object of the row.
            String groupID = adapter.items.getJSONObject(position).getJSONObject("group").getString("id");
            adapter.respondToInvite(groupID,position,1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
