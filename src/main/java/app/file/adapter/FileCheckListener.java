/*
 * Toggles a file row's checkbox on click and updates the shared
 * SelectFileListActivity.selectedFiles map, keyed by adapter position. Checking a box adds the
 * row's file under its position, and unchecking removes that key, so the map follows the visible
 * boxes.
 */
package app.file.adapter;

import android.view.View;

import com.lorrinor.file.Home.Activity.SelectFileListActivity;

import java.io.File;

public class FileCheckListener implements android.view.View.OnClickListener {
    public final FileListAdapter2 adapter;
    public final FileListAdapter2.FileViewHolder holder;
    public final int position;

    public FileCheckListener(FileListAdapter2 fileListAdapter2, FileListAdapter2.FileViewHolder fileViewHolder, int i) {
        adapter = fileListAdapter2;
        holder = fileViewHolder;
        position = i;
    }

    @Override
    public void onClick(View view) {
        // The state is read before it is flipped, so the branch below acts on the old value.
        boolean isCheck = FileListAdapter2.FileViewHolder.getCheckBox(holder).isChecked();
        File file = adapter.files.get(position);
        if (isCheck) {
            FileListAdapter2.FileViewHolder.getCheckBox(holder).setChecked(false);
            SelectFileListActivity.selectedFiles.remove(position);
        } else {
            FileListAdapter2.FileViewHolder.getCheckBox(holder).setChecked(true);
            SelectFileListActivity.selectedFiles.put(position, file);
        }
    }
}
