/*
 * On a long press of a record row, asks for storage read and write permissions through the
 * RecordActivity reached from the adapter's RecordLongClickListener. It then passes that
 * listener's items, this row's position and the grant result to onResult. Returning true marks the
 * long press as handled.
 */
package app.cloud.adapter;

import android.view.View;

import com.lorrinor.file.CloudDisk.Activity.RecordActivity;

import app.cloud.listener.RecordLongClickListener;

import org.json.JSONArray;

public class RecordItemLongClickListener implements View.OnLongClickListener {
    public final RecordAdapter adapter;
    public final int position;
    public RecordItemLongClickListener(RecordAdapter adapter,int position){
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public boolean onLongClick(View v) {
        RecordLongClickListener longClickListener = (RecordLongClickListener) adapter.itemLongClickListener;
        // Storage access is requested before the long press is handled
        g.a.d_2 request = RecordActivity.getPermissionRequester(longClickListener.listCallback.recordActivity)
                .b("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        // The array reference is taken now, before the permission result arrives, and is handed to
        // onResult along with that result.
        JSONArray records = longClickListener.items;
        request.a((g.a.b.c_2<Boolean>) granted -> {
            // The row position goes into onResult's page parameter.
            longClickListener.onResult(records, position, granted);
        });
        return true;
    }
}
