/*
 * Handles the reply to a coupon-status request for the desktop fragment. The errcode in the JSON
 * decides whether the coupon row is hidden and unchecked or shown and checked, and the checkbox,
 * the row and the fragment's coupon flag are kept in agreement.
 */
package app.instance.listener;

import android.view.View;

import com.lorrinor.file.PrivateCloud.ItemFragment.EconomicalDesktopFragment;

import org.json.JSONException;
import org.json.JSONObject;

public class CouponStatusCallback extends e.q.a.c.e_2 {
    public final EconomicalDesktopFragment fragment;

    public CouponStatusCallback(EconomicalDesktopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(e.q.a.g.a_2<String> response) {
        JSONObject json;
        try {
            // The string in response.a is parsed as JSON; malformed text goes straight to the
            // catch and leaves the UI unchanged.
            json = new JSONObject(response.a);
            // getString throws JSONException when errcode is absent, which also leaves the UI
            // unchanged.
            String errcode = json.getString("errcode");
            // Codes other than 200 and 300 change nothing.
            if (errcode.equals("200")) {
                fragment.desktopItemCouponLl.setVisibility(View.GONE);
                // setChecked notifies an attached OnCheckedChangeListener only when the checked
                // state actually changes.
                fragment.cloudDesktopCouponCheckCb.setChecked(false);
                EconomicalDesktopFragment.setCouponSelected(fragment, false);
            } else if (errcode.equals("300")) {
                EconomicalDesktopFragment.setCouponSelected(fragment, true);
                fragment.cloudDesktopCouponCheckCb.setChecked(true);
                fragment.desktopItemCouponLl.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
