/*
 * Turns a server reply into the visible state of the contacts list in TelephoneFragment. A reply
 * with errcode "200" and a non-empty data array gets a ContactAdapter. It is built over that array
 * together with the value from TelephoneFragment.getPermissions, and the list is shown. An empty
 * array, another errcode or a failed request shows the error view instead. Each of these paths
 * hides the loading view, while a JSONException only prints its trace.
 */
package app.cloud.file.listener;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorrinor.file.CloudDisk.ItemShowFragment.TelephoneFragment;
import com.lorrinor.file.MyApplication;

import app.cloud.adapter.ContactAdapter;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads the contact list into TelephoneFragment.
 */
public class TelephoneDataCallback extends e_2 {

    public final TelephoneFragment fragment;
    /**
     * Null until the first non-empty reply; each later one replaces it with a new adapter.
     */
    public ContactAdapter adapter;

    public TelephoneDataCallback(TelephoneFragment fragment) {
        this.fragment = fragment;
    }

    // Called with the successful response.
    @Override
    public void b(a_2<String> response) {
        // Ahead of the try block, so this happens even if parsing throws.
        fragment.telRefreshLayout.c();
        try {
            JSONObject jsonObject = new JSONObject(response.a);
            // A numeric 200 still matches, because getString converts it to "200". A missing
            // errcode key throws, and no view changes.
            String errCode = jsonObject.getString("errcode");
            if (errCode.equals("200")) {
                JSONArray files = jsonObject.getJSONArray("data");
                // A "200" reply with zero entries is treated like an error and shows the error
                // view, not an empty list.
                if (files.length() > 0) {
                    fragment.telRv.setLayoutManager(new LinearLayoutManager(MyApplication.a));
                    adapter = new ContactAdapter(MyApplication.a, files, TelephoneFragment.getPermissions(fragment));
                    fragment.telRv.setAdapter(adapter);
                    fragment.telLoad.setVisibility(View.GONE);
                    fragment.telError.setVisibility(View.GONE);
                    fragment.telRv.setVisibility(View.VISIBLE);
                } else {
                    fragment.telLoad.setVisibility(View.GONE);
                    fragment.telError.setVisibility(View.VISIBLE);
                    fragment.telRv.setVisibility(View.GONE);
                }
            } else {
                fragment.telLoad.setVisibility(View.GONE);
                fragment.telError.setVisibility(View.VISIBLE);
                fragment.telRv.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // Called when the request fails.
    @Override
    public void a(a_2<String> response) {
        // This failure path stops the refresh layout and shows the error view.
        e.q.a.i.a_2.a(response.b);
        fragment.telRefreshLayout.c(false);
        fragment.telLoad.setVisibility(View.GONE);
        fragment.telError.setVisibility(View.VISIBLE);
        fragment.telRv.setVisibility(View.GONE);
    }
}
