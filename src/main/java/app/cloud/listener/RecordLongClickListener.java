/*
 * Long-press handler for record rows. The adapter reports whether the press is allowed, and the
 * listener then either opens RecordActivity's popup for that record's createdate or shows the
 * permission dialog.
 */
package app.cloud.listener;

import com.lorrinor.file.CloudDisk.Activity.RecordActivity;

import app.util.CommonUtils;

import app.cloud.adapter.RecordAdapter;

import org.json.JSONArray;

public class RecordLongClickListener implements RecordAdapter.OnRecordItemLongClickListener {
    public final RecordListCallback listCallback;
    public final JSONArray items;

    public RecordLongClickListener(RecordListCallback listCallback, JSONArray items) {
        this.listCallback = listCallback;
        this.items = items;
    }

    @Override
    public void onResult(JSONArray items, int page, Boolean resul) throws Exception {
        // This uses the array passed in by the adapter, not the items field captured at
        // construction.
        if (resul) {
            String createDate = items.getJSONObject(page).getString("createdate");
            RecordActivity.showPopup(listCallback.recordActivity, createDate);
        } else {
            CommonUtils.showPermissionDialog(listCallback.recordActivity);
        }
    }
}
