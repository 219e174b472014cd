/*
 * Fills the cloud video grid from the text in response.a. b calls c() on the refresh layout,
 * parses the text, and stores the "data" array in the activity. If the array is non-empty, it sets
 * up a three-column staggered grid with an ImageAdapter and attaches item click and long-click
 * listeners. An errcode other than "200", an empty array, or a call to a hides the list.
 */
package app.listeners;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.cloud.adapter.ImageAdapter;

import com.lorrinor.file.Home.Activity.PersonalCloudVideoShowActivity;
import com.lorrinor.file.MyApplication;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoListCallback extends e_2 {
    public final PersonalCloudVideoShowActivity activity;

    public VideoListCallback(PersonalCloudVideoShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(a_2<String> response) {
        // Called before parsing, so it still runs when the text is not valid JSON.
        activity.perClVideoRefreshLayout.c();
        try {
            JSONObject jsonObject = new JSONObject(response.a);
            if (jsonObject.getString("errcode").equals("200")) {
                // Stored before the length check, so an empty reply also replaces the old array.
                // VideoItemClickListener later reads this array by position.
                PersonalCloudVideoShowActivity.setVideoList(activity, jsonObject.getJSONArray("data"));
                if (PersonalCloudVideoShowActivity.getVideoList(activity).length() > 0) {
                    activity.perClVideoRv.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
                    PersonalCloudVideoShowActivity.setVideoAdapter(activity, new ImageAdapter(MyApplication.context, PersonalCloudVideoShowActivity.getVideoList(activity)));
                    activity.perClVideoRv.setAdapter(PersonalCloudVideoShowActivity.getVideoAdapter(activity));
                    PersonalCloudVideoShowActivity.setListVisible(activity, true);
                    // Both listeners receive this callback and reach the activity through its
                    // activity field.
                    PersonalCloudVideoShowActivity.getVideoAdapter(activity).clickListener = new VideoItemClickListener(this);
                    PersonalCloudVideoShowActivity.getVideoAdapter(activity).longClickListener = new VideoItemLongClickListener(this);
                } else {
                    PersonalCloudVideoShowActivity.setListVisible(activity, false);
                }
            } else {
                PersonalCloudVideoShowActivity.setListVisible(activity, false);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void a(a_2<String> response) {
        e.q.a.i.a_2.a(response.b);
        activity.perClVideoRefreshLayout.c(false);
        PersonalCloudVideoShowActivity.setListVisible(activity, false);
    }
}
