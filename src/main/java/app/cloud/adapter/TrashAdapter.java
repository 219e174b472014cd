/*
 * Binds a JSONArray of deleted-file entries, each row showing the delete time, the filename, a
 * type-based thumbnail and a day count. The count is 7 minus the days since delete_time when the
 * stored vip setting equals "0", and 60 minus those days otherwise. Per-row taps and long presses
 * go through TrashClickListener and TrashLongClickListener to the adapter's callbacks.
 */
package app.cloud.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

import app.util.CommonUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TrashAdapter extends RecyclerView.Adapter {
    public TrashClickCallback clickListener;
    public TrashLongClickCallback longClickListener;
    public JSONArray items;
    public Context context;
    public JSONObject currentItem;
    /**
     * thumbnailUrl, deleteTime and daysElapsed are overwritten on every bind and describe only the
     * last row bound.
     */
    public String thumbnailUrl, deleteTime;
    public int daysElapsed;
    /**
     * Read once in the constructor, so a later change to the vip setting is seen only by a newly
     * built adapter.
     */
    public final String membershipLevel;

    public TrashAdapter(Context context, JSONArray items) {
        this.context = context;
        this.items = items;

        // check for member level
        membershipLevel = CommonUtils.getStringSetting(context, "vip");

    }

    @Override
    public int getItemCount() {
        return items.length();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        TrashViewHolder trashViewHolder = (TrashViewHolder) holder;

        try {
            currentItem = items.getJSONObject(position);
            deleteTime = currentItem.getString("delete_time");

            TrashViewHolder.getDeleteTimeView(trashViewHolder).setText(deleteTime);

            String d1 = deleteTime;
            // delete_time must match this pattern; if it does not, parsing fails and the row falls
            // back to zero elapsed days.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

            try {
                Date dd1 = sdf.parse(d1);
                // Now is formatted and reparsed to drop seconds and milliseconds, so both dates
                // have minute precision.
                Date dd2 = sdf.parse(sdf.format(new Date()));

                Long diffInMillie = dd2.getTime() - dd1.getTime();
                // 86400000 ms is one day, and integer division truncates. For example, 36 hours is
                // 129600000 ms, which gives 1, so a "0" member sees 6天.
                daysElapsed = (int) (diffInMillie / 86400000);

            } catch (ParseException e) {
                e.printStackTrace();
                // With no elapsed days the row shows the full 7 or 60.
                daysElapsed = 0;
            }


            // Only the exact string "0" selects the 7-day count; every other value selects 60.
            if (membershipLevel.equals("0")) {
                TrashViewHolder.getDaysView(trashViewHolder).setText((7 - daysElapsed) + "天");
            } else {
                TrashViewHolder.getDaysView(trashViewHolder).setText((60 - daysElapsed) + "天");
            }


            TrashViewHolder.getNameView(trashViewHolder).setText(currentItem.getString("filename"));

            // thumbnail handle
            String path = currentItem.getString("path");
            int fileType = CommonUtils.getFileType(path);

            // Same type mapping as the file grid, except that type 3 has no branch here and falls
            // to the generic file icon.
            if (fileType == 0 || fileType == 1 || fileType == 2 || fileType == 5) {
                // document type
                TrashViewHolder.getThumbnailView(trashViewHolder).setImageResource(R.drawable.ic_file);
            } else if (fileType == 7) {
                // video type
                // use thumbnail from server
                thumbnailUrl = currentItem.getString("img");
                // Video rows use the entry's "img" value, resolved against baseUrl, as the
                // thumbnail.
                ImageLoader.getInstance().displayImage(MyApplication.baseUrl + thumbnailUrl, TrashViewHolder.getThumbnailView(trashViewHolder), MyApplication.displayOptions);
            } else if (fileType == 4) {
                // music type
                TrashViewHolder.getThumbnailView(trashViewHolder).setImageResource(R.drawable.ic_music);
            } else if (fileType == 6) {
                // image type
                ImageLoader.getInstance().displayImage(MyApplication.baseUrl + path, TrashViewHolder.getThumbnailView(trashViewHolder), MyApplication.displayOptions);
            } else {
                // unknown type
                TrashViewHolder.getThumbnailView(trashViewHolder).setImageResource(R.drawable.ic_file);
            }

            // Callbacks are checked at bind time; a callback assigned later only reaches rows
            // bound after it.
            if (clickListener != null) {
                trashViewHolder.itemView.setOnClickListener(new TrashClickListener(this, position));
            }
            if (longClickListener != null) {
                trashViewHolder.itemView.setOnLongClickListener(new TrashLongClickListener(this, position));
            }

        } catch (
                JSONException e) {
            // A missing key skips the remaining steps for this row, including attaching listeners.
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.adapter_trash, parent, false);
        return new TrashViewHolder(view);
    }

    class TrashViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnailView;
        public TextView deleteTimeView, nameView, daysView;

        public TrashViewHolder(@NonNull View itemView) {
            super(itemView);

            // Views are looked up once per inflated row and reused on each rebind.
            thumbnailView = itemView.findViewById(R.id.thumbnail_image);
            nameView = itemView.findViewById(R.id.name_text);
            CheckBox checkBox = itemView.findViewById(R.id.trash_checkbox);
            daysView = itemView.findViewById(R.id.days_text);
            deleteTimeView = itemView.findViewById(R.id.delete_time_text);
        }


        public static TextView getDeleteTimeView(TrashViewHolder trashViewHolder) {
            return trashViewHolder.deleteTimeView;
        }

        public static TextView getDaysView(TrashViewHolder trashViewHolder) {
            return trashViewHolder.daysView;
        }

        public static TextView getNameView(TrashViewHolder trashViewHolder) {
            return trashViewHolder.nameView;
        }

        public static ImageView getThumbnailView(TrashViewHolder trashViewHolder) {
            return trashViewHolder.thumbnailView;
        }
    }

    // click listener (callback)
    public interface TrashClickCallback {
        /**
         * Receives the adapter position captured when the row was bound.
         */
        void onItemClick(int position);
    }

    public interface TrashLongClickCallback {
        void onItemLongClick(int position);
    }
}
