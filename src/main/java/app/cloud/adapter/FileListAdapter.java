package app.cloud.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

/**
 * Adapter over a JSONArray of files and folders. items must be assigned before the list is laid
 * out, because getItemCount reads items.length() directly.
 */
public class FileListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public JSONArray items;
    public JSONObject item;
    public Context context;
    public int lockState;
    public int viewMode = 0;
    public OnItemClickListener clickListener;
    public OnItemLongClickListener longClickListener;

    public interface OnItemClickListener{ void onFileItemClick(int position); }
    public interface OnItemLongClickListener{ void onFileItemLongClick(int position); }

    public FileListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.length();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the same view type, so viewMode picks the layout for the whole list: 0
        // is grid and 1 is list.
        return viewMode;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        FileViewHolder viewHolder = (FileViewHolder) holder;
        try {
            // item is a shared field that is overwritten on every bind, so it only ever holds the
            // last bound row.
            item = items.getJSONObject(position);
            // "isfile": 0 is a file, 1 is a folder
            int type = item.getInt("isfile");
            String time = "";
            String name = "";
            switch (type){
                case 0:
                    time = item.getString("update_time");
                    name = item.getString("filename");
                    String path = item.getString("path");
                    // The type code of the path picks the icon. Code 7 loads the thumbnail named
                    // in "img", code 6 loads the path itself, code 4 uses the apk icon, and every
                    // other code uses the generic icon.
                    int tp = CommonUtils.getFileType(path);
                    if(tp == 0 || tp == 1 || tp == 2 || tp == 5){
                        viewHolder.iconView.setImageResource(R.drawable.other5);
                    }else if(tp == 7){
                        String imgPath = item.getString("img");
                        ImageLoader.getInstance().displayImage(MyApplication.imageBaseUrl+imgPath, viewHolder.iconView, MyApplication.normaloption);
                    }else if(tp == 4){
                        viewHolder.iconView.setImageResource(R.drawable.apk);
                    }else if(tp == 6){

                        // Only grid mode sets CENTER scaling before the image is loaded.
                        if(viewMode == 0){
                            viewHolder.iconView.setScaleType(ImageView.ScaleType.CENTER);
                        }
                        ImageLoader.getInstance().displayImage(MyApplication.imageBaseUrl+path, viewHolder.iconView, MyApplication.normaloption);
                    }else {
                        viewHolder.iconView.setImageResource(R.drawable.other5);
                    }
                    break;
                case 1:
                    time = item.getString("create_time");
                    name = item.getString("folder_name");
                    // lockState is overwritten per folder row, so it reflects only the last folder
                    // that was bound.
                    lockState = item.getInt("islock");
                    if(lockState == 1){
                        viewHolder.iconView.setImageResource(R.drawable.lock_li);
                    }else {
                        viewHolder.iconView.setImageResource(R.drawable.jia);
                    }
                    break;
            }

            // List mode shows the full name and the time. Grid mode has no timeView, so it shows
            // only the name, cut to six characters plus "...", for example "holiday.jpg" becomes
            // "holida...".
            if(viewMode == 1){
                viewHolder.timeView.setText(time);
                viewHolder.nameView.setText(name);
            }else{
                if(name.length() <= 6){
                    viewHolder.nameView.setText(name);
                }else{
                    viewHolder.nameView.setText(name.substring(0,6)+"...");
                }
            }

            // Listeners are attached only when set, and they keep the position from this bind.
            if(clickListener != null){
                viewHolder.itemView.setOnClickListener(new ShareGroupItemClickListener(this,position));
            }
            if(longClickListener != null){
                viewHolder.itemView.setOnLongClickListener(new ShareGroupItemLongClickListener(this,position));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = null;
        // i is the view type from getItemViewType, which is viewMode. 0 inflates the grid item and
        // anything else inflates the list item.
        if(i == 0){
            view = View.inflate(context,R.layout.grid_item_folderlist,null);
        }else{
            view = View.inflate(context,R.layout.list_item_folderlist,null);
        }

        return new FileViewHolder(view);
    }

    class FileViewHolder extends RecyclerView.ViewHolder {

        public ImageView iconView;
        public TextView nameView;
        public TextView timeView;

        public FileViewHolder(View view) {
            super(view);
            // viewMode is read when the holder is built, so it matches the layout just inflated.
            // In grid mode timeView stays null.
            if(viewMode == 1){
                this.iconView = (ImageView) view.findViewById(R.id.ItemIcon);
                this.nameView = (TextView) view.findViewById(R.id.FileName);
                this.timeView = (TextView) view.findViewById(R.id.FileDate);
            }else{
                this.iconView = (ImageView) view.findViewById(R.id.iv_icon);
                this.nameView = (TextView) view.findViewById(R.id.tv_filename);
            }
        }

        /**
         * Static accessors that let other classes reach the row views.
         */
        public static ImageView getIconView(FileViewHolder holder){
            return holder.iconView;
        }
        public static TextView getTimeView(FileViewHolder holder){
            return holder.timeView;
        }
        public static TextView getNameView(FileViewHolder holder){
            return holder.nameView;
        }
    }
}
