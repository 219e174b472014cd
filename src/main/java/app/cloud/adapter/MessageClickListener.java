package app.cloud.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Opens the messaging app with a new message to the row's "phonenum".
 */
public class MessageClickListener implements View.OnClickListener {

    public final ContactAdapter adapter;
    public final int position;

    public MessageClickListener(ContactAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        try {
            JSONObject item = adapter.items.getJSONObject(position);
            Intent it = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + item.getString("phonenum")));
            // NEW_TASK is set because adapter.context may not be an Activity.
            it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.context.startActivity(it);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
