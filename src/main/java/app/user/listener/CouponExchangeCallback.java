/*
 * Handles a coupon exchange response for CouponDetailActivity. With errcode "200" it hides
 * couponDetailUseLl, shows a toast, copies five fields from data into settings and posts
 * IntHolder(1) on the default EventBus. With "400" it shows a toast with the server's errmsg. Any
 * other code does nothing.
 */
package app.user.listener;

import android.view.View;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.User.activity.CouponDetailActivity;

import app.util.CommonUtils;
import app.cloud.event.IntHolder;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import es.dmoral.toasty.Toasty;

import org.greenrobot.eventbus.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

public class CouponExchangeCallback extends e_2 {

    public final CouponDetailActivity activity;

    public CouponExchangeCallback(CouponDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(a_2<String> response) {
        try {
            JSONObject responseObject = new JSONObject(response.a);
            String errorCode = responseObject.getString("errcode");
            if (errorCode.equals("200")) {
                activity.couponDetailUseLl.setVisibility(View.GONE);
                Toasty.c(MyApplication.context, "兑换成功").show();

                // The view and toast changes come before data is read. If a field is missing, the
                // section is already hidden, the fields before it are already stored, and no
                // IntHolder is posted.
                JSONObject data = responseObject.getJSONObject("data");
                CommonUtils.putStringSetting(MyApplication.context, "allsize", data.getString("allsize"));
                CommonUtils.putStringSetting(MyApplication.context, "vip", data.getString("vip"));
                CommonUtils.putStringSetting(MyApplication.context, "vipleve", data.getString("vipleve"));
                CommonUtils.putStringSetting(MyApplication.context, "vipstop", data.getString("vipstop"));
                CommonUtils.putStringSetting(MyApplication.context, "vipstart", data.getString("vipstart"));

                // Posted only after all five settings are written, so any subscriber that reads
                // them sees the new values.
                EventBus.getDefault().post(new IntHolder(1));
            } else if (errorCode.equals("400")) {
                Toasty.a(MyApplication.context, responseObject.getString("errmsg")).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
