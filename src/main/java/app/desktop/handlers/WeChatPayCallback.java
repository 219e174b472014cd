/*
 * Turns a renewal order response into a WeChat payment request, with errcode in the JSON body
 * choosing the path. On 200, data carries a prepay order as a JSON string whose fields are copied
 * into a PayReq and sent through the application's shared weChatApi. On 1001 the user is logged
 * out and LoginActivity opens. On 300 or any other code a toast is shown.
 */
package app.desktop.handlers;

import android.content.Intent;

import app.util.CommonUtils;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.PrivateCloud.Activity.DesktopOrderRenewActivity;
import com.lorrinor.file.User.activity.LoginActivity;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

public class WeChatPayCallback extends e_2 {
    public final DesktopOrderRenewActivity activity;

    public WeChatPayCallback(DesktopOrderRenewActivity desktopOrderRenewActivity) {
        this.activity = desktopOrderRenewActivity;
    }

    @Override
    public void b(a_2<String> response) {
        try {
            JSONObject jsonObject = new JSONObject(response.a);
            String errcode = jsonObject.getString("errcode");
            if (errcode.equals("200")) {
                String orderStr = jsonObject.getString("data");
                // data holds the prepay order as a nested JSON string, so it is parsed a second
                // time. A missing key in either object throws JSONException, and no request is
                // sent.
                JSONObject prepayOrder = new JSONObject(orderStr);
                //发起微信支付
                PayReq req = new PayReq();
                req.appId = prepayOrder.getString("appid");
                req.partnerId = prepayOrder.getString("partnerid");
                req.prepayId = prepayOrder.getString("prepayid");
                req.nonceStr = prepayOrder.getString("noncestr");
                req.timeStamp = prepayOrder.getString("timestamp");
                // The package value is a fixed constant; every other PayReq field comes from the
                // prepay order.
                req.packageValue = "Sign=WXPay";
                req.sign = prepayOrder.getString("sign");
                MyApplication.weChatApi.sendReq(req);
            } else if (errcode.equals("1001")) {
                // Clearing isLogin before opening LoginActivity records the logged-out state for
                // the rest of the app.
                CommonUtils.putBooleanSetting(MyApplication.context, "isLogin", false);
                Toasty.a(MyApplication.context, "").show();
                activity.startActivity(new Intent(MyApplication.context, LoginActivity.class));
            } else if (errcode.equals("300")) {
                Toasty.a(MyApplication.context, "").show();
            } else {
                Toasty.a(MyApplication.context, "").show();
            }
        } catch (JSONException e) {
            // A malformed body or prepay order is only logged here; no toast is shown and no
            // payment is started.
            e.printStackTrace();
        }
    }
}
