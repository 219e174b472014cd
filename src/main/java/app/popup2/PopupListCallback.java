/*
 * Fills a ListPopup from its list response. On errcode "200", a non-empty data array hides the
 * empty view, shows the RecyclerView with a LinearLayoutManager, and installs a
 * CouponSelectAdapter over the array. An empty array shows the empty view instead. A non-200
 * errcode or a parse failure changes nothing, so the popup keeps the visibility its layout starts
 * with.
 */
package app.popup2;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.CouponSelectAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PopupListCallback extends e.q.a.c.e_2 {
    public final ListPopup popup;

    public PopupListCallback(ListPopup popup) {
        this.popup = popup;
    }

    @Override
    public void b(e.q.a.g.a_2<String> response) {
        try {
            JSONObject object = new JSONObject(response.a);
            if (object.getString("errcode").equals("200")) {
                JSONArray data = object.getJSONArray("data");
                if (data.length() > 0) {
                    ListPopup.getEmptyView(this.popup).setVisibility(View.GONE);
                    ListPopup.getRecyclerView(this.popup).setVisibility(View.VISIBLE);

                    // A RecyclerView lays out nothing without a layout manager, so one is attached
                    // here before the adapter; the default LinearLayoutManager stacks rows
                    // vertically.
                    ListPopup.getRecyclerView(this.popup).setLayoutManager(new LinearLayoutManager(
                            ListPopup.getActivity(this.popup)));
                    // The adapter is stored on the popup before being set, so ListPopup.getAdapter
                    // returns it from then on.
                    ListPopup.setAdapter(this.popup, new CouponSelectAdapter(ListPopup.getActivity(
                            this.popup), data));
                    ListPopup.getRecyclerView(this.popup).setAdapter(ListPopup.getAdapter(
                            this.popup));
                } else {
                    // With zero entries the RecyclerView is hidden and the empty view shown, and
                    // no adapter is created.
                    ListPopup.getEmptyView(this.popup).setVisibility(View.VISIBLE);
                    ListPopup.getRecyclerView(this.popup).setVisibility(View.GONE);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
