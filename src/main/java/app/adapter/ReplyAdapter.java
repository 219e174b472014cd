/*
 * Binds work-order reply records into a RecyclerView. Each element of data holds a reWorkOrder
 * object (time, managerid, content) and a reWorkOrderImg array. onBindViewHolder fills the texts,
 * shows up to three thumbnails from the image array, and, when imageListener is set, attaches
 * ReplyImageOne/Two/ThreeListener. Those listeners report the row position and image number 1 to
 * 3. imageListener has to be assigned before rows bind, because listeners are only attached during
 * binding.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 工单回复记录适配器
 */
public class ReplyAdapter extends RecyclerView.Adapter {

    public Context context;
    public JSONObject currentItem;
    /**
     * imageArray is overwritten on every bind and describes only the last bound row.
     */
    public JSONArray data, imageArray;
    public String content;
    /**
     * When null at bind time, the thumbnails get no click listeners from that bind.
     */
    public OnReplyImageClickListener imageListener;

    /**
     * The image click listeners reach openImage by casting.
     */
    public interface OnReplyImageClickListener {
        /**
         * replyNo is the adapter position of the reply, and imageNo counts from 1.
         */
        void openImage(int replyNo, int imageNo);
    }

    public ReplyAdapter(Context context, JSONArray data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.length();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ReplyViewHolder viewHolder = (ReplyViewHolder) holder;
        try {
            currentItem = data.getJSONObject(position);
            // Throws JSONException if the nested object is missing, skipping the rest of the row,
            // including the image handling.
            JSONObject replyObject = currentItem.getJSONObject("reWorkOrder");
            //回复时间
            ReplyViewHolder.getTimeText(viewHolder).setText(replyObject.getString("reply_time"));
            //回复角色
            ReplyViewHolder.getRoleText(viewHolder).setText(replyObject.getInt("managerid") == 0 ? "我回复：" : "工程师回复：");
            // A managerid of 0 gives the "my reply" label; any other value gives the engineer
            // label.
            content = replyObject.getString("content");
            // Content over 24 chars gets three leading tabs, the same rule the question adapters
            // use.
            if (content.length() > 24) {
                ReplyViewHolder.getContentText(viewHolder).setText("\t\t\t" + content);
            } else {
                ReplyViewHolder.getContentText(viewHolder).setText(content);
            }
            // The image count picks how many slots are loaded and shown. An empty array hides the
            // whole image row with GONE.
            imageArray = currentItem.getJSONArray("reWorkOrderImg");
            if (imageArray.length() > 0) {
                //图片布局可见
                ReplyViewHolder.getImagesLayout(viewHolder).setVisibility(View.VISIBLE);
                // With one image only slot 1 is visible. Slots 2 and 3 use INVISIBLE, which keeps
                // their space in the layout.
                if (imageArray.length() == 1) {
                    ImageLoader.getInstance().displayImage(MyApplication.imageBaseUrl +
                            imageArray.getJSONObject(0).getString("img_path"), ReplyViewHolder.getImage1(viewHolder), MyApplication.imageOptions);
                    ReplyViewHolder.getImage1(viewHolder).setVisibility(View.VISIBLE);
                    ReplyViewHolder.getImage2(viewHolder).setVisibility(View.INVISIBLE);
                    ReplyViewHolder.getImage3(viewHolder).setVisibility(View.INVISIBLE);
                } else if (imageArray.length() == 2) {
                    ImageLoader.getInstance().displayImage(MyApplication.imageBaseUrl + imageArray
                            .getJSONObject(0)
                            .getString("img_path"), ReplyViewHolder.getImage1(viewHolder), MyApplication.imageOptions);
                    ImageLoader.getInstance().displayImage(MyApplication.imageBaseUrl +
                            imageArray.getJSONObject(1).getString("img_path"), ReplyViewHolder.getImage2(viewHolder), MyApplication.imageOptions);
                    ReplyViewHolder.getImage1(viewHolder).setVisibility(View.VISIBLE);
                    ReplyViewHolder.getImage2(viewHolder).setVisibility(View.VISIBLE);
                    ReplyViewHolder.getImage3(viewHolder).setVisibility(View.INVISIBLE);
                } else {
                    ImageLoader.getInstance().displayImage(MyApplication.imageBaseUrl +
                            imageArray.getJSONObject(0).getString("img_path"), ReplyViewHolder.getImage1(viewHolder), MyApplication.imageOptions);
                    ImageLoader.getInstance().displayImage(MyApplication.imageBaseUrl +
                            imageArray.getJSONObject(1).getString("img_path"), ReplyViewHolder.getImage2(viewHolder), MyApplication.imageOptions);
                    ImageLoader.getInstance().displayImage(MyApplication.imageBaseUrl +
                            imageArray.getJSONObject(2).getString("img_path"), ReplyViewHolder.getImage3(viewHolder), MyApplication.imageOptions);
                    // Reached for three or more images; only the first three are loaded and any
                    // further entries are not shown.
                    ReplyViewHolder.getImage1(viewHolder).setVisibility(View.VISIBLE);
                    ReplyViewHolder.getImage2(viewHolder).setVisibility(View.VISIBLE);
                    ReplyViewHolder.getImage3(viewHolder).setVisibility(View.VISIBLE);
                }
            } else {
                //图片布局不可见
                ReplyViewHolder.getImagesLayout(viewHolder).setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //给图片设置监听事件
        if (imageListener != null) {
            // Attached outside the try, so rows whose JSON failed still get listeners. Slots set
            // INVISIBLE receive no touches.
            ReplyViewHolder.getImage1(viewHolder).setOnClickListener(new ReplyImageOneListener(this, position));
            ReplyViewHolder.getImage2(viewHolder).setOnClickListener(new ReplyImageTwoListener(this, position));
            ReplyViewHolder.getImage3(viewHolder).setOnClickListener(new ReplyImageThreeListener(this, position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent without attaching applies the RecyclerView's layout params to
        // the row.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_order_reply, parent, false);
        return new ReplyViewHolder(itemView);
    }

    /**
     * Caches the reply row's texts, image slots and image container; the static getters only
     * return the fields.
     */
    static class ReplyViewHolder extends RecyclerView.ViewHolder {
        public TextView timeText, roleText, contentText;
        public ImageView image1, image2, image3;
        public LinearLayout imagesLayout;

        public ReplyViewHolder(View v) {
            super(v);
            roleText = v.findViewById(R.id.order_reply_role);
            timeText = v.findViewById(R.id.order_reply_time);
            contentText = v.findViewById(R.id.order_reply_content);
            imagesLayout = v.findViewById(R.id.order_reply_images_linear);
            image1 = v.findViewById(R.id.order_reply_image_one);
            image2 = v.findViewById(R.id.order_reply_image_two);
            image3 = v.findViewById(R.id.order_reply_image_three);
        }

        public static TextView getTimeText(ReplyViewHolder holder) {
            return holder.timeText;
        }

        public static TextView getRoleText(ReplyViewHolder holder) {
            return holder.roleText;
        }

        public static TextView getContentText(ReplyViewHolder holder) {
            return holder.contentText;
        }

        public static LinearLayout getImagesLayout(ReplyViewHolder holder) {
            return holder.imagesLayout;
        }

        public static ImageView getImage1(ReplyViewHolder holder) {
            return holder.image1;
        }

        public static ImageView getImage2(ReplyViewHolder holder) {
            return holder.image2;
        }

        public static ImageView getImage3(ReplyViewHolder holder) {
            return holder.image3;
        }
    }
}
