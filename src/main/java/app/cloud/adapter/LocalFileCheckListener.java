/*
 * Toggles a file row's checkbox on tap and mirrors the change in
 * LocalFileListActivity.selectedFiles, keyed by the row position captured at bind time. Checking
 * stores the File built from rootPath, a separator and the name; unchecking removes the entry for
 * that position.
 */
package app.cloud.adapter;

import android.view.View;

import com.lorrinor.file.CloudDisk.Activity.LocalFileListActivity;

import java.io.File;

public class LocalFileCheckListener implements View.OnClickListener {

    public final LocalFileAdapter adapter;
    public final LocalFileAdapter.FileViewHolder holder;
    public final int position;

    public LocalFileCheckListener(LocalFileAdapter adapter, LocalFileAdapter.FileViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The box's current state decides the direction, so a box forced on by isAllSelected with
        // no map entry is unchecked on its first tap.
        boolean isChecked = LocalFileAdapter.FileViewHolder.getCheckBox(holder).isChecked();
        String filename = adapter.names.get(position);
        File infile = new File(adapter.rootPath + "" + "" + File.separator + filename);

        if (isChecked) {
            LocalFileAdapter.FileViewHolder.getCheckBox(holder).setChecked(false);
            // The key is boxed to match the Integer keys that put stores.
            LocalFileListActivity.selectedFiles.remove(Integer.valueOf(position));
        } else {
            LocalFileAdapter.FileViewHolder.getCheckBox(holder).setChecked(true);
            LocalFileListActivity.selectedFiles.put(position,infile);
        }
    }
}
