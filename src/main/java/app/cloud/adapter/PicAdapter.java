/*
 * Shows a JSONArray of image entries as a RecyclerView of ImageViews, each loaded through
 * ImageLoader from MyApplication.baseUrl plus the entry's path. Each bind starts an ActivityHelper
 * animation on the image and then loads it. It then attaches PicClickListener and
 * PicLongClickListener when the matching callbacks are set.
 */
package app.cloud.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

import common.helper.ActivityHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PicAdapter extends RecyclerView.Adapter{
    public PicClickCallback clickListener;
    public PicLongClickCallback longClickListener;
    public Context context;
    public JSONArray items;
    /**
     * Overwritten on every bind, so these hold only the most recently bound entry and its path.
     */
    public JSONObject currentItem;
    public String path;

    public PicAdapter(Context context, JSONArray items) {
        this.context = context;
        this.items = items;
    }
    @Override
    public int getItemCount() {
        return items.length();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PicViewHolder PicViewHolder = (PicViewHolder) holder;
        // Even and odd rows pass different values. For example, position 3 gives 3 % 2 == 1, so
        // 500 is passed instead of 400.
        if (position%2==0){
            ActivityHelper.startAnimation(-1,400,PicAdapter.PicViewHolder.getImageView(PicViewHolder));
        }else {
            ActivityHelper.startAnimation(-1,500,PicAdapter.PicViewHolder.getImageView(PicViewHolder));
        }
        try {
            currentItem = items.getJSONObject(position);
            path = currentItem.getString("path");
        } catch (
        JSONException e) {
            e.printStackTrace();
        }
        ImageLoader.getInstance().displayImage(MyApplication.baseUrl + path, PicAdapter.PicViewHolder.getImageView(PicViewHolder), MyApplication.displayOptions);

        if (clickListener != null) {
            PicViewHolder.itemView.setOnClickListener(new PicClickListener(this, position));
        }
        if (longClickListener != null) {
            PicViewHolder.itemView.setOnLongClickListener(new PicLongClickListener(this, position));
        }
    }

    @NonNull
    @Override

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_pic, null);
        return new PicViewHolder(view);
    }
    public interface PicClickCallback {
        void onItemClick(int position);
    }
    /**
     * Declares no methods; PicLongClickListener casts the assigned object to
     * PersonalCloudPicShowActivity.PicItemListener, so longClickListener must be of that type.
     */
    public interface PicLongClickCallback {
    }

    class PicViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;



        public PicViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.PicView);
        }
        public static ImageView getImageView(PicViewHolder picViewHolder){
            return picViewHolder.imageView;
        }
    }
}
