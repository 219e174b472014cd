/*
 * Click handler for one CouponListAdapter row: on click it reads the coupon JSON at its stored
 * position and passes the adapter's style value, not the position, together with that coupon to
 * the adapter's listener.
 */
package app.adapter;

import android.view.View;


import org.json.JSONException;
import org.json.JSONObject;

public class CouponItemClickListener implements View.OnClickListener {

    public final CouponListAdapter adapter;
    public final int position;

    public CouponItemClickListener(CouponListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        try {
            JSONObject coupon = adapter.coupons.getJSONObject(
                    this.position
            );
            adapter.listener.onItemClick(
                    adapter.style,
                    coupon
            );
        } catch (JSONException e) {
            // A position beyond the array's end raises JSONException here, so the click is logged
            // and the listener is not called.
            e.printStackTrace();
        }
    }
}
