/*
 * On tap, looks up the group at the captured position and starts ShareCloudGroupDetailActivity
 * with the item as JSON text in the data extra and the adapter's type in the type extra.
 */
package app.cloud.adapter;

import android.content.Intent;
import android.view.View;

import com.lorrinor.file.CloudDisk.Activity.ShareCloudGroupDetailActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareGroupClickListener implements View.OnClickListener {

    public final ShareGroupAdapter owner;
    public final int position;
    public JSONObject item;

    public ShareGroupClickListener(ShareGroupAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        try {
            item = owner.items.getJSONObject(position);

            Intent intent = new Intent(owner.context, ShareCloudGroupDetailActivity.class);
            // The whole item is sent as a string, so the receiving activity has to parse it back
            // into JSON.
            intent.putExtra("data",item.toString());
            intent.putExtra("type",owner.type);
            // FLAG_ACTIVITY_NEW_TASK is needed when the adapter's context is not an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            owner.context.startActivity(intent);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
