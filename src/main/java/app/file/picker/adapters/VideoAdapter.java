/*
 * Binds video files to thumbnail items with a check box, taking thumbnails from a bitmap list that
 * lines up index for index with the file list. The check state is set on every bind from
 * select-all or from the activity's selectedFiles map. Each bind attaches a new
 * VideoItemClickListener for that position.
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

import com.lorrinor.file.Add.Activity.VideoUpdateActivity;

import java.io.File;
import java.util.ArrayList;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoViewHolder> {
    public Context context;
    /**
     * Read with bitmaps.get(position) for every file position, so it needs at least as many
     * entries as files or binding throws IndexOutOfBoundsException.
     */
    public ArrayList<Bitmap> bitmaps;
    public ArrayList<File> files;

    public VideoAdapter(Context context, ArrayList<File> files,
                        ArrayList<Bitmap> bitmaps) {
        this.context = context;
        this.files = files;
        this.bitmaps = bitmaps;
    }

    @Override
    public int getItemCount() {
        return this.files.size();
    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {
        File file = this.files.get(position);
        VideoViewHolder.getThumbnail(holder).setImageBitmap(this.bitmaps.get(position));
        // The activity's static allSelected sets every box on bind; otherwise a box shows whether
        // the activity holds its video as selected.
        if (VideoUpdateActivity.allSelected) {
            VideoViewHolder.getCheckBox(holder).setChecked(true);
        } else {
            // The cast needs the adapter's context to be the VideoUpdateActivity itself;
            // selectedFiles is keyed by item position.
            VideoViewHolder.getCheckBox(holder).setChecked(((VideoUpdateActivity) context).selectedFiles.containsKey(position));
        }
        holder.itemView.setOnClickListener(new VideoItemClickListener(this, holder, position));
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root layout parameters from the item layout are not
        // used.
        return new VideoViewHolder(View.inflate(this.context, 2131493173, null));
    }

    static class VideoViewHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbnail;
        public final View overlay;
        public final CheckBox checkBox;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(2131296398);
            overlay = itemView.findViewById(2131296400);
            checkBox = itemView.findViewById(2131296399);
        }

        public static ImageView getThumbnail(VideoViewHolder holder) {
            return holder.thumbnail;
        }

        public static CheckBox getCheckBox(VideoViewHolder holder) {
            return holder.checkBox;
        }

        public static View getOverlay(VideoViewHolder holder) {
            return holder.overlay;
        }
    }
}
