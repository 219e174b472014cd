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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adapter for a list of images, each loaded from its "img" path on the image server.
 */
public class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public JSONArray items;
    public JSONObject item;
    public Context context;
    public String imageUrl;
    public OnItemClickListener clickListener;
    public OnItemLongClickListener longClickListener;


    public interface OnItemClickListener{
        void onItemClick(int position);
    }
    /**
     * The long-click listener is later cast to VideoItemLongClickListener.
     */
    public interface OnItemLongClickListener{ }

    public ImageAdapter(Context context, JSONArray items){
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.length();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        ImageViewHolder viewHolder = (ImageViewHolder) holder;
        // Listeners are attached before the JSON is read, so a row stays tappable even if "img" is
        // missing.
        if(clickListener != null){
            viewHolder.itemView.setOnClickListener(new ImageClickListener(this, i));
        }
        if(longClickListener != null){
            viewHolder.itemView.setOnLongClickListener(new ImageLongClickListener(this, i));
        }

        try{
            item = items.getJSONObject(i);
            // imageUrl is a shared field that holds the last bound row's path.
            imageUrl = item.getString("img");
            ImageLoader.getInstance().displayImage(MyApplication.imageBaseUrl+imageUrl, viewHolder.imageView, MyApplication.normaloption);
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View itemview = inflater.inflate(R.layout.item_image,viewGroup,false);
        return new ImageViewHolder(itemview);
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;

        public ImageViewHolder(View itemView) {
            super(itemView);
            this.imageView = (ImageView) itemView.findViewById(R.id.item_image_view);
        }

        /**
         * Static accessor that lets other classes reach the image view.
         */
        public static ImageView getImageView(ImageViewHolder holder){
            return holder.imageView;
        }

    }
}
