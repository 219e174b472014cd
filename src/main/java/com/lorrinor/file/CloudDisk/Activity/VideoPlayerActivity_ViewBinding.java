/*
 * Wires a VideoPlayerActivity to its layout. The constructor looks up the player, title, back and
 * download views in the source view. It stores the player and title on the activity and attaches
 * click listeners to the other two. unbind later releases all of these; it may run once per
 * binding, and a second call throws.
 */
package com.lorrinor.file.CloudDisk.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dueeeke.videoplayer.player.VideoView;
import com.lorrinor.file.R;

import app.cloud.listener.VideoPlayerClickListener;
import app.cloud.listener.VideoPlayerClickListener2;

public class VideoPlayerActivity_ViewBinding implements Unbinder {
    public VideoPlayerActivity target;

    public View videoPlayerBackView;
    public View videoDownView;

    public VideoPlayerActivity_ViewBinding(final VideoPlayerActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.video_player_back, "field 'videoPlayerBack' and method 'onViewClicked'");
        // The cast only checks that the view is an ImageView and its result is not stored, so the
        // activity gets a click listener for this view but no field.
        Utils.castView(view, R.id.video_player_back, "field 'videoPlayerBack'", ImageView.class);
        videoPlayerBackView = view;
        view.setOnClickListener(new VideoPlayerClickListener(this,target));
        target.player = Utils.findRequiredViewAsType(source, R.id.player, "field 'player'", VideoView.class);
        target.videoPlayerTitle = Utils.findRequiredViewAsType(source, R.id.video_player_title, "field 'videoPlayerTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.video_down, "field 'videoDown' and method 'onViewClicked'");
        Utils.castView(view, R.id.video_down, "field 'videoDown'", TextView.class);
        videoDownView = view;
        view.setOnClickListener(new VideoPlayerClickListener2(this,target));
    }

    @Override
    public void unbind() {
        VideoPlayerActivity target = this.target;
        // target doubles as the bound flag: null means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.player = null;
        target.videoPlayerTitle = null;

        videoPlayerBackView.setOnClickListener(null);
        videoPlayerBackView = null;
        videoDownView.setOnClickListener(null);
        videoDownView = null;
    }
}
