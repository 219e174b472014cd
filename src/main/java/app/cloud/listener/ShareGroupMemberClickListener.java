/*
 * Turns a tap on a member row into a call to show the member options popup on the group detail
 * activity. It reads the member at the tapped index from the array it was built with. It then
 * passes that member's id, invite, write and read permissions, and name.
 */
package app.cloud.listener;

import com.lorrinor.file.CloudDisk.Activity.ShareCloudGroupDetailActivity;

import app.cloud.adapter.MemberAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShareGroupMemberClickListener implements MemberAdapter.OnMemberClickListener {
    public final ShareGroupDetailCallback holder;
    public final JSONArray members;

    public ShareGroupMemberClickListener(ShareGroupDetailCallback hb1, JSONArray jSONArray) {
        this.holder = hb1;
        this.members = jSONArray;
    }

    @Override
    public void onItemClick(int param1Int) {
        try {
            JSONObject jSONObject = this.members.getJSONObject(param1Int);
            // Each numeric field arrives as a string and is parsed with Integer.valueOf; for
            // example, an id of "17" is passed as 17.
            ShareCloudGroupDetailActivity.callShowOptionsPopup(this.holder.activity,
                    Integer.valueOf(jSONObject.getString("id")).intValue(),
                    Integer.valueOf(jSONObject.getString("permission_invite")).intValue(),
                    Integer.valueOf(jSONObject.getString("permission_write")).intValue(),
                    Integer.valueOf(jSONObject.getString("permission_read")).intValue(),
                    jSONObject.getString("member_name"));
            return;
        } catch (JSONException e2) {
            e2.printStackTrace();
            return;
        }
    }
}
