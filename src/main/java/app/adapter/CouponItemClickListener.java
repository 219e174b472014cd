package app.adapter;

import android.view.View;

import app.user.fragment.CouponFragment;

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
            // listener is cast to CouponFragment, so any other CouponItemListener implementation
            // throws ClassCastException on click.
            JSONObject coupon = adapter.coupons.getJSONObject(
                    this.position
            );
            ((CouponFragment) adapter.listener).onCouponClick(
                    adapter.style,
                    coupon
            );
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
