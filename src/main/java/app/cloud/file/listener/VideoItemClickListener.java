/*
 * Opens the video at a tapped grid position. It reads that entry from the array shared with the
 * adapter and takes its "path" and "filename" strings. It then starts VideoPlayerActivity with
 * them as the videoPath and videoName extras, through the fragment held by the owning
 * VideoDataCallback.
 */
package app.cloud.file.listener;

import android.content.Intent;

import com.lorrinor.file.CloudDisk.Activity.VideoPlayerActivity;

import app.cloud.adapter.ImageAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Opens the tapped video item in VideoPlayerActivity.
 */
public class VideoItemClickListener implements ImageAdapter.OnItemClickListener {

    public final VideoDataCallback owner;
    public final JSONArray items;
    public JSONObject currentObject;

    public VideoItemClickListener(VideoDataCallback owner, JSONArray items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public void onItemClick(int position) {
        try {
            // A position past the array's end, or an entry without path or filename, throws. The
            // exception is printed and no activity starts.
            currentObject = items.getJSONObject(position);
            String videoPath = currentObject.getString("path");
            Intent intent = new Intent(owner.fragment.getActivity(), VideoPlayerActivity.class);
            intent.putExtra("videoPath", videoPath);
            intent.putExtra("videoName", currentObject.getString("filename"));
            owner.fragment.startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
