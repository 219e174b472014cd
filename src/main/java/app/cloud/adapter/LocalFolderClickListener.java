/*
 * Forwards a folder row tap, with the position captured at bind time, to the adapter's listener;
 * LocalFileAdapter attaches this only while that listener is non-null.
 */
package app.cloud.adapter;

import android.view.View;

import com.lorrinor.file.CloudDisk.Activity.LocalFileListActivity;

public class LocalFolderClickListener implements View.OnClickListener {

    public final LocalFileAdapter adapter;
    public final int position;

    public LocalFolderClickListener(LocalFileAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The listener is expected to be the activity's folder handler
        ((LocalFileListActivity.FileItemClickListener) adapter.listener).onItemClick(position);
    }
}
