/*
 * Long-click listener for the video grid. It holds the VideoListCallback that creates it.
 */
package app.listeners;

import app.cloud.adapter.ImageAdapter;

public class VideoItemLongClickListener implements ImageAdapter.OnItemLongClickListener {
    public final VideoListCallback owner;

    public VideoItemLongClickListener(VideoListCallback owner) {
        this.owner = owner;
    }

}
