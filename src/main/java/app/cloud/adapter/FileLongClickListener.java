/*
 * Forwards a long press on a file row to the adapter's longClickListener with the bound position,
 * returning true to consume the press.
 */
package app.cloud.adapter;

import android.view.View;

public class FileLongClickListener implements View.OnLongClickListener {
    public final FileGridAdapter adapter;
    public final int position;

    public FileLongClickListener(FileGridAdapter fileGridAdapter, int position) {
        adapter = fileGridAdapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        adapter.longClickListener.onItemLongClick(position);
        return true;
    }
}
