/*
 * Fills the personal-cloud APK list from a server reply: on errcode "200" with a non-empty data
 * array, b builds a DownloadedFilesAdapter over the array, stores it on the activity, attaches it
 * to perClApkRv and shows the list; an empty array or other code hides it.
 */
package app.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorrinor.file.Home.Activity.PersonalCloudAPKShowActivity;
import com.lorrinor.file.MyApplication;

import e.q.a.c.e_2;
import e.q.a.g.a_2;
import app.cloud.adapter.DownloadedFilesAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PersonalCloudApkCallback extends e_2 {

    public final PersonalCloudAPKShowActivity activity;

    public PersonalCloudApkCallback(PersonalCloudAPKShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(a_2<String> response) {
        // a passes response.b to e.q.a.i.a_2.a, calls c(false) on the refresh layout and hides the
        // list.
        e.q.a.i.a_2.a(response.b);
        activity.perClApkRefreshLayout.c(false);
        PersonalCloudAPKShowActivity.showList(activity, false);
    }

    @Override
    public void b(a_2<String> response) {
        // Called before parsing, so it runs even when the body is not JSON; in that case showList
        // is not called and the list keeps its previous state.
        activity.perClApkRefreshLayout.c();
        try {
            JSONObject js = new JSONObject(response.a);
            if (js.getString("errcode").equals("200")) {
                JSONArray items = js.getJSONArray("data");
                if (items.length() > 0) {
                    // The layout manager is set anew on each successful reply, alongside a fresh
                    // adapter.
                    activity.perClApkRv.setLayoutManager(new LinearLayoutManager(MyApplication.context));
                    PersonalCloudAPKShowActivity.setAdapter(activity, new DownloadedFilesAdapter(MyApplication.context, items));
                    // Reading the adapter back through getAdapter keeps the view and the activity
                    // on the instance just stored.
                    activity.perClApkRv.setAdapter(PersonalCloudAPKShowActivity.getAdapter(activity));
                    PersonalCloudAPKShowActivity.showList(activity, true);
                } else {
                    PersonalCloudAPKShowActivity.showList(activity, false);
                }
            } else {
                PersonalCloudAPKShowActivity.showList(activity, false);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
