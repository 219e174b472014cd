/*
 * Toggles a video item's check box and overlay on tap and reports the change as an IntPairBox of
 * the position and 1 or 0 on the default EventBus. It keeps no selection list itself, so the
 * event's receiver has to record the change.
 */
package app.file.picker.adapters;

import android.annotation.SuppressLint;
import android.view.View;

import app.cloud.event.IntPairBox;
import org.greenrobot.eventbus.EventBus;

public class VideoItemClickListener implements View.OnClickListener {
    public final VideoAdapter.VideoViewHolder holder;
    public final int position;

    public VideoItemClickListener(VideoAdapter adapter, VideoAdapter.VideoViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onClick(View view) {
        // The box's current state decides the direction, so a box checked by select-all is cleared
        // on the first tap.
        if (VideoAdapter.VideoViewHolder.getCheckBox(this.holder).isChecked()) {
            VideoAdapter.VideoViewHolder.getOverlay(this.holder).setVisibility(View.GONE);
            VideoAdapter.VideoViewHolder.getCheckBox(this.holder).setChecked(false);
            EventBus.getDefault().post(new IntPairBox(this.position, 0));
        } else {
            VideoAdapter.VideoViewHolder.getOverlay(this.holder).setVisibility(View.VISIBLE);
            VideoAdapter.VideoViewHolder.getCheckBox(this.holder).setChecked(true);
            EventBus.getDefault().post(new IntPairBox(this.position, 1));
        }
    }
}
