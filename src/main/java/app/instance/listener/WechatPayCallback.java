/*
 * Turns the server's WeChat Pay order reply into a PayReq and hands it to the shared wxApi. The
 * error codes match AlipayOrderCallback: "1001" clears the login flag and opens LoginActivity,
 * "300" opens the real-name dialog, and anything else shows a generic error.
 */
package app.instance.listener;

import android.content.Intent;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.PrivateCloud.ItemFragment.EconomicalDesktopFragment;
import com.lorrinor.file.User.activity.LoginActivity;

import http.callback.ResponseCallback;
import http.model.HttpResponse;

import app.util.CommonUtils;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

public class WechatPayCallback extends ResponseCallback {
    public final EconomicalDesktopFragment fragment;

    public WechatPayCallback(EconomicalDesktopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(HttpResponse<String> response) {
        try {
            JSONObject object = new JSONObject(response.body);
            String errCode = object.getString("errcode");
            JSONObject subObject;
            if (errCode.equals("200")) {
                // data is itself a JSON string, parsed again into the payment fields; a missing
                // key throws, which skips both sendReq and the coupon reset.
                String data = object.getString("data");
                subObject = new JSONObject(data);
                PayReq req = new PayReq();
                req.appId = subObject.getString("appid");
                req.partnerId = subObject.getString("partnerid");
                req.prepayId = subObject.getString("prepayid");
                req.nonceStr = subObject.getString("noncestr");
                req.timeStamp = subObject.getString("timestamp");
                // The package value is fixed here rather than read from the response.
                req.packageValue = "Sign=WXPay";
                req.sign = subObject.getString("sign");
                // sendReq only passes the request on; the payment outcome does not come back
                // through this callback.
                MyApplication.wxApi.sendReq(req);
                // The coupon is cleared as soon as the request is sent, whatever the payment
                // result.
                EconomicalDesktopFragment.setCouponType(this.fragment, 0);
                EconomicalDesktopFragment.setCouponID(this.fragment, 0);
            } else if (errCode.equals("1001")) {
                CommonUtils.putBooleanSetting(MyApplication.appContext, "isLogin", false);
                Toasty.a(MyApplication.appContext, "请重新登录！").show();
                this.fragment.startActivity(new Intent(MyApplication.appContext, LoginActivity.class));
            } else if (errCode.equals("300")) {
                Toasty.a(MyApplication.appContext, "未通过实名认证，请先实名认证").show();
                EconomicalDesktopFragment.callShowRealNameDialog(this.fragment);
            } else {
                Toasty.a(MyApplication.appContext, "数据异常请稍后再试").show();
            }
        } catch (JSONException e) {
            // Parse errors only print the stack trace; nothing is shown to the user.
            e.printStackTrace();
        }
    }
}
