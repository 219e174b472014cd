/*
 * Fills the home timeline list from a JSON response and tells HomeFragment whether it has items.
 * In b, an errcode of "200" with a non-empty data array builds a TimeLineAdapter, stores it
 * through setHomePresenter and sets it on homeTimelinRv before calling updateTimeline(true). An
 * empty array or any other errcode calls updateTimeline(false). Both a and b call
 * homeRefreshLayout.c() first, and a also passes response.b to e.q.a.i.a_2.a and then reports
 * false.
 */
package app.fragment.callback;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorrinor.file.Home.Fragment.HomeFragment;

import app.file.adapter.TimeLineAdapter;
import e.q.a.g.a_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeTimelineCallback extends e.q.a.c.e_2 {

    public final HomeFragment fragment;

    public HomeTimelineCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(a_2<String> response) {
        e.q.a.i.a_2.a(response.b);
        fragment.homeRefreshLayout.c();
        HomeFragment.updateTimeline(fragment, false);
    }

    @Override
    public void b(a_2<String> response) {
        fragment.homeRefreshLayout.c();
        try {
            JSONObject obj = new JSONObject(response.a);
            if (obj.getString("errcode").equals("200")) {
                JSONArray arr = obj.getJSONArray("data");
                if (arr.length() > 0) {
                    // A new layout manager and adapter are set on each successful load, so the
                    // list shows only the latest array.
                    fragment.homeTimelinRv.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
                    HomeFragment.setHomePresenter(fragment, new TimeLineAdapter(fragment.getActivity(), arr));
                    fragment.homeTimelinRv.setAdapter(HomeFragment.getHomePresenter(fragment));
                    HomeFragment.updateTimeline(fragment, true);
                } else {
                    HomeFragment.updateTimeline(fragment, false);
                }
            } else {
                HomeFragment.updateTimeline(fragment, false);
            }
        } catch (JSONException e) {
            // A parse error skips updateTimeline entirely, leaving the fragment's timeline state
            // as it was.
            e.printStackTrace();
        }
    }
}
