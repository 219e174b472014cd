/*
 * Turns a server reply into the visible state of the text file list in TXTFragment. For errcode
 * "200" with a non-empty data array, it stores a new DocumentAdapter on the fragment through
 * TXTFragment.setAdapter and shows the list. An empty array, another errcode or a failed request
 * shows the error view. The loading view is hidden on all these paths; a JSONException only prints
 * its trace.
 */
package app.cloud.file.listener;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorrinor.file.CloudDisk.ItemShowFragment.TXTFragment;
import com.lorrinor.file.MyApplication;

import app.cloud.adapter.DocumentAdapter;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads the text file list into TXTFragment.
 */
public class TxtDataCallback extends e_2 {

    public final TXTFragment fragment;

    public TxtDataCallback(TXTFragment fragment) {
        this.fragment = fragment;
    }

    // Called with the successful response.
    @Override
    public void b(a_2<String> response) {
        // Comes before the try, so it runs even when the JSON cannot be parsed.
        fragment.txtRefreshLayout.c();
        try {
            JSONObject jsonObject = new JSONObject(response.a);
            String errCode = jsonObject.getString("errcode");
            if (errCode.equals("200")) {
                JSONArray files = jsonObject.getJSONArray("data");
                if (files.length() > 0) {
                    fragment.txtRv.setLayoutManager(new LinearLayoutManager(MyApplication.a));
                    // The adapter lives on the fragment, not on this callback. The next line reads
                    // it back with getAdapter, so the two calls must stay in this order.
                    TXTFragment.setAdapter(fragment, new DocumentAdapter(MyApplication.a, files));
                    fragment.txtRv.setAdapter(TXTFragment.getAdapter(fragment));
                    fragment.txtLoad.setVisibility(View.GONE);
                    fragment.txtError.setVisibility(View.GONE);
                    fragment.txtRv.setVisibility(View.VISIBLE);
                } else {
                    fragment.txtLoad.setVisibility(View.GONE);
                    fragment.txtError.setVisibility(View.VISIBLE);
                    fragment.txtRv.setVisibility(View.GONE);
                }
            } else {
                fragment.txtLoad.setVisibility(View.GONE);
                fragment.txtError.setVisibility(View.VISIBLE);
                fragment.txtRv.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // Called when the request fails.
    @Override
    public void a(a_2<String> response) {
        e.q.a.i.a_2.a(response.b);
        fragment.txtRefreshLayout.c(false);
        fragment.txtLoad.setVisibility(View.GONE);
        fragment.txtError.setVisibility(View.VISIBLE);
        fragment.txtRv.setVisibility(View.GONE);
    }
}
