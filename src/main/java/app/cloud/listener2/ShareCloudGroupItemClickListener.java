/*
 * On a tap in the group list, looks up the group at the tapped position in the fragment's group
 * list. It then opens ShareCloudGroupDeleteFileActivity with that group's id as the int extra
 * "groupID" and its group_name as "groupName".
 */
package app.cloud.listener2;

import android.content.Intent;

import app.cloud.adapter.GroupAdapter2;

import com.lorrinor.file.User.Fragment.ShareCloudGroupRecycleFragment;
import com.lorrinor.file.User.activity.ShareCloudGroupDeleteFileActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareCloudGroupItemClickListener implements GroupAdapter2.OnItemClickListener {

    /**
     * Kept only to reach its fragment. The group list is read from that fragment at tap time, not
     * copied here.
     */
    public final ShareCloudGroupCallback holder;

    public ShareCloudGroupItemClickListener(ShareCloudGroupCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onItemClick(int itemPosition) {
        try {
            JSONObject group = ShareCloudGroupRecycleFragment.getGroupList(this.holder.fragment)
                    .getJSONObject(itemPosition);
            int groupId = group.getInt("id");
            Intent intent = new Intent(this.holder.fragment.getActivity(), ShareCloudGroupDeleteFileActivity.class);
            intent.putExtra("groupID", groupId);
            intent.putExtra("groupName", group.getString("group_name"));
            this.holder.fragment.startActivity(intent, null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
