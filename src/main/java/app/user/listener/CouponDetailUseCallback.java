/*
 * Reads errcode from the JSON reply to a coupon request made by CouponDetailActivity. "200" hands
 * control back to the activity through runShowTip. Any other code shows a toast saying the coupon
 * cannot be used. A reply that fails to parse is only printed.
 */
package app.user.listener;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.User.activity.CouponDetailActivity;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

public class CouponDetailUseCallback extends e_2 {
    public final CouponDetailActivity activity;

    public CouponDetailUseCallback(CouponDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(a_2<String> response) {
        try {
            JSONObject jObject = new JSONObject(response.a);
            String errcode = jObject.getString("errcode");
            if (errcode.equals("200")){
                CouponDetailActivity.runShowTip(activity);
            } else {
                Toasty.a(MyApplication.context, "优惠券不可用").show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
