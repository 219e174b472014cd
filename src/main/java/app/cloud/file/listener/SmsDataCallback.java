/*
 * Turns a server reply into the visible state of the SMS list in SmsFragment. A reply whose
 * errcode is "200" and whose data array is non-empty gets an SmsAdapter built over that array, and
 * the list is shown. An empty array, any other errcode or a failed request shows the error view
 * instead. Each of these paths hides the loading view and leaves only one of the error view and
 * the list visible. A JSONException only prints its trace and changes no view.
 */
package app.cloud.file.listener;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorrinor.file.CloudDisk.ItemShowFragment.SmsFragment;
import com.lorrinor.file.MyApplication;

import app.cloud.adapter.SmsAdapter;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads the SMS list into SmsFragment.
 */
public class SmsDataCallback extends e_2 {

    public final SmsFragment fragment;
    /**
     * Stays null until the first non-empty reply, and each later one replaces it with a new
     * adapter over the new array.
     */
    public SmsAdapter adapter;

    public SmsDataCallback(SmsFragment fragment) {
        this.fragment = fragment;
    }

    // Called with the successful response.
    @Override
    public void b(a_2<String> response) {
        // Placed before the try, so it still runs when the body below fails to parse.
        fragment.smsRefreshLayout.c();
        try {
            JSONObject jsonObject = new JSONObject(response.a);
            // getString converts a numeric field to text, so errcode sent as the number 200 also
            // matches "200". A missing errcode throws here and skips every visibility change.
            String errCode = jsonObject.getString("errcode");
            if (errCode.equals("200")) {
                JSONArray files = jsonObject.getJSONArray("data");
                if (files.length() > 0) {
                    fragment.smsRv.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
                    adapter = new SmsAdapter(MyApplication.a, files);
                    fragment.smsRv.setAdapter(adapter);
                    fragment.smsLoad.setVisibility(View.GONE);
                    fragment.smsError.setVisibility(View.GONE);
                    fragment.smsRv.setVisibility(View.VISIBLE);
                } else {
                    fragment.smsLoad.setVisibility(View.GONE);
                    fragment.smsError.setVisibility(View.VISIBLE);
                    fragment.smsRv.setVisibility(View.GONE);
                }
            } else {
                fragment.smsLoad.setVisibility(View.GONE);
                fragment.smsError.setVisibility(View.VISIBLE);
                fragment.smsRv.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // Called when the request fails.
    @Override
    public void a(a_2<String> response) {
        e.q.a.i.a_2.a(response.b);
        fragment.smsRefreshLayout.c(false);
        fragment.smsLoad.setVisibility(View.GONE);
        fragment.smsError.setVisibility(View.VISIBLE);
        fragment.smsRv.setVisibility(View.GONE);
    }
}
