/*
 * Shows picture files as thumbnails, each with a check box and overlay, decoding a bitmap on first
 * bind and keeping it in a cache indexed by position. Selection comes from two sources: the
 * activity's static checkedAll flag, which marks every item, and selectedPositions, which
 * PictureItemClickListener changes on each tap. A new click listener is attached on every bind so
 * it carries the current holder and position.
 */
package app.file.picker.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;
import com.lorrinor.file.Add.Activity.PictrueUpDateActivity;

import java.io.File;
import java.util.ArrayList;

public class PictureAdapter
        extends RecyclerView.Adapter<PictureAdapter.PictureViewHolder> {
    public Context context;
    /**
     * Positions the user picked one by one, stored as boxed integers; PictureItemClickListener
     * adds and removes them. Items shown as checked because of checkedAll are not recorded here.
     */
    public ArrayList<Integer> selectedPositions = new ArrayList<>();
    /**
     * Decoded thumbnails by adapter position; slots not yet decoded hold null, so the size can
     * exceed the number of decoded images.
     */
    public ArrayList<Bitmap> bitmapCache = new ArrayList<>();
    /**
     * currentFile and currentBitmap are overwritten on each bind and only hold the last bound
     * item.
     */
    public File currentFile;
    public Bitmap currentBitmap;
    public ArrayList<File> files;

    public PictureAdapter(Context context, ArrayList<File> files) {
        this.context = context;
        this.files = files;
    }

    @Override
    public int getItemCount() {
        return this.files.size();
    }

    /**
     * Grows the cache with null slots until the index exists, then stores the bitmap. With size 2
     * and position 4, three nulls are added (size 5), slots 2 and 3 stay null and slot 4 gets the
     * bitmap.
     */
    private void cacheBitmap(int position, Bitmap bitmap) {
        while (this.bitmapCache.size() <= position) {
            this.bitmapCache.add(null);
        }
        this.bitmapCache.set(position, bitmap);
    }

    @Override
    public void onBindViewHolder(@NonNull PictureViewHolder holder, int position) {
        currentFile = this.files.get(position);
        // Select-all mode checks every item and shows its overlay, decoding only when the cache
        // has no bitmap for this position.
        if (PictrueUpDateActivity.checkedAll) {
            // The cache is read and written by index; positions not yet decoded hold null.
            if (this.bitmapCache.size() > position && this.bitmapCache.get(position) != null) {
                PictureViewHolder.getCheckBox(holder).setChecked(true);
                PictureViewHolder.getOverlay(holder).setVisibility(View.VISIBLE);
                PictureViewHolder.getThumbnail(holder).setImageBitmap(this.bitmapCache.get(position));
            } else  {
                PictureViewHolder.getCheckBox(holder).setChecked(true);
                PictureViewHolder.getOverlay(holder).setVisibility(View.VISIBLE);
                currentBitmap = CommonUtils.decodeSampledBitmap(currentFile.getAbsolutePath());
                cacheBitmap(position, currentBitmap);
                PictureViewHolder.getThumbnail(holder).setImageBitmap(currentBitmap);
            }
        } else if (this.bitmapCache.size() > position && this.bitmapCache.get(position) != null) {
            if ((this.selectedPositions.size() > 0)
                    && (this.selectedPositions.contains(Integer.valueOf(position)))) {
                PictureViewHolder.getOverlay(holder).setVisibility(View.VISIBLE);
                PictureViewHolder.getCheckBox(holder).setChecked(true);
                PictureViewHolder.getThumbnail(holder).setImageBitmap(bitmapCache.get(position));
            } else {
                PictureViewHolder.getOverlay(holder).setVisibility(View.GONE);
                PictureViewHolder.getCheckBox(holder).setChecked(false);
                PictureViewHolder.getThumbnail(holder).setImageBitmap(bitmapCache.get(position));
            }
        } else if (this.selectedPositions.size() > 0
                && this.selectedPositions.contains(Integer.valueOf(position))) {
            PictureViewHolder.getCheckBox(holder).setChecked(true);
            PictureViewHolder.getOverlay(holder).setVisibility(View.VISIBLE);
            currentBitmap = CommonUtils.decodeSampledBitmap(currentFile.getAbsolutePath());
            cacheBitmap(position, currentBitmap);
            PictureViewHolder.getThumbnail(holder).setImageBitmap(currentBitmap);
        } else {
            PictureViewHolder.getCheckBox(holder).setChecked(false);
            PictureViewHolder.getOverlay(holder).setVisibility(View.GONE);
            currentBitmap = CommonUtils.decodeSampledBitmap(currentFile.getAbsolutePath());
            cacheBitmap(position, currentBitmap);
            PictureViewHolder.getThumbnail(holder).setImageBitmap(currentBitmap);
        }
        // The listener captures this bind's position; binding again replaces it, so a recycled
        // view does not keep an old position.
        holder.itemView.setOnClickListener(new PictureItemClickListener(this, holder, position));
    }

    @NonNull
    @Override
    public PictureViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the layout parameters on the item layout's root are not
        // applied from the RecyclerView.
        View view = View.inflate(this.context, 2131493108, null);
        return new PictureViewHolder(view);
    }

    /**
     * Holds the three child views, looked up once per item view; the static getters read them for
     * the adapter and the click listener.
     */
    static class PictureViewHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbnail;
        public final View overlay;
        public final CheckBox checkBox;

        public PictureViewHolder(@NonNull View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(2131297410);
            overlay = itemView.findViewById(2131297412);
            checkBox = itemView.findViewById(2131297411);
        }

        public static  ImageView getThumbnail(PictureViewHolder holder) {
            return holder.thumbnail;
        }

        public static  View getOverlay(PictureViewHolder holder) {
            return holder.overlay;
        }

        public static CheckBox getCheckBox(PictureViewHolder holder) {
            return holder.checkBox;
        }
    }
}
