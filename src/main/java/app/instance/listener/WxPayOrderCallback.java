/*
 * Reads the server's reply to a WeChat Pay order and branches on errcode. A code of 200 builds a
 * PayReq from the data object and sends it through the app's shared WeChat API. A code of 1001
 * clears the stored isLogin flag and opens LoginActivity, 300 shows the verify popup, and any
 * other code shows an error toast.
 */
package app.instance.listener;

import android.content.Intent;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.PrivateCloud.ItemFragment.InstanceMoreFragment;
import com.lorrinor.file.User.activity.LoginActivity;

import app.util.CommonUtils;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

import http.callback.ResponseCallback;
import http.model.HttpResponse;

/**
 * Handles the response to a WeChat Pay order request: sends the payment
 * request to WeChat on success, otherwise asks the user to log in again or
 * to verify the identity.
 */
public class WxPayOrderCallback extends ResponseCallback {

    public final InstanceMoreFragment fragment;

    public WxPayOrderCallback(InstanceMoreFragment fragment){
        super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(HttpResponse<String> response) {
        try {
            JSONObject jsonObject = new JSONObject(response.body);
            if (jsonObject.getString("errcode").equals("200")){
                // getString returns the data value as text and it is parsed again here, which
                // works whether the server sends an object or a string holding JSON.
                JSONObject data = new JSONObject(jsonObject.getString("data"));
                PayReq request = new PayReq();
                request.appId = data.getString("appid");
                request.partnerId = data.getString("partnerid");
                request.prepayId = data.getString("prepayid");
                request.nonceStr = data.getString("noncestr");
                request.timeStamp = data.getString("timestamp");
                // WeChat Pay's app payment uses the fixed package value "Sign=WXPay". The server's
                // sign covers these fields, so they are passed on unchanged.
                request.packageValue = "Sign=WXPay";
                request.sign = data.getString("sign");
                MyApplication.wxApi.sendReq(request);
            }else if (jsonObject.getString("errcode").equals("1001")){
                CommonUtils.putBooleanSetting(MyApplication.application,"isLogin",false);
                Toasty.a(MyApplication.application,"请重新登录！").show();
                fragment.startActivity(new Intent(MyApplication.application, LoginActivity.class));
            }else if (jsonObject.getString("errcode").equals("300")){
                Toasty.a(MyApplication.application, "未通过实名认证，请先实名认证").show();
                InstanceMoreFragment.showVerifyPopupFor(fragment);
            }else {
                Toasty.a(MyApplication.application, "数据异常请稍后再试").show();
            }
        }catch (JSONException e){
            // A missing field in data stops the method before sendReq, so no partial request is
            // sent.
            e.printStackTrace();
        }
    }
}
