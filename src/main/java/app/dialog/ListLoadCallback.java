/*
 * Response handler for the coupon-list request started by InstanceListPopup. It parses the body as
 * JSON. Only when errcode is "200" does it either build a CouponAdapter over the data array or
 * switch to the empty view.
 */
package app.dialog;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.adapter.CouponAdapter;

import http.callback.ResponseCallback;
import http.model.HttpResponse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ListLoadCallback extends ResponseCallback {
    public final InstanceListPopup popup;

    public ListLoadCallback(InstanceListPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onSuccess(HttpResponse<String> response) {
        try {
            JSONObject object = new JSONObject(response.body);
            String errCode = object.getString("errcode");
            // Any other errcode leaves the popup as it was inflated, with no message shown.
            if (errCode.equals("200")) {
                JSONArray arr = object.getJSONArray("data");
                // The layout manager is set before the adapter. The array itself is passed to
                // CouponAdapter together with the popup's balance and category.
                if (arr.length() > 0) {
                    InstanceListPopup.getEmptyView(this.popup).setVisibility(View.GONE);
                    InstanceListPopup.getRecyclerView(this.popup).setVisibility(View.VISIBLE);
                    InstanceListPopup.getRecyclerView(this.popup).setLayoutManager(new LinearLayoutManager(InstanceListPopup.getActivity(this.popup)));
                    InstanceListPopup.setAdapter(this.popup, new CouponAdapter(InstanceListPopup.getActivity(this.popup), arr, InstanceListPopup.getBalance(this.popup), InstanceListPopup.getCategory(this.popup)));
                    InstanceListPopup.getRecyclerView(this.popup).setAdapter(InstanceListPopup.getAdapter(this.popup));
                } else {
                    InstanceListPopup.getEmptyView(this.popup).setVisibility(View.VISIBLE);
                    InstanceListPopup.getRecyclerView(this.popup).setVisibility(View.GONE);
                }
            }
        } catch (JSONException e) {
            // Malformed JSON, or a missing errcode or data key, only prints the stack trace; the
            // popup keeps its current views.
            e.printStackTrace();
        }
    }
}
