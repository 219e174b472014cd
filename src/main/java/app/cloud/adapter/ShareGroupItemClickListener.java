/*
 * Forwards a tap on a FileListAdapter row to the adapter's clickListener as
 * onFileItemClick(position). It casts that listener to
 * ShareCloudGroupFileActivity.FileItemClickListener, so a listener of another type throws
 * ClassCastException.
 */
package app.cloud.adapter;

import android.view.View;

import com.lorrinor.file.CloudDisk.Activity.ShareCloudGroupFileActivity;

public class ShareGroupItemClickListener implements View.OnClickListener {
    public final FileListAdapter adapter;
    public final int position;
    public ShareGroupItemClickListener(FileListAdapter adapter,int position){
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        ((ShareCloudGroupFileActivity.FileItemClickListener) adapter.clickListener).onFileItemClick(position);
    }
}
