/*
 * Handles the response to a coupon list request by writing straight into a CouponItemFragment's
 * views and its stored list. Method b parses the body as JSON and stores its "data" array on the
 * fragment. If that array is non-empty, b builds a CouponListAdapter and attaches a
 * CouponItemClickListener that points back to this callback. An empty array shows the error layout
 * instead. Method a passes the response's b field to e.q.a.i.a_2.a, then shows the error layout
 * and hides the list.
 */
package app.cloud.listener2;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.CouponListAdapter;

import com.lorrinor.file.User.Fragment.CouponItemFragment;

import org.json.JSONException;
import org.json.JSONObject;

public class CouponLoadCallback extends e.q.a.c.e_2 {

    public final CouponItemFragment fragment;

    public CouponLoadCallback(CouponItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(e.q.a.g.a_2<String> response) {
        e.q.a.i.a_2.a(response.b);
        this.fragment.couponItemRefreshLayout.c(false);

        this.fragment.couponItemFragmentErrorLl.setVisibility(View.VISIBLE);
        this.fragment.couponItemFragmentRv.setVisibility(View.GONE);
    }

    @Override
    public void b(e.q.a.g.a_2<String> response) {
        // This runs before parsing, so it still happens when the body is not valid JSON.
        this.fragment.couponItemRefreshLayout.c(true);
        try {
            JSONObject obj = new JSONObject(response.a);
            // Only an errcode equal to the string "200" is acted on. Any other code leaves the
            // list and error views as they were and shows no message.
            if (obj.getString("errcode").equals("200")) {
                // The array is stored on the fragment first and then read back through the getter,
                // so the adapter and later taps use the list held by the fragment.
                CouponItemFragment.setCouponList(this.fragment, obj.getJSONArray("data"));

                if (CouponItemFragment.getCouponList(this.fragment).length() > 0) {
                    this.fragment.couponItemFragmentErrorLl.setVisibility(View.GONE);
                    this.fragment.couponItemFragmentRv.setVisibility(View.VISIBLE);
                    // A new layout manager and a new adapter are created on every non-empty load,
                    // so each refresh replaces the previous adapter.
                    this.fragment.couponItemFragmentRv.setLayoutManager(new LinearLayoutManager(
                            this.fragment.getActivity()));
                    CouponItemFragment.setAdapter(this.fragment,
                            new CouponListAdapter(this.fragment.getActivity(),
                                    CouponItemFragment.getCouponList(this.fragment),
                                    CouponItemFragment.getState(this.fragment)));
                    this.fragment.couponItemFragmentRv.setAdapter(
                            CouponItemFragment.getAdapter(this.fragment));
                    // The listener holds this callback and reaches the fragment through it when an
                    // item is tapped.
                    CouponItemFragment.getAdapter(this.fragment).listener =
                            new CouponItemClickListener(this);
                } else {
                    this.fragment.couponItemFragmentErrorLl.setVisibility(View.VISIBLE);
                    this.fragment.couponItemFragmentRv.setVisibility(View.GONE);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
