/*
 * Forwards a row tap to the adapter's callback with the position captured at bind time. Because of
 * the cast, callback must be a TimeLineFileItemListener or the tap throws a ClassCastException.
 */
package app.file.adapter;

import android.view.View;

import app.listeners.TimeLineFileItemListener;

public class FileListItemClickListener implements View.OnClickListener {

    public final FileListAdapter adapter;
    public final int position;

    public FileListItemClickListener(FileListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ((TimeLineFileItemListener)adapter.callback).onItemClick(this.position);
    }
}
