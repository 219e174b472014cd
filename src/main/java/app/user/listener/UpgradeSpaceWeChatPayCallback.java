/*
 * Starts a WeChat payment from the order reply for UpgradeSpaceActivity. On errcode "200" the data
 * field is parsed a second time to fill a PayReq, which is sent through MyApplication.wxApi.
 * "1001" clears isLogin and opens LoginActivity. Other codes show a network-error toast.
 */
package app.user.listener;

import android.content.Intent;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.User.activity.LoginActivity;
import com.lorrinor.file.User.activity.UpgradeSpaceActivity;

import app.util.CommonUtils;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

public class UpgradeSpaceWeChatPayCallback extends e_2 {
    public final UpgradeSpaceActivity activity;

    public UpgradeSpaceWeChatPayCallback(UpgradeSpaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(a_2<String> response) {
        try {
            JSONObject jObject = new JSONObject(response.a);
            String errcode = jObject.getString("errcode");
            if (errcode.equals("200")){
                // data is read as text and parsed again. If the server sends an object instead,
                // getString returns its JSON text, so the parse still works.
                String prepay_info = jObject.getString("data");

                    JSONObject jObject1 = new JSONObject(prepay_info);
                    PayReq req = new PayReq();
                    req.appId = jObject1.getString("appid");
                    req.partnerId = jObject1.getString("partnerid");
                    req.prepayId = jObject1.getString("prepayid");
                    req.nonceStr = jObject1.getString("noncestr");
                    req.timeStamp = jObject1.getString("timestamp");
                    // packageValue is fixed to Sign=WXPay, as the WeChat SDK app-payment request
                    // expects. Every other field is copied from the reply, and a missing one
                    // throws before sendReq runs.
                    req.packageValue = "Sign=WXPay";
                    req.sign = jObject1.getString("sign");
                    MyApplication.wxApi.sendReq(req);
            } else if (errcode.equals("1001")){
                CommonUtils.putBooleanSetting(MyApplication.context, "isLogin", false);
                Toasty.a(MyApplication.context, "登录状态过期请重新登录！").show();
                Intent intent = new Intent(MyApplication.context, LoginActivity.class);
                activity.startActivity(intent);
            } else {
                Toasty.a(MyApplication.context, "网络异常请稍后再试！").show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
