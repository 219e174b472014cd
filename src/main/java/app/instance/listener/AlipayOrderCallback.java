/*
 * Handles the server's reply to an Alipay order request for EconomicalDesktopFragment. On errcode
 * "200", the data string goes to AlipayTask on a new thread and the fragment's coupon selection is
 * reset. "1001" clears the stored login flag and opens LoginActivity. "300" asks for real-name
 * verification, and any other code shows a generic error.
 */
package app.instance.listener;

import android.content.Intent;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.PrivateCloud.ItemFragment.EconomicalDesktopFragment;
import com.lorrinor.file.User.activity.LoginActivity;

import http.callback.ResponseCallback;
import http.model.HttpResponse;

import app.util.CommonUtils;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

public class AlipayOrderCallback extends ResponseCallback {
    public final EconomicalDesktopFragment fragment;

    public AlipayOrderCallback(EconomicalDesktopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(HttpResponse<String> response) {
        try {
            JSONObject object = new JSONObject(response.body);
            String errCode = object.getString("errcode");
            if (errCode.equals("200")) {
                String data = object.getString("data");
                AlipayTask task = new AlipayTask(this, data);
                (new Thread(task)).start();
                // Coupon type and id go back to 0 as soon as the order is issued, before any
                // payment result arrives.
                EconomicalDesktopFragment.setCouponType(this.fragment, 0);
                EconomicalDesktopFragment.setCouponID(this.fragment, 0);
            } else if (errCode.equals("1001")) {
                CommonUtils.putBooleanSetting(MyApplication.appContext, "isLogin", false);
                Toasty.a(MyApplication.appContext, "登录状态过期请重新登录！").show();
                this.fragment.startActivity(new Intent(MyApplication.appContext, LoginActivity.class));
            } else if (errCode.equals("300")) {
                Toasty.a(MyApplication.appContext, "未通过实名认证，请先实名认证").show();
                EconomicalDesktopFragment.callShowRealNameDialog(this.fragment);
            } else {
                Toasty.b(MyApplication.appContext, "数据异常请稍后再试").show();
            }
        } catch (JSONException e) {
            // On a parse failure only the stack trace is printed; no thread starts and the coupon
            // stays selected.
            e.printStackTrace();
        }
    }
}
