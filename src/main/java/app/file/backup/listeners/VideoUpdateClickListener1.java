/*
 * Hands every debounced click to the video activity's onViewClicked with the clicked view, letting
 * one method there decide by view what to do; taps repeated too quickly are dropped.
 */
package app.file.backup.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.Add.Activity.VideoUpdateActivity;
import com.lorrinor.file.Add.Activity.VideoUpdateActivity_ViewBinding;

public class VideoUpdateClickListener1 extends DebouncingOnClickListener {
    public final VideoUpdateActivity activity;

    public VideoUpdateClickListener1(VideoUpdateActivity_ViewBinding binding, VideoUpdateActivity activity) {
        this.activity=activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
