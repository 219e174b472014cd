/*
 * Forwards a tap on a record row to the adapter's itemClickListener with the row position captured
 * at bind time. RecordAdapter attaches it only when that field is non-null.
 */
package app.cloud.adapter;

import android.view.View;

public class RecordItemClickListener implements View.OnClickListener {
    public final RecordAdapter adapter;
    public final int position;
    public RecordItemClickListener(RecordAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        ((RecordAdapter.OnRecordItemClickListener) adapter.itemClickListener).onItemClick(position);
    }
}
