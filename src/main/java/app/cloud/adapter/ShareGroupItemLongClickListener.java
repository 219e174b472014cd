/*
 * Forwards a long press on a FileListAdapter row to the adapter's longClickListener as
 * onFileItemLongClick(position). It casts that listener to
 * ShareCloudGroupFileActivity.FileItemLongClickListener, so it must be of that type.
 */
package app.cloud.adapter;

import android.view.View;

import com.lorrinor.file.CloudDisk.Activity.ShareCloudGroupFileActivity;

public class ShareGroupItemLongClickListener implements View.OnLongClickListener {
    public final FileListAdapter adapter;
    public final int position;
    public ShareGroupItemLongClickListener(FileListAdapter adapter,int position){
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public boolean onLongClick(View v) {
        ((ShareCloudGroupFileActivity.FileItemLongClickListener) adapter.longClickListener).onFileItemLongClick(position);
        // Returning true tells the view that this long press was consumed.
        return true;
    }
}
