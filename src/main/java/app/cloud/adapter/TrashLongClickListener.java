/*
 * Forwards a long press on a trash row to TrashAdapter's longClickListener with the bound
 * position, and returns true to consume the press.
 */
package app.cloud.adapter;

import android.view.View;

public class TrashLongClickListener implements View.OnLongClickListener {
    public final TrashAdapter adapter;
    public final int position;

    public TrashLongClickListener(TrashAdapter trashAdapter, int position) {
        adapter = trashAdapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        adapter.longClickListener.onItemLongClick(position);
        return true;
    }
}
