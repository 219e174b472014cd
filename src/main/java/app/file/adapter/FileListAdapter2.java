/*
 * Binds a list of File objects to item_file rows, showing each name, its formatted modification
 * time and an icon chosen by the list-wide fileType. Plain files get a checkbox, which each bind
 * sets from SelectFileListActivity's shared allSelected flag or selectedFiles map, and a fresh
 * FileCheckListener for that position. Directories get no checkbox and no click listener.
 * FileCheckListener reads this adapter's files list and the holder's checkbox through the static
 * getters on FileViewHolder.
 */
package app.file.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrinor.file.Home.Activity.SelectFileListActivity;
import com.lorrinor.file.R;

import app.util.CommonUtils;

import java.io.File;
import java.util.ArrayList;

public class FileListAdapter2 extends RecyclerView.Adapter {
    public Context context;
    /**
     * Indices into this list are the keys stored in SelectFileListActivity.selectedFiles, so a
     * row's selection is tied to its position here rather than to the File itself.
     */
    public ArrayList<File> files;

    /**
     * 0 picks ic_file_word, 1 ic_file_pptx and 2 ic_file_excle; any other value leaves whatever
     * icon the view already showed.
     */
    public int fileType;
    /**
     * Overwritten on each bind, so it only holds the file most recently bound.
     */
    public File currentFile;

    public FileListAdapter2(Context context, ArrayList<File> files, int type) {
        this.context = context;
        this.files = files;
        this.fileType = type;
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FileViewHolder vh = (FileViewHolder) holder;
        try {
            currentFile = files.get(position);
            FileViewHolder.getNameView(vh).setText(currentFile.getName());
            FileViewHolder.getDateView(vh).setText(CommonUtils.formatDateTime(currentFile.lastModified()));

            if (currentFile.isFile()) {

                switch (fileType) {
                    case 0:
                        FileViewHolder.getIconView(vh).setImageResource(R.mipmap.ic_file_word);
                        break;
                    case 1:
                        FileViewHolder.getIconView(vh).setImageResource(R.mipmap.ic_file_pptx);
                        break;
                    case 2:
                        FileViewHolder.getIconView(vh).setImageResource(R.mipmap.ic_file_excle);
                        break;
                }

                FileViewHolder.getCheckBox(vh).setVisibility(View.VISIBLE);
                // Only the plain-file branch hides checkIcon; directory rows leave it as inflated
                // or as set on an earlier bind.
                FileViewHolder.getCheckIcon(vh).setVisibility(View.GONE);

                // Check state is set on every bind: all rows under allSelected, else the rows in
                // selectedFiles.
                if (SelectFileListActivity.allSelected) {
                    FileViewHolder.getCheckBox(vh).setChecked(true);
                } else {
                    FileViewHolder.getCheckBox(vh).setChecked(SelectFileListActivity.selectedFiles.containsKey(position));
                }
                // A new listener is attached on every bind so it captures this row's current
                // position and holder.
                vh.itemView.setOnClickListener(new FileCheckListener(this, vh, position));
            } else {
                FileViewHolder.getCheckBox(vh).setVisibility(View.GONE);
                // Holders are recycled, so clearing the listener stops a directory row from
                // keeping a toggle listener set when a file row used this view earlier.
                vh.itemView.setOnClickListener(null);
            }
        } catch (Exception ex) {
            // An exception anywhere in the bind, such as a position past the end of files, is only
            // printed, and the row keeps whatever was set before it.
            ex.printStackTrace();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent means the root layout params from item_file are not applied
        // against the RecyclerView.
        View view = android.view.View.inflate(context, R.layout.item_file, null);
        return new FileViewHolder(view);
    }

    /**
     * Looks up the five row views once per holder so binds avoid repeated findViewById calls; the
     * static getters give the listener in this package access to them.
     */
    static class FileViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView iconView;
        public TextView dateView;
        public CheckBox checkBox;

        public ImageView checkIcon;

        public FileViewHolder(View v) {
            super(v);
            nameView = v.findViewById(R.id.file_item_name);
            iconView = v.findViewById(R.id.file_item_icon);
            dateView = v.findViewById(R.id.file_item_date);
            checkBox = v.findViewById(R.id.file_item_check);
            checkIcon = v.findViewById(R.id.file_check_icon);
        }

        public static CheckBox getCheckBox(FileViewHolder holder) {
            return holder.checkBox;
        }

        public static ImageView getIconView(FileViewHolder holder) {
            return holder.iconView;
        }

        public static ImageView getCheckIcon(FileViewHolder holder) { return holder.checkIcon; }

        public static TextView getNameView(FileViewHolder holder) {
            return holder.nameView;
        }

        public static TextView getDateView(FileViewHolder holder) {
            return holder.dateView;
        }
    }

}
