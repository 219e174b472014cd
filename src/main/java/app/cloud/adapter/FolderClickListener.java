/*
 * Forwards a folder row tap, with the position captured at bind time, to the adapter's
 * OnFolderClickListener.
 */
package app.cloud.adapter;

import android.view.View;

public class FolderClickListener implements View.OnClickListener {

    public final FolderListAdapter adapter;
    public final int position;

    public FolderClickListener(FolderListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemClick(position);
    }
}
