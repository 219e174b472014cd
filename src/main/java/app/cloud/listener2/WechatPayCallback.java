/*
 * Turns the JSON reply into a WeChat payment request. On errcode "200", the data string is parsed
 * again as its own JSON object, its fields are copied into a PayReq, and the request is sent
 * through MyApplication.wxApi. On "1001", the stored isLogin flag is cleared, a toast is shown and
 * LoginActivity is started. The loading popup is dismissed in both b and onFinish.
 */
package app.cloud.listener2;

import android.content.Intent;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.User.Fragment.UserFragment;
import com.lorrinor.file.User.activity.LoginActivity;

import app.util.CommonUtils;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取订单信息 —— 微信支付
 */
public class WechatPayCallback extends e_2 {
    public final UserFragment fragment;

    public WechatPayCallback(UserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(a_2<String> res) {
        UserFragment.getLoadingPopup(fragment).dismiss();
        try {
            JSONObject json = new JSONObject(res.a);
            String errcode = json.getString("errcode");
            if (errcode.equals("200")) {
                // data arrives as a JSON string nested inside the reply, so it is read with
                // getString and then parsed a second time.
                String data = json.getString("data");
                JSONObject object = new JSONObject(data);
                PayReq req = new PayReq();
                req.appId = object.getString("appid");
                req.partnerId = object.getString("partnerid");
                req.prepayId = object.getString("prepayid");
                req.nonceStr = object.getString("noncestr");
                req.timeStamp = object.getString("timestamp");
                // packageValue is the fixed value the WeChat SDK expects for app payments, so it
                // is not taken from the reply. sign still comes from the server.
                req.packageValue = "Sign=WXPay";
                req.sign = object.getString("sign");
                MyApplication.wxApi.sendReq(req);
            } else if (errcode.equals("1001")) {
                // The flag is written before LoginActivity opens, so the stored setting already
                // reads false when the login screen starts.
                CommonUtils.putBooleanSetting(MyApplication.context, "isLogin", false);
                Toasty.a(MyApplication.context, "登录状态过期请重新登录！").show();
                fragment.startActivity(new Intent(MyApplication.context, LoginActivity.class));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFinish() {
        UserFragment.getLoadingPopup(fragment).dismiss();
    }
}
