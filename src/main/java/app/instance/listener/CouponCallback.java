/*
 * Applies the server's coupon check to an InstanceMoreFragment. A code of 200 hides the coupon row
 * and unchecks it; 300 shows the row and checks it. Any other code leaves both as they were. The
 * checkbox and the fragment's stored flag are set together so they agree.
 */
package app.instance.listener;

import android.view.View;

import com.lorrinor.file.PrivateCloud.ItemFragment.InstanceMoreFragment;

import org.json.JSONException;
import org.json.JSONObject;

import http.callback.ResponseCallback;
import http.model.HttpResponse;

public class CouponCallback extends ResponseCallback {
    public final InstanceMoreFragment fragment;

    public CouponCallback(InstanceMoreFragment fragment){
        super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(HttpResponse<String> response) {
        try {
            JSONObject jsonObject = new JSONObject(response.body);
            String errcode = jsonObject.getString("errcode");
            if(errcode.equals("200")){
                fragment.moreDesktopItemCouponLl.setVisibility(View.GONE);
                fragment.moreDesktopCouponCheckCb.setChecked(false);
                InstanceMoreFragment.setDesktopCouponChecked(fragment, false);
            }else if(errcode.equals("300")){
                fragment.moreDesktopItemCouponLl.setVisibility(View.VISIBLE);
                fragment.moreDesktopCouponCheckCb.setChecked(true);
                InstanceMoreFragment.setDesktopCouponChecked(fragment, true);
            }
        } catch (JSONException e) {
            // A body that is not valid JSON, or one missing errcode, leaves the coupon row and
            // flag unchanged.
            e.printStackTrace();
        }
    }
}
