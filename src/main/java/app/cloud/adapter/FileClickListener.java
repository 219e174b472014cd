/*
 * Forwards a tap on a file row to the adapter's clickListener, passing the position captured when
 * the row was bound.
 */
package app.cloud.adapter;

import android.view.View;

public class FileClickListener implements View.OnClickListener {
    public final FileGridAdapter adapter;
    public final int position;


    public FileClickListener(FileGridAdapter fileGridAdapter, int position) {
        adapter = fileGridAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.clickListener.onItemClick(position);

    }

}
