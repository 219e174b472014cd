/*
 * Lists entries of a local directory by name under rootPath, showing each entry's name, a
 * formatted last-modified time and a file or folder icon. File rows get a checkbox whose state
 * comes from LocalFileListActivity's shared selectedFiles map, keyed by position, and its
 * isAllSelected flag, plus a LocalFileCheckListener that toggles it. Folder rows hide the
 * checkbox, show an arrow, and get a LocalFolderClickListener only when listener is set. Because
 * selection is keyed by position, changing names without clearing selectedFiles shifts which
 * entries appear checked.
 */
package app.cloud.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrinor.file.CloudDisk.Activity.LocalFileListActivity;
import com.lorrinor.file.R;

import app.util.CommonUtils;

import java.io.File;
import java.util.ArrayList;

public class LocalFileAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Entry names relative to rootPath; an index in this list is the position used as the
     * selection key.
     */
    public ArrayList<String> names;
    public String rootPath;
    /**
     * Set directly by callers; LocalFolderClickListener casts it to
     * LocalFileListActivity.FileItemClickListener before calling it, so it must be of that type.
     */
    public LocalFileAdapter.OnFileItemClickListener listener;
    public String currentName;
    /**
     * Rebuilt on every bind, so it refers only to the last bound entry.
     */
    public File currentFile;

    public LocalFileAdapter(Context context, ArrayList<String> names, String rootPath){
        this.context = context;
        this.names = names;
        this.rootPath = rootPath;
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder v, int position) {
        FileViewHolder holder = (FileViewHolder) v;

        currentName = names.get(position);
        // For example, rootPath "/storage/x" and name "a.txt" give "/storage/x/a.txt", whose
        // getName() is "a.txt" again.
        currentFile = new File(rootPath + "/" + currentName);

        FileViewHolder.getNameView(holder).setText(currentFile.getName());
        // File.lastModified returns 0 for an entry that does not exist, and that 0 is passed to
        // CommonUtils.formatDateTime as is.
        FileViewHolder.getTimeView(holder).setText(CommonUtils.formatDateTime(currentFile.lastModified()));

        // This applies to every row; folder rows keep this value, but their checkbox is hidden
        // below.
        if (LocalFileListActivity.selectedFiles.containsKey(position)) {
            FileViewHolder.getCheckBox(holder).setChecked(true);
        } else {
            FileViewHolder.getCheckBox(holder).setChecked(false);
        }

        // isFile is false both for directories and for entries that no longer exist, so a missing
        // entry is drawn as a folder.
        if (currentFile.isFile()){
            FileViewHolder.getIconView(holder).setImageResource(R.mipmap.file_icon);
            FileViewHolder.getCheckBox(holder).setVisibility(View.VISIBLE);
            FileViewHolder.getArrowView(holder).setVisibility(View.GONE);

            // isAllSelected only forces the box on for display; it does not add the position to
            // selectedFiles.
            if (LocalFileListActivity.isAllSelected){
                FileViewHolder.getCheckBox(holder).setChecked(true);
            } else {
                FileViewHolder.getCheckBox(holder).setChecked(LocalFileListActivity.selectedFiles.containsKey(position));
            }

            // Every file row gets a fresh listener bound to this position and holder.
            holder.itemView.setOnClickListener(new LocalFileCheckListener(this,holder,position));
        } else {
            FileViewHolder.getIconView(holder).setImageResource(R.mipmap.folder_icon);
            FileViewHolder.getCheckBox(holder).setVisibility(View.GONE);
            FileViewHolder.getArrowView(holder).setVisibility(View.VISIBLE);

            // With no listener set, a recycled holder keeps whatever click handler it had, which
            // may be a file row's check listener.
            if (listener != null) {
                holder.itemView.setOnClickListener(new LocalFolderClickListener(this,position));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder (ViewGroup parent, int viewType) {
        View view = LayoutInflater.from( context)
                .inflate(R.layout.local_file_list_item, parent, false);

        return new FileViewHolder (view);
    }

    class FileViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public ImageView iconView;
        public TextView timeView;
        public CheckBox checkBox;
        public ImageView arrowView;

        /**
         * Static accessor used by the bind and by LocalFileCheckListener to reach the checkbox.
         */
        public static CheckBox getCheckBox(FileViewHolder holder) {
            return holder.checkBox;
        }

        public static ImageView getArrowView(FileViewHolder holder) {
            return holder.arrowView;
        }

        public FileViewHolder (View view) {
            super(view);

            nameView = (TextView) view.findViewById(R.id.local_item_name);
            iconView = (ImageView) view.findViewById(R.id.local_item_icon);
            timeView = (TextView) view.findViewById(R.id.local_item_time);
            checkBox = (CheckBox) view.findViewById(R.id.local_item_checkbox);
            arrowView = (ImageView) view.findViewById(R.id.local_item_arrow);
        }

        public static TextView getNameView(FileViewHolder holder) {
            return holder.nameView;
        }

        public static ImageView getIconView(FileViewHolder holder) {
            return holder.iconView;
        }

        public static TextView getTimeView(FileViewHolder holder) {
            return holder.timeView;
        }
    }

    /**
     * Takes the adapter position of a tapped folder.
     */
    public interface OnFileItemClickListener{
        void onItemClick(int position);
    }
}
