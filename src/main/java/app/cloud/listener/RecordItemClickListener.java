/*
 * Opens ShowActivity for a tapped record. The position indexes the JSON array captured when the
 * list loaded, and the record's id and createdate go in as intent extras.
 */
package app.cloud.listener;

import android.content.Intent;

import com.lorrinor.file.CloudDisk.Activity.ShowActivity;

import app.cloud.adapter.RecordAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecordItemClickListener implements RecordAdapter.OnRecordItemClickListener {
    public final RecordListCallback listCallback;
    public final JSONArray items;
    /**
     * item and createDate keep the values of the most recently tapped record after each click.
     */
    public JSONObject item;
    public String createDate;

    public RecordItemClickListener(RecordListCallback listCallback, JSONArray items) {
        this.listCallback = listCallback;
        this.items = items;
    }

    @Override
    public void onItemClick(int page) {
        try {
            item = items.getJSONObject(page);
            String id = item.getString("id");
            createDate = item.getString("createdate");
            Intent intent = new Intent(listCallback.recordActivity, ShowActivity.class);
            intent.putExtra("id", id);
            intent.putExtra("createdate", createDate);
            listCallback.recordActivity.startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
