package app.cloud.adapter;

import android.view.View;

import com.lorrinor.file.Home.Activity.PersonalCloudVideoShowActivity;

import app.listeners.VideoItemLongClickListener;

/**
 * Opens the action popup for the image at this position.
 */
public class ImageLongClickListener implements View.OnLongClickListener {

    public final ImageAdapter adapter;
    public final int position;

    public ImageLongClickListener(ImageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        // The adapter's longClickListener must be a VideoItemLongClickListener, or this cast
        // fails.
        VideoItemLongClickListener listener = (VideoItemLongClickListener) adapter.longClickListener;
        PersonalCloudVideoShowActivity.openActionPopup(listener.owner.activity,position);
        // Returning true consumes the long press, so no ordinary click follows.
        return true;
    }

}
