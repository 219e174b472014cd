/*
 * Handles the reply to a payment order request on the company approval screen. After dismissing
 * the loading popup it parses response.a as JSON and branches on errcode. For "200" the data field
 * holds a second JSON string, whose fields fill a PayReq from the WeChat open SDK that is sent
 * through MyApplication.wxApi. For "1001" it clears isLogin and opens LoginActivity, and any other
 * code shows a data error message.
 */
package app.user.listener;

import android.content.Intent;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.User.activity.ComponyApproveActivity;
import com.lorrinor.file.User.activity.LoginActivity;

import app.util.CommonUtils;
import e.q.a.c.e_2;
import e.q.a.g.a_2;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

public class ComponyApprovePayCallback extends e_2 {

    public final ComponyApproveActivity activity;

    public ComponyApprovePayCallback(ComponyApproveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(a_2<String> response) {
        ComponyApproveActivity.getLoadingPopup(activity).dismiss();
        try {
            JSONObject jsonObject = new JSONObject(response.a);
            String errcode = jsonObject.getString("errcode");
            if (errcode.equals("200")) {
                //微信
                String payInfo = jsonObject.getString("data");
                // The data value is itself JSON text, so it is parsed a second time. Each of the
                // six fields read below must be present, otherwise JSONException stops the method
                // before sendReq is called.
                JSONObject wechatPay = new JSONObject(payInfo);
                PayReq req = new PayReq();
                req.appId = wechatPay.getString("appid");
                req.partnerId = wechatPay.getString("partnerid");
                req.prepayId = wechatPay.getString("prepayid");
                req.nonceStr = wechatPay.getString("noncestr");
                req.timeStamp = wechatPay.getString("timestamp");
                // Unlike the other fields, packageValue is a fixed constant and is not read from
                // the reply.
                req.packageValue = "Sign=WXPay";
                req.sign = wechatPay.getString("sign");
                MyApplication.wxApi.sendReq(req);
            } else if (errcode.equals("1001")) {
                CommonUtils.putBooleanSetting(MyApplication.context, "isLogin", false);
                Toasty.a(MyApplication.context, "请重新登录！").show();
                activity.startActivity(new Intent(MyApplication.context, LoginActivity.class));
            } else {
                Toasty.a(MyApplication.context, "数据异常请稍后再试").show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
