/*
 * Debounced click listener that passes clicks on the video player screen's bound views to the
 * activity's onViewClicked, with the clicked view.
 */
package app.cloud.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.CloudDisk.Activity.VideoPlayerActivity;
import com.lorrinor.file.CloudDisk.Activity.VideoPlayerActivity_ViewBinding;

public class VideoPlayerClickListener extends DebouncingOnClickListener {

    /**
     * Target of every forwarded click.
     */
    public final VideoPlayerActivity activity;

    public VideoPlayerClickListener(VideoPlayerActivity_ViewBinding target, VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The debouncing base drops quick repeat clicks, so a double tap reaches the player once.
        activity.onViewClicked(view);
    }

}
