/*
 * Fills the cloud picture grid from the text in response.a. b first calls c() on the refresh
 * layout, then parses the text and stores the "data" array in the activity. If the array is
 * non-empty, it builds a three-column staggered grid with a PicAdapter and wires up the row click
 * and long-click listeners. An empty array, an errcode other than "200", or a call to a hides the
 * list.
 */
package app.listeners;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.cloud.adapter.PicAdapter;

import com.lorrinor.file.Home.Activity.PersonalCloudPicShowActivity;
import com.lorrinor.file.MyApplication;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonalCloudPicCallback extends e_2 {

    public final PersonalCloudPicShowActivity activity;

    public PersonalCloudPicCallback(PersonalCloudPicShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(a_2<String> response) {
        // Runs before parsing, so it still happens when the text is not valid JSON.
        activity.perClPicRefreshLayout.c();
        try {
            JSONObject jsonObject = new JSONObject(response.a);
            if (jsonObject.getString("errcode").equals("200")) {
                // The array is stored before the length check, so an empty reply still replaces
                // the old list. The delete and open listeners index into this stored array by
                // position.
                PersonalCloudPicShowActivity.setPicList(activity, jsonObject.getJSONArray("data"));
                if (PersonalCloudPicShowActivity.getPicList(activity).length() > 0) {
                    activity.perClPicRv.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
                    PersonalCloudPicShowActivity.setPicAdapter(activity, new PicAdapter(MyApplication.context, PersonalCloudPicShowActivity.getPicList(activity)));
                    activity.perClPicRv.setAdapter(PersonalCloudPicShowActivity.getPicAdapter(activity));
                    PersonalCloudPicShowActivity.setListVisible(activity, true);
                    // The item listener receives this callback object rather than the activity, so
                    // it reaches the activity through the callback's activity field.
                    PersonalCloudPicShowActivity.getPicAdapter(activity).clickListener = new PersonalCloudPicItemListener(this);
                    PersonalCloudPicShowActivity.getPicAdapter(activity).longClickListener = activity.new PicItemListener();
                } else {
                    PersonalCloudPicShowActivity.setListVisible(activity, false);
                }
            } else {
                PersonalCloudPicShowActivity.setListVisible(activity, false);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void a(a_2<String> response) {
        e.q.a.i.a_2.a(response.b);
        activity.perClPicRefreshLayout.c(false);
        PersonalCloudPicShowActivity.setListVisible(activity, false);
    }
}
