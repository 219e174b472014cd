/*
 * Turns the order reply for UpgradeSpaceActivity into an Alipay payment. On errcode "200" the data
 * string goes with this callback to AlipayPayRunnable, which runs on a new thread and reports back
 * through the activity's handler. "1001" clears the stored isLogin flag and opens LoginActivity.
 * Other codes show a toast.
 */
package app.user.listener;

import android.content.Intent;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.User.activity.LoginActivity;
import com.lorrinor.file.User.activity.UpgradeSpaceActivity;

import app.util.CommonUtils;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

public class UpgradeSpaceOrderCallback extends e_2 {
    public final UpgradeSpaceActivity activity;

    public UpgradeSpaceOrderCallback(UpgradeSpaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(a_2<String> response) {
        try {
            JSONObject jObject = new JSONObject(response.a);
            String errcode = jObject.getString("errcode");
            if (errcode.equals("200")){
                String sign = jObject.getString("data");

                // this is passed rather than the activity because AlipayPayRunnable reaches the
                // activity through the callback's activity field.
                Runnable payRunnable = new AlipayPayRunnable(this, sign);
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            } else if (errcode.equals("1001")){
                CommonUtils.putBooleanSetting(MyApplication.context, "isLogin", false);
                Toasty.a(MyApplication.context, "登录状态过期请重新登录！").show();
                Intent intent = new Intent(MyApplication.context, LoginActivity.class);
                activity.startActivity(intent);
            } else {
                Toasty.b(MyApplication.context, "数据异常请稍后再试").show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
