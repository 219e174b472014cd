/*
 * Reacts to a tap on a coupon's pill button. Only when the label reads 可选 does it post a
 * CouponEvent on the default EventBus with the coupon's id, title and coupon_price plus the
 * adapter's userLevel, then rebind every row.
 */
package app.ui.adapter;

import android.view.View;

import app.cloud.event.CouponEvent;

import org.greenrobot.eventbus.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

public class CouponPickListener implements View.OnClickListener {
    public final CouponAdapter adapter;
    public final CouponAdapter.CouponViewHolder holder;
    public final int position;

    public CouponPickListener(CouponAdapter adapter, CouponAdapter.CouponViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View p0) {
        if (CouponAdapter.CouponViewHolder.getActionButton(holder).getText().toString().equals("可选")) {
            try {
                // Rereads the coupon by the stored position instead of using
                // adapter.currentCoupon, which holds whichever row was bound last.
                JSONObject coupon = this.adapter.coupons.getJSONObject(position);
                EventBus.getDefault().post(new CouponEvent(coupon.getInt("id"), coupon.getString("coupon_title"), coupon.getInt("coupon_price"), this.adapter.userLevel));
                this.adapter.notifyDataSetChanged();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


}
