/*
 * Reads the server's reply to an Alipay order request and branches on its errcode. A code of 200
 * hands the order string to a PayRunnable on a new thread. A code of 1001 clears the stored
 * isLogin flag and opens LoginActivity, 300 shows the fragment's verify popup, and any other code
 * shows an error toast. PayRunnable also reads the fragment field to reach the activity, the
 * request code and the handler.
 */
package app.instance.listener;

import android.content.Intent;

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
 * Handles the response to an Alipay order request: starts the payment on
 * success, otherwise asks the user to log in again or to verify the identity.
 */
public class AliPayOrderCallback extends ResponseCallback {

    public final InstanceMoreFragment fragment;

    public AliPayOrderCallback(InstanceMoreFragment fragment){
        super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(HttpResponse<String> response) {
        try {
            JSONObject jsonObject = new JSONObject(response.body);
            String errcode = jsonObject.getString("errcode");
            if (errcode.equals("200")){
                String orderInfo = jsonObject.getString("data");
                // The payment runs on its own thread because PayRunnable blocks inside the Alipay
                // SDK until the payment flow ends; the result comes back through the fragment's
                // handler.
                new Thread(new PayRunnable(this, orderInfo)).start();
            }else if (errcode.equals("1001")){
                CommonUtils.putBooleanSetting(MyApplication.application, "isLogin", false);
                Toasty.a(MyApplication.application, "登录状态过期请重新登录！").show();
                fragment.startActivity(new Intent(MyApplication.application, LoginActivity.class));
            }else if (errcode.equals("300")){
                Toasty.a(MyApplication.application, "未通过实名认证，请先实名认证").show();
                InstanceMoreFragment.showVerifyPopupFor(fragment);
            }else {
                Toasty.b(MyApplication.application, "数据异常请稍后再试").show();
            }
        } catch (JSONException e) {
            // A body that is not valid JSON, or one missing errcode or (on 200) data, ends here
            // with no toast and no payment.
            e.printStackTrace();
        }
    }
}
