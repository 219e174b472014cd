/*
 * Binds a JSONArray of file and folder entries into a RecyclerView shown either as a grid
 * (viewMode 0) or a list (viewMode 1). getItemViewType returns viewMode, so onCreateViewHolder
 * inflates the matching layout and FileViewHolder looks up that layout's view ids.
 * onBindViewHolder then reads one JSON entry per row and picks a thumbnail by file type or folder
 * lock state. It also attaches FileClickListener and FileLongClickListener, which call back into
 * clickListener and longClickListener with the row position.
 */
package app.cloud.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

import app.util.CommonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FileGridAdapter extends RecyclerView.Adapter {
    /**
     * Checked at bind time, so a callback assigned later only reaches rows bound after that.
     */
    public ItemClickCallback clickListener;
    public ItemLongClickCallback longClickListener;
    public Context context;
    /**
     * Not set by the constructor; getItemCount calls items.length(), so this must be assigned
     * before the RecyclerView asks for the count.
     */
    public JSONArray items;
    /**
     * 0 selects the grid layout and 1 the list layout; it is read both when holders are created
     * and on every bind.
     */
    public int viewMode = 0;
    /**
     * Overwritten on every bind, so it holds only the most recently bound entry, not the one for
     * any particular row.
     */
    public JSONObject currentItem;
    /**
     * Like currentItem, this keeps the islock value of the last folder bound, not of a given row.
     */
    public int lockState;


    public FileGridAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.length();
    }


    @Override
    public int getItemViewType(int position) {
        return viewMode;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int fileType;
        String name = "", timestamp = "", thumbnail, path;
        FileViewHolder fileViewHolder = (FileViewHolder) holder;

        try {
            currentItem = items.getJSONObject(position);

            // isfile 0 is treated as a file (filename, path) and 1 as a folder (folder_name,
            // islock); any other value runs neither case, leaving name and timestamp empty and the
            // thumbnail untouched.
            switch (currentItem.getInt("isfile")) {
                case 0: {
                    name = currentItem.getString("filename");
                    path = currentItem.getString("path");
                    timestamp = currentItem.getString("update_time");
                    fileType = CommonUtils.getFileType(path);

                    if(fileType == 0 || fileType == 1 || fileType == 2 || fileType == 5){
                        // document type
                        FileViewHolder.getThumbnailView(fileViewHolder).setImageResource(R.drawable.ic_file);
                    } else if(fileType == 7){
                        // video type
                        // use thumbnail from server
                        thumbnail = currentItem.getString("img");
                        // Video rows show the entry's "img" value, resolved against
                        // MyApplication.baseUrl, rather than the file itself.
                        ImageLoader.getInstance().displayImage(MyApplication.baseUrl + thumbnail, FileViewHolder.getThumbnailView(fileViewHolder), MyApplication.displayOptions);
                    } else if(fileType == 4){
                        // music type
                        FileViewHolder.getThumbnailView(fileViewHolder).setImageResource(R.drawable.ic_music);
                    } else if(fileType == 6){
                        // image type
                        if(viewMode == 0){
                            // center thumbnail
                            FileViewHolder.getThumbnailView(fileViewHolder).setScaleType(ImageView.ScaleType.CENTER);
                        }
                        // Image rows load the file itself from baseUrl plus its path as the
                        // thumbnail.
                        ImageLoader.getInstance().displayImage(MyApplication.baseUrl + path, FileViewHolder.getThumbnailView(fileViewHolder), MyApplication.displayOptions);
                    } else if(fileType == 3){
                        // apk type
                        FileViewHolder.getThumbnailView(fileViewHolder).setImageResource(R.drawable.ic_apk);
                    } else {
                        FileViewHolder.getThumbnailView(fileViewHolder).setImageResource(R.drawable.ic_file);
                    }
                    break;

                }

                case 1: {
                    timestamp = currentItem.getString("create_time");
                    name = currentItem.getString("folder_name");
                    lockState = currentItem.getInt("islock");

                    // Only islock 1 gets the locked-folder icon; any other value shows the plain
                    // folder icon.
                    if (lockState == 1) {
                        FileViewHolder.getThumbnailView(fileViewHolder).setImageResource(R.drawable.ic_lock_folder);
                    } else {
                        // Normal folder
                        FileViewHolder.getThumbnailView(fileViewHolder).setImageResource(R.drawable.ic_folder);
                    }

                    break;
                }
            }

            // Only list mode has a date view, so the timestamp is shown only there.
            if (viewMode == 1) {
                FileViewHolder.getDateView(fileViewHolder).setText(timestamp);
                FileViewHolder.getNameView(fileViewHolder).setText(name);

            } else {
                // Grid cells keep the first six characters. For example, "Quarterly.pdf" becomes
                // "Quarte...", while a name of six or fewer characters is shown whole.
                if (name.length() > 6) {
                    name = name.substring(0, 6) + "...";
                }
                FileViewHolder.getNameView(fileViewHolder).setText(name);
            }

            if (clickListener != null) {
                // A new listener is built per bind so the recycled view reports the position it is
                // bound to now.
                fileViewHolder.itemView.setOnClickListener(new FileClickListener(this, position));
            }
            if (longClickListener != null) {
                fileViewHolder.itemView.setOnLongClickListener(new FileLongClickListener(this, position));
            }
        } catch (JSONException e) {
            // A missing key stops the bind here: views already set keep their values, and the
            // later steps, including attaching listeners, are skipped.
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder;
        View view;
        // viewType is the viewMode value returned by getItemViewType.
        if(viewType == 0){
            // grid mode
            view = View.inflate(context, R.layout.adpater_file_grid, null);
            viewHolder = new FileViewHolder(view);
        } else {
            // list mode
            view = View.inflate(context, R.layout.adpater_file_list, null);
            viewHolder = new FileViewHolder(view);
        }

        return viewHolder;
    }

    /**
     * Chooses which ids to look up from the adapter's viewMode when the holder is built, matching
     * the layout onCreateViewHolder inflated for that same mode.
     */
    class FileViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView thumbnailView;
        public TextView dateView;

        public FileViewHolder(@NonNull View itemView) {
            super(itemView);

            if(viewMode == 1){
                // list mode
                nameView = itemView.findViewById(R.id.file_list_name_text);
                thumbnailView = itemView.findViewById(R.id.file_thumbnail_image);
                RelativeLayout relativeLayout = itemView.findViewById(R.id.relative_layout);
                CheckBox checkBox = itemView.findViewById(R.id.file_checked_checkbox);
                // dateView is found only in list mode and stays null in grid mode;
                // onBindViewHolder touches it only when viewMode is 1.
                dateView = itemView.findViewById(R.id.file_date_text);
            } else {
                // grid mode

                nameView = itemView.findViewById(R.id.file_grid_name_text);
                thumbnailView = itemView.findViewById(R.id.file_grid_thumbnail_image);
                RelativeLayout relativeLayout = itemView.findViewById(R.id.grid_relative_layout);
                CheckBox checkBox = itemView.findViewById(R.id.file_grid_checkbox);
            }

        }


        public static ImageView getThumbnailView(FileViewHolder fileViewHolder) {
            return fileViewHolder.thumbnailView;
        }

        public static TextView getDateView(FileViewHolder fileViewHolder) {
            return fileViewHolder.dateView;
        }

        public static TextView getNameView(FileViewHolder fileViewHolder) {
            return fileViewHolder.nameView;
        }
    }

    // click listener (callback)
    public interface ItemClickCallback {
        /**
         * Receives the adapter position captured when the row was bound.
         */
        void onItemClick(int position);
    }

    public interface ItemLongClickCallback {
        void onItemLongClick(int position);
    }

}
