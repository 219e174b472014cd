/*
 * On a tap, reads the entry at the captured position from adapter.records and starts
 * PersonalTimeLinFileShowActivity with that entry, serialized as a JSON string, under the "data"
 * extra.
 */
package app.file.adapter;

import android.content.Intent;
import android.view.View;

import com.lorrinor.file.Home.Activity.PersonalTimeLinFileShowActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class TimeLineFileClickListener implements View.OnClickListener {
    public final TimeLineAdapter adapter;
    public final int position;

    public TimeLineFileClickListener(TimeLineAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        try {
            JSONObject record = adapter.records.getJSONObject(this.position);
            Intent intent = new Intent(adapter.context, PersonalTimeLinFileShowActivity.class);
            // The whole entry, including its "record" and "filePath" array, travels as one string
            // that the receiver has to parse back.
            intent.putExtra("data",record.toString());
            adapter.context.startActivity(intent);
        } catch (JSONException e) {
            // A position past the end of records is only logged, and no activity starts.
            e.printStackTrace();
        }
    }
}
