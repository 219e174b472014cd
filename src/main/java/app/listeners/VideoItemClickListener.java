/*
 * Opens a cloud video when a grid item is clicked. It reads the entry at the clicked position from
 * the activity's video array and starts VideoPlayerActivity with the entry's "path" and "filename"
 * as the videoPath and videoName extras.
 */
package app.listeners;

import android.content.Intent;

import app.cloud.adapter.ImageAdapter;

import com.lorrinor.file.CloudDisk.Activity.VideoPlayerActivity;
import com.lorrinor.file.Home.Activity.PersonalCloudVideoShowActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoItemClickListener implements ImageAdapter.OnItemClickListener {
    public final VideoListCallback owner;
    /**
     * Overwritten on each click. If the lookup throws, it keeps the previously clicked entry.
     */
    public JSONObject video;

    public VideoItemClickListener(VideoListCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(int position) {
        try {
            video = PersonalCloudVideoShowActivity.getVideoList(owner.activity).getJSONObject(position);
            String path = video.getString("path");
            Intent videoIntent = new Intent(owner.activity, VideoPlayerActivity.class);
            videoIntent.putExtra("videoPath", path);
            videoIntent.putExtra("videoName", video.getString("filename"));
            owner.activity.startActivity(videoIntent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
