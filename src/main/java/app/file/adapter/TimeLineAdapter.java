/*
 * Binds timeline entries into rows with up to four thumbnail slots; each entry holds a "record"
 * object with "content" and "record_time" and a "filePath" array. onBindViewHolder first hides
 * every optional view, then shows one group per file up to four and fills each one through
 * bindFileThumbnail, where the slot number picks the image view and video cover to write. With
 * more than four files, the first four are shown and a count view shows how many remain.
 * currentItem and currentContent keep the entry bound last.
 */
package app.file.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Row appearance depends on bind order, because each bind only undoes what a previous occupant of
 * the holder could have changed. Any new optional view added to the layout must also be reset in
 * onBindViewHolder.
 */
public class TimeLineAdapter extends RecyclerView.Adapter {

    /**
     * Each element needs a "record" object and a "filePath" array; TimeLineFileClickListener reads
     * this same array by position when a row is tapped.
     */
    public JSONArray records;
    public JSONObject currentItem;
    /**
     * Holds only the "content" of the record bound last and changes on every bind, so it does not
     * describe any particular visible row.
     */
    public String currentContent;
    /**
     * Used for inflation and by TimeLineFileClickListener to start the detail activity.
     */
    public Context context;

    public TimeLineAdapter(Context context, JSONArray records) {
        this.context = context;
        this.records = records;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // With a null parent, the root layout_ attributes of the item layout are not resolved
        // against the RecyclerView.
        View itemView = View.inflate(context, R.layout.item_timeline, null);

        return new TimeLineViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return records.length();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        TimeLineViewHolder vh = (TimeLineViewHolder) holder;
        try {
            // The entry at the adapter position holds a nested "record" whose "content" and
            // "record_time" fill the two text views.
            currentItem = records.getJSONObject(i);
            JSONObject record = currentItem.getJSONObject("record");
            currentContent = record.getString("content");
            (vh.getContentView()).setText(currentContent);
            (vh.getTimeView()).setText(record.getString("record_time"));

            // If "filePath" is missing, the exception skips all thumbnail handling, so a reused
            // holder keeps its previous thumbnails and visibility.
            JSONArray filePathArr = currentItem.getJSONArray("filePath");

            // An empty array hides the whole thumbnail container instead of resetting the slots.
            if (filePathArr.length()>0) {
                JSONObject file;
                // Every optional view is hidden first because the holder may have shown an entry
                // with more files or with videos, and the switch below only turns on what this
                // entry needs. group1 is not hidden here because every case makes it visible.
                vh.getContainer().setVisibility(View.VISIBLE);
                vh.getGroup2().setVisibility(View.GONE);
                vh.getGroup3().setVisibility(View.GONE);
                vh.getGroup4().setVisibility(View.GONE);
                vh.getDividerView().setVisibility(View.GONE);
                vh.getCountView().setVisibility(View.GONE);
                // The covers must be reset here because bindFileThumbnail only ever makes a cover
                // visible and never hides one.
                vh.getVideoCover1().setVisibility(View.GONE);
                vh.getVideoCover2().setVisibility(View.GONE);
                vh.getVideoCover3().setVisibility(View.GONE);
                vh.getVideoCover4().setVisibility(View.GONE);
                // Example: with 2 files, slots 1 and 2 are filled and their groups shown, while
                // groups 3 and 4, the divider and the count stay hidden from the reset above.
                switch (filePathArr.length()) {

                    case 1:
                        file = filePathArr.getJSONObject(0);
                        bindFileThumbnail((file.getString("file_type")),file,vh,1);
                        vh.getGroup1().setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        file = filePathArr.getJSONObject(0);
                        bindFileThumbnail((file.getString("file_type")),file,vh,1);
                        file = filePathArr.getJSONObject(1);
                        bindFileThumbnail((file.getString("file_type")),file,vh,2);
                        vh.getGroup1().setVisibility(View.VISIBLE);
                        vh.getGroup2().setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        file = filePathArr.getJSONObject(0);
                        bindFileThumbnail((file.getString("file_type")),file,vh,1);
                        file = filePathArr.getJSONObject(1);
                        bindFileThumbnail((file.getString("file_type")),file,vh,2);
                        file = filePathArr.getJSONObject(2);
                        bindFileThumbnail((file.getString("file_type")),file,vh,3);
                        vh.getGroup1().setVisibility(View.VISIBLE);
                        vh.getGroup2().setVisibility(View.VISIBLE);
                        vh.getGroup3().setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        file = filePathArr.getJSONObject(0);
                        bindFileThumbnail((file.getString("file_type")),file,vh,1);
                        file = filePathArr.getJSONObject(1);
                        bindFileThumbnail((file.getString("file_type")),file,vh,2);
                        file = filePathArr.getJSONObject(2);
                        bindFileThumbnail((file.getString("file_type")),file,vh,3);
                        file = filePathArr.getJSONObject(3);
                        bindFileThumbnail((file.getString("file_type")),file,vh,4);
                        vh.getGroup1().setVisibility(View.VISIBLE);
                        vh.getGroup2().setVisibility(View.VISIBLE);
                        vh.getGroup3().setVisibility(View.VISIBLE);
                        vh.getGroup4().setVisibility(View.VISIBLE);
                        // With exactly four files, the divider and count are INVISIBLE rather than
                        // GONE, so they keep their space and the row lays out like an overflow row
                        // with blank extras.
                        vh.getDividerView().setVisibility(View.INVISIBLE);
                        vh.getCountView().setVisibility(View.INVISIBLE);
                        break;
                    // Only reached for lengths above four, since zero goes to the else branch and
                    // one to four have their own cases.
                    default:
                        file = filePathArr.getJSONObject(0);
                        bindFileThumbnail((file.getString("file_type")),file,vh,1);
                        file = filePathArr.getJSONObject(1);
                        bindFileThumbnail((file.getString("file_type")),file,vh,2);
                        file = filePathArr.getJSONObject(2);
                        bindFileThumbnail((file.getString("file_type")),file,vh,3);
                        file = filePathArr.getJSONObject(3);
                        bindFileThumbnail((file.getString("file_type")),file,vh,4);
                        vh.getGroup1().setVisibility(View.VISIBLE);
                        vh.getGroup2().setVisibility(View.VISIBLE);
                        vh.getGroup3().setVisibility(View.VISIBLE);
                        vh.getGroup4().setVisibility(View.VISIBLE);
                        vh.getDividerView().setVisibility(View.VISIBLE);
                        vh.getCountView().setVisibility(View.VISIBLE);
                        // Always at least 1 here. Example: 7 files show the first four slots and
                        // the count reads "+3".
                        int extra = filePathArr.length() - 4;
                        vh.getCountView().setText("+"+extra);
                }

            } else {

                vh.getContainer().setVisibility(View.GONE);
            }

        } catch (JSONException e) {
            // The failure is only logged. Views set before the failing key keep their new values,
            // the rest keep the previous row's state, and the click listener is still attached
            // after this catch.
            e.printStackTrace();
        }

        ((TimeLineViewHolder)holder).itemView.setOnClickListener(new TimeLineFileClickListener(this,i));

    }

    // pos is the 1-based thumbnail slot in the row
    public final void bindFileThumbnail(String fileType,JSONObject file,TimeLineViewHolder vh,int pos) throws JSONException {
        // fileType chooses the image source and pos chooses the slot, and a pos outside 1 to 4
        // writes nothing. A missing "path" or "video_img_path" throws to the caller's catch, which
        // stops filling the remaining slots of that row.
        switch (fileType) {
            // A "pic" file shows the file itself, loaded from fileBaseUrl plus "path".
            case "pic" :
                switch (pos) {
                    case 1:
                        ImageLoader.getInstance().displayImage(MyApplication.fileBaseUrl + file.getString("path"),vh.getImageView1(),MyApplication.imageOptions);
                        break;
                    case 2:
                        ImageLoader.getInstance().displayImage(MyApplication.fileBaseUrl + file.getString("path"),vh.getImageView2(),MyApplication.imageOptions);
                        break;
                    case 3:
                        ImageLoader.getInstance().displayImage(MyApplication.fileBaseUrl + file.getString("path"),vh.getImageView3(),MyApplication.imageOptions);
                        break;
                    case 4:
                        ImageLoader.getInstance().displayImage(MyApplication.fileBaseUrl + file.getString("path"),vh.getImageView4(),MyApplication.imageOptions);
                        break;
                }

                break;
            case "video":
                switch (pos) {
                    case 1:
                        // The play cover is only turned on here; the reset in onBindViewHolder
                        // turns it off for the next entry.
                        vh.getVideoCover1().setVisibility(View.VISIBLE);
                        ImageLoader.getInstance().displayImage(MyApplication.fileBaseUrl + file.getString("video_img_path"),vh.getImageView1(),MyApplication.imageOptions);
                        break;
                    case 2:
                        vh.getVideoCover2().setVisibility(View.VISIBLE);
                        ImageLoader.getInstance().displayImage(MyApplication.fileBaseUrl + file.getString("video_img_path"),vh.getImageView2(),MyApplication.imageOptions);
                        break;
                    case 3:
                        vh.getVideoCover3().setVisibility(View.VISIBLE);
                        ImageLoader.getInstance().displayImage(MyApplication.fileBaseUrl + file.getString("video_img_path"),vh.getImageView3(),MyApplication.imageOptions);
                        break;
                    case 4:
                        vh.getVideoCover4().setVisibility(View.VISIBLE);
                        ImageLoader.getInstance().displayImage(MyApplication.fileBaseUrl + file.getString("video_img_path"),vh.getImageView4(),MyApplication.imageOptions);
                        break;
                }
                break;
            // The "zip" and default branches use bundled icons and need no key from the file
            // object.
            case "zip":
                switch (pos) {
                    case 1:
                        vh.getImageView1().setImageResource(R.mipmap.zip);
                        break;
                    case 2:
                        vh.getImageView2().setImageResource(R.mipmap.zip);
                        break;
                    case 3:
                        vh.getImageView3().setImageResource(R.mipmap.zip);
                        break;
                    case 4:
                        vh.getImageView4().setImageResource(R.mipmap.zip);
                        break;
                }
                break;
            // Reached for any type other than "pic", "video" and "zip".
            default:
                switch (pos) {
                    case 1:
                        vh.getImageView1().setImageResource(R.mipmap.file);
                        break;
                    case 2:
                        vh.getImageView2().setImageResource(R.mipmap.file);
                        break;
                    case 3:
                        vh.getImageView3().setImageResource(R.mipmap.file);
                        break;
                    case 4:
                        vh.getImageView4().setImageResource(R.mipmap.file);
                        break;
                }
                break;
        }
    }


    /**
     * Looks up every slot view once for each inflated row; slot views are numbered 1 to 4 to match
     * the pos values used by bindFileThumbnail.
     */
    class TimeLineViewHolder extends RecyclerView.ViewHolder {
        public final TextView contentView;
        public final TextView timeView;
        public final ImageView imageView1;
        public final ImageView imageView2;
        public final ImageView imageView3;
        public final ImageView imageView4;
        public final ImageView videoCover1;
        public final ImageView videoCover2;
        public final ImageView videoCover3;
        public final ImageView videoCover4;
        public final RelativeLayout group1;
        public final RelativeLayout group2;
        public final RelativeLayout group3;
        public final RelativeLayout group4;
        public final View dividerView;
        public LinearLayout container;
        public final TextView countView;

        public TimeLineViewHolder(View view) {
            super(view);
            // The container wraps all four slots and is hidden whole for an entry with no files.
            container = view.findViewById(R.id.root_line);
            contentView = view.findViewById(R.id.record_content);
            imageView1 = view.findViewById(R.id.imgview1);
            imageView2 = view.findViewById(R.id.imgview2);
            imageView3 = view.findViewById(R.id.imgview3);
            imageView4 = view.findViewById(R.id.imgview4);
            videoCover1 = view.findViewById(R.id.video_cover1);
            videoCover2 = view.findViewById(R.id.video_cover2);
            videoCover3 = view.findViewById(R.id.video_cover3);
            videoCover4 = view.findViewById(R.id.video_cover4);
            group1 = view.findViewById(R.id.group1);
            group2 = view.findViewById(R.id.group2);
            group3 = view.findViewById(R.id.group3);
            group4 = view.findViewById(R.id.group4);
            timeView = view.findViewById(R.id.rec_time);
            // The count and divider are only shown for rows with four or more files.
            countView = view.findViewById(R.id.count);
            dividerView = view.findViewById(R.id.divider);
        }

        TextView getContentView() {
            return contentView;
        }
        TextView getTimeView() {
            return timeView;
        }
        ImageView getImageView1() {
            return imageView1;
        }
        ImageView getImageView2() {
            return imageView2;
        }
        ImageView getImageView3() {
            return imageView3;
        }
        ImageView getImageView4() {
            return imageView4;
        }

        ImageView getVideoCover1() {
            return videoCover1;
        }
        ImageView getVideoCover2() {
            return videoCover2;
        }
        ImageView getVideoCover3() {
            return videoCover3;
        }
        ImageView getVideoCover4() {
            return videoCover4;
        }

        RelativeLayout getGroup1() {
            return group1;
        }
        RelativeLayout getGroup2() {
            return group2;
        }
        RelativeLayout getGroup3() {
            return group3;
        }
        RelativeLayout getGroup4() {
            return group4;
        }
        View getDividerView() {
            return dividerView;
        }
        TextView getCountView() {
            return countView;
        }
        LinearLayout getContainer() {
            return container;
        }

    }
}
