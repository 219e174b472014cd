/*
 * Fills the personal-cloud file list from a server reply: on errcode "200" with a non-empty data
 * array, b creates a CloudFileAdapter over the array, stores it on the activity, attaches it to
 * perClOtherRv and shows the list; an empty array or other code hides it.
 */
package app.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorrinor.file.Home.Activity.PersonalCloudOtherShowActivity;
import com.lorrinor.file.MyApplication;

import e.q.a.c.e_2;
import e.q.a.g.a_2;
import app.file.adapter.CloudFileAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PersonalCloudOtherCallback extends e_2 {

    public final PersonalCloudOtherShowActivity activity;

    public PersonalCloudOtherCallback(PersonalCloudOtherShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(a_2<String> response) {
        // a passes response.b to e.q.a.i.a_2.a, calls c(false) on the refresh layout and hides the
        // list.
        e.q.a.i.a_2.a(response.b);
        activity.perClOtherRefreshLayout.c(false);
        PersonalCloudOtherShowActivity.showList(activity, false);
    }

    @Override
    public void b(a_2<String> response) {
        // Runs before parsing, so it happens even for a body that is not JSON; then showList is
        // not called and the list keeps its prior state.
        activity.perClOtherRefreshLayout.c();
        try {
            JSONObject js = new JSONObject(response.a);
            if (js.getString("errcode").equals("200")) {
                JSONArray items = js.getJSONArray("data");
                if (items.length() > 0) {
                    activity.perClOtherRv.setLayoutManager(new LinearLayoutManager(MyApplication.context));
                    // The adapter gets the activity as its context, while the layout manager above
                    // uses MyApplication.context.
                    PersonalCloudOtherShowActivity.setAdapter(activity, new CloudFileAdapter(activity, items));
                    // The adapter is read back via getAdapter so the view uses the instance just
                    // stored.
                    activity.perClOtherRv.setAdapter(PersonalCloudOtherShowActivity.getAdapter(activity));
                    PersonalCloudOtherShowActivity.showList(activity, true);
                } else {
                    PersonalCloudOtherShowActivity.showList(activity, false);
                }
            } else {
                PersonalCloudOtherShowActivity.showList(activity, false);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
