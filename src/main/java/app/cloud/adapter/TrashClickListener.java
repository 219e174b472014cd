/*
 * Forwards a tap on a trash row to TrashAdapter's clickListener with the position captured when
 * the row was bound.
 */
package app.cloud.adapter;

import android.view.View;

public class TrashClickListener implements View.OnClickListener {
    public final TrashAdapter adapter;
    public final int position;

    public TrashClickListener(TrashAdapter trashAdapter, int position) {
        adapter = trashAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.clickListener.onItemClick(position);
    }
}
