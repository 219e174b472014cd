/*
 * Click handler for one CouponSelectAdapter row. It builds a SelectEvent from the row's coupon id,
 * title, type and price and posts it to the default EventBus. It then records this row as selected
 * and refreshes every row so the selected marking moves.
 */
package app.adapter;

import android.view.View;

import app.cloud.event.SelectEvent;

import org.greenrobot.eventbus.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

public class CouponSelectClickListener implements View.OnClickListener {

    public final CouponSelectAdapter adapter;
    public final int position;

    public CouponSelectClickListener(CouponSelectAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        try {
            JSONObject coupon = adapter.coupons.getJSONObject(
                    this.position
            );
            EventBus.getDefault().post(
                    new SelectEvent(
                            coupon.getInt("id"),
                            coupon.getString("coupon_title"),
                            coupon.getInt("coupon_type"),
                            coupon.getInt("coupon_price")
                    )
            );
            // Reached only if all four fields parsed; a JSONException skips both the event and the
            // selection change.
            adapter.selectedPosition = this.position;
            // A full refresh is needed because both the newly selected row and the previously
            // selected row must be rebound.
            adapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
