/*
 * Handles the server reply to a WeChat pay order request on the config screen and branches on the
 * errcode string. On "200", the data field is parsed into a PayReq and sent through the shared
 * wxApi, which hands the payment to WeChat. "1001" clears the stored isLogin flag and opens the
 * login screen. "300" shows a real-name message and starts real-name auth. Any other code shows a
 * generic message. Body parse errors are only printed.
 */
package app.desktop.handlers;

import android.content.Intent;

import http.callback.ResponseCallback;
import http.model.HttpResponse;
import app.util.CommonUtils;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.PrivateCloud.Activity.CloudDeskTopConfigActivity;
import com.lorrinor.file.User.activity.LoginActivity;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

public class CloudDeskTopWeChatPayCallback extends ResponseCallback {
    public final CloudDeskTopConfigActivity activity;

    public CloudDeskTopWeChatPayCallback(CloudDeskTopConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(HttpResponse<String> response) {
        try {
            JSONObject jsonObject = new JSONObject(response.body);
            String errcode = jsonObject.getString("errcode");
            if (errcode.equals("200")) {
                // data is read as a string and parsed a second time, so the pay fields sit in a
                // nested JSON text rather than directly in the reply.
                String data = jsonObject.getString("data");
                JSONObject wechatPayObject = new JSONObject(data);
                PayReq request2 = new PayReq();
                request2.appId = wechatPayObject.getString("appid");
                request2.partnerId = wechatPayObject.getString("partnerid");
                request2.prepayId = wechatPayObject.getString("prepayid");
                request2.nonceStr = wechatPayObject.getString("noncestr");
                request2.timeStamp = wechatPayObject.getString("timestamp");
                // packageValue is fixed here, while every other field comes from the data object.
                // If any of those fields is missing, a JSONException is thrown before sendReq, so
                // no request goes out.
                request2.packageValue = "Sign=WXPay";
                request2.sign = wechatPayObject.getString("sign");
                MyApplication.wxApi.sendReq(request2);
            } else if (errcode.equals("1001")) {
                //登陆状态设为false
                CommonUtils.putBooleanSetting(MyApplication.appContext, "isLogin", false);
                Toasty.a(MyApplication.appContext, "请重新登录！").show();
                Intent intentLogin = new Intent(MyApplication.appContext, LoginActivity.class);
                activity.startActivity(intentLogin);
            } else if (errcode.equals("300")) {
                Toasty.a(MyApplication.appContext, "未通过实名认证，请先实名认证").show();
                CloudDeskTopConfigActivity.startRealNameAuth(activity);
            } else {
                Toasty.a(MyApplication.appContext, "数据异常请稍后再试").show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
