/*
 * Opens the work order detail screen for one list row. On click it reads the item at the stored
 * position from the adapter's array and passes its integer id as the workOrderID extra.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.lorrinor.file.User.activity.WorkOrderDetailActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class WorkOrderClickListener implements View.OnClickListener {
    public final WorkOrderAdapter adapter;
    public final int position;


    public WorkOrderClickListener(WorkOrderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        try {
            // The array is read at click time, so the id is whatever sits at this index in the
            // adapter's current items. A bad index or missing id is only logged, and nothing
            // starts.
            JSONObject item = this.adapter.items.getJSONObject(position);
            Intent intent = new Intent(this.adapter.context, WorkOrderDetailActivity.class);
            intent.putExtra("workOrderID", item.getInt("id"));
            this.adapter.context.startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
