/*
 * Turns a JSON reply into a WeChat payment request. When errcode is "200", the order fields in
 * "data" are copied into a PayReq and sent through MyApplication.wxApi. Errcode "1001" clears the
 * stored isLogin flag, shows a toast and opens LoginActivity. Any other code does nothing.
 */
package app.user.listener;

import android.content.Intent;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.User.activity.AccountMoneyActivity;
import com.lorrinor.file.User.activity.LoginActivity;

import e.q.a.c.e_2;
import e.q.a.g.a_2;
import app.util.CommonUtils;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountMoneyWechatPayCallback extends e_2 {

    public final AccountMoneyActivity activity;

    public AccountMoneyWechatPayCallback(AccountMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(a_2<String> response) {
        try {
            JSONObject responseObj = new JSONObject(response.a);
            String errCode = responseObj.getString("errcode");
            if (errCode.equals("200")) {
                String data = responseObj.getString("data");
                // getString returns the text of "data" whether the server sends it as a nested
                // object or as a JSON-encoded string, so this second parse works with either form.
                JSONObject orderInfo = new JSONObject(data);
                PayReq req = new PayReq();
                req.appId = orderInfo.getString("appid");
                req.partnerId = orderInfo.getString("partnerid");
                req.prepayId = orderInfo.getString("prepayid");
                req.nonceStr = orderInfo.getString("noncestr");
                req.timeStamp = orderInfo.getString("timestamp");
                // The package value is fixed here and is not read from the reply.
                req.packageValue = "Sign=WXPay";
                req.sign = orderInfo.getString("sign");
                // A missing order field throws before this line, so a partly filled PayReq is
                // never sent.
                MyApplication.wxApi.sendReq(req);
            } else if (errCode.equals("1001")) {
                // isLogin is written as false before LoginActivity starts, so code that reads the
                // setting afterwards sees the logged-out state.
                CommonUtils.putBooleanSetting(MyApplication.context, "isLogin", false);
                Toasty.a(MyApplication.context, "\u767b\u5f55\u72b6\u6001\u8fc7\u671f\u8bf7\u91cd\u65b0\u767b\u5f55\uff01").show();
                activity.startActivity(new Intent(MyApplication.context, LoginActivity.class));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
