/*
 * Debounced click listener for the video player screen that passes each clicked view to the
 * activity's onViewClicked. The binding object given to the constructor is not stored.
 */
package app.cloud.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.CloudDisk.Activity.VideoPlayerActivity;
import com.lorrinor.file.CloudDisk.Activity.VideoPlayerActivity_ViewBinding;

public class VideoPlayerClickListener2 extends DebouncingOnClickListener {
    public final VideoPlayerActivity activity;

    public VideoPlayerClickListener2(VideoPlayerActivity_ViewBinding activity_binding, VideoPlayerActivity videoPlayerActivity) {
        this.activity = videoPlayerActivity;
    }

    @Override
    public void doClick(View p0) {
        this.activity.onViewClicked(p0);
    }
}
