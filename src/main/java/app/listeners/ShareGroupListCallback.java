/*
 * Loads the share group list into WordToPdfShareGroupListActivity. b calls c() on the refresh
 * layout and parses the text in response.a as JSON. On errcode "200" with a non-empty data array,
 * it shows a vertical list through GroupAdapter2 and hides the load and error views. An empty
 * array, another errcode, or a call to a shows only the error view. The array and adapter live in
 * fields so that ShareGroupItemClickListener can look up the clicked group.
 */
package app.listeners;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.cloud.adapter.GroupAdapter2;

import com.lorrinor.file.Home.Activity.WordToPdfShareGroupListActivity;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShareGroupListCallback extends e_2 {

    public final WordToPdfShareGroupListActivity activity;
    public GroupAdapter2 adapter;
    /**
     * Replaced on every reply that has errcode "200". The item listener indexes it by adapter
     * position, so it has to stay the same array the adapter was built from.
     */
    public JSONArray groups;

    public ShareGroupListCallback(WordToPdfShareGroupListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(a_2<String> response) {
        activity.seleGroupWordRefreshLayout.c();
        try {
            JSONObject jsonObject = new JSONObject(response.a);
            if (jsonObject.getString("errcode").equals("200")) {
                this.groups = jsonObject.getJSONArray("data");
                if (this.groups.length() > 0) {
                    activity.seleGroupWordRv.setLayoutManager(new LinearLayoutManager(activity));
                    adapter = new GroupAdapter2(activity, this.groups);
                    activity.seleGroupWordRv.setAdapter(adapter);
                    activity.seleGroupWordRv.setVisibility(View.VISIBLE);
                    activity.seleGroupWordLoad.setVisibility(View.GONE);
                    activity.seleGroupWordError.setVisibility(View.GONE);
                    // Set after the adapter is attached. When a row is clicked, the listener reads
                    // groups back from this object.
                    adapter.clickListener = new ShareGroupItemClickListener(this);
                } else {
                    activity.seleGroupWordRv.setVisibility(View.GONE);
                    activity.seleGroupWordLoad.setVisibility(View.GONE);
                    activity.seleGroupWordError.setVisibility(View.VISIBLE);
                }
            } else {
                activity.seleGroupWordRv.setVisibility(View.GONE);
                activity.seleGroupWordLoad.setVisibility(View.GONE);
                activity.seleGroupWordError.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void a(a_2<String> response) {
        e.q.a.i.a_2.a(response.b);
        activity.seleGroupWordRefreshLayout.c(false);
        activity.seleGroupWordRv.setVisibility(View.GONE);
        activity.seleGroupWordLoad.setVisibility(View.GONE);
        activity.seleGroupWordError.setVisibility(View.VISIBLE);
    }
}
