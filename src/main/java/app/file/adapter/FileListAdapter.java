/*
 * Binds JSON items into rows with a thumbnail, a play-icon overlay and the "file_name" text, and
 * chooses the thumbnail by "file_type". Items of type "pic" and "video" load a remote image
 * through ImageLoader from MyApplication.fileBaseUrl plus a path field, while "zip" and every
 * other type show a bundled icon. A row tap goes through FileListItemClickListener to callback,
 * which has to be set before a row is bound for that row to get a listener, and has to be a
 * TimeLineFileItemListener. currentItem holds the item bound last.
 */
package app.file.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FileListAdapter extends RecyclerView.Adapter {

    public JSONArray items;
    public JSONObject currentItem;
    public Context context;
    /**
     * Null means binds attach no click listener; setting it later only affects rows bound after
     * that.
     */
    public FileListCallback callback;

    public FileListAdapter(Context context, JSONArray items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.length();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FileListViewHolder vh = (FileListViewHolder) holder;
        try {
            this.currentItem = this.items.getJSONObject(position);
            String fileType = this.currentItem.getString("file_type");
            // Every branch sets the play icon's visibility because a reused holder may still show
            // it. Example: a holder that showed a "video" item and is rebound to a "zip" item
            // would otherwise keep the overlay.
            switch (fileType) {
                case "pic":
                    vh.getPlayIcon().setVisibility(View.GONE);
                    // A "pic" item shows the file itself from "path", while a "video" item below
                    // shows its "video_img_path" image instead.
                    ImageLoader.getInstance().displayImage(MyApplication.fileBaseUrl + currentItem.getString("path"),
                            vh.getImageView(),MyApplication.imageOptions);
                    break;
                case "video":
                    vh.getPlayIcon().setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().displayImage(MyApplication.fileBaseUrl + currentItem.getString("video_img_path"),
                            vh.getImageView(),MyApplication.imageOptions);
                    break;
                case "zip":
                    vh.getPlayIcon().setVisibility(View.GONE);
                    vh.getImageView().setImageResource(R.mipmap.zip);
                    break;
                // Reached for any "file_type" other than the three handled above.
                default:
                    vh.getPlayIcon().setVisibility(View.GONE);
                    vh.getImageView().setImageResource(R.mipmap.file);
                    break;
            }

            (vh.getNameView()).setText(this.currentItem.getString("file_name"));
            // FileListItemClickListener calls through callback, so the listener is only attached
            // when callback is set.
            if (callback != null ) {
                ((FileListViewHolder)holder).itemView.setOnClickListener(new FileListItemClickListener(this, position));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the item layout's root layout_ attributes are not resolved against
        // the RecyclerView.
        View view = View.inflate(this.context,R.layout.item_file_line,null);
        return  new FileListViewHolder(view);
    }

    /**
     * FileListItemClickListener casts it to TimeLineFileItemListener.
     */
    public interface FileListCallback {
        /**
         * Receives the adapter position that was captured when the row was bound.
         */
        void onItemClick(int position);
    }

    /**
     * Looks up the three child views once for each inflated row, so binds only set their content.
     */
    class FileListViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public ImageView playIcon;
        public TextView nameView;

        public FileListViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.file_img);
            playIcon = itemView.findViewById(R.id.play_icon);
            nameView = itemView.findViewById(R.id.file_name);
        }

        ImageView getPlayIcon() {
            return playIcon;
        }

        ImageView getImageView() {
            return imageView;
        }

        TextView getNameView() {
            return nameView;
        }

    }
}
