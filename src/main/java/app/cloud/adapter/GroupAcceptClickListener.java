package app.cloud.adapter;

import android.view.View;

import org.json.JSONException;

/**
 * Accept button handler. It responds with type 0 for the group of the row at the position captured
 * at bind time.
 */
public class GroupAcceptClickListener implements View.OnClickListener{

    public final GroupInviteAdapter adapter;
    public final int position;

    public GroupAcceptClickListener(GroupInviteAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        try {
            // The group id sits in the nested "group" object of the row.
            String groupID = adapter.items.getJSONObject(position).getJSONObject("group").getString("id");
            adapter.respondToInvite(groupID,position,0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
