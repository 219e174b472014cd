/*
 * Turns a server reply into a two-column grid of video entries in VideoFragment. For errcode "200"
 * with a non-empty data array, it builds an ImageAdapter over the array and attaches it to the
 * list. It also gives the adapter a VideoItemClickListener holding this callback and the same
 * array, so a tapped position maps back to its JSON entry. An empty array, another errcode or a
 * failed request shows the error view. A JSONException only prints its trace.
 */
package app.cloud.file.listener;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lorrinor.file.CloudDisk.ItemShowFragment.VideoFragment;
import com.lorrinor.file.MyApplication;

import app.cloud.adapter.ImageAdapter;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads the video list into VideoFragment.
 */
public class VideoDataCallback extends e_2 {

    public final VideoFragment fragment;
    /**
     * Null before the first non-empty reply and replaced on each one after it.
     */
    public ImageAdapter adapter;

    public VideoDataCallback(VideoFragment fragment) {
        this.fragment = fragment;
    }

    // Called with the successful response.
    @Override
    public void b(a_2<String> response) {
        // Before the try, so it runs even when the body fails to parse.
        fragment.videoRefreshLayout.c();
        try {
            JSONObject jsonObject = new JSONObject(response.a);
            String errCode = jsonObject.getString("errcode");
            if (errCode.equals("200")) {
                JSONArray files = jsonObject.getJSONArray("data");
                if (files.length() > 0) {
                    adapter = new ImageAdapter(MyApplication.a, files);
                    // A span count of 2 puts two items in each row. For example, position 5 lands
                    // in the third row, second column.
                    fragment.videoRv.setLayoutManager(new GridLayoutManager(fragment.getActivity(), 2));
                    fragment.videoRv.setAdapter(adapter);
                    // The listener receives the same array the adapter shows, so a click position
                    // indexes straight into it.
                    adapter.clickListener = new VideoItemClickListener(this, files);
                    fragment.videoLoad.setVisibility(View.GONE);
                    fragment.videoError.setVisibility(View.GONE);
                    fragment.videoRv.setVisibility(View.VISIBLE);
                } else {
                    fragment.videoLoad.setVisibility(View.GONE);
                    fragment.videoError.setVisibility(View.VISIBLE);
                    fragment.videoRv.setVisibility(View.GONE);
                }
            } else {
                fragment.videoLoad.setVisibility(View.GONE);
                fragment.videoError.setVisibility(View.VISIBLE);
                fragment.videoRv.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // Called when the request fails.
    @Override
    public void a(a_2<String> response) {
        e.q.a.i.a_2.a(response.b);
        fragment.videoRefreshLayout.c(false);
        fragment.videoLoad.setVisibility(View.GONE);
        fragment.videoError.setVisibility(View.VISIBLE);
        fragment.videoRv.setVisibility(View.GONE);
    }
}
