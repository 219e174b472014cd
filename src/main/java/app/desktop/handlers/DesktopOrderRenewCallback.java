/*
 * Handles the server reply after a renewal request. On errcode "200", the data field is saved as
 * the acBalance string setting and the activity's callShowLoadingDialog runs. On "1001", the
 * isLogin setting is cleared and the login screen opens. Other codes show a generic message, and
 * parse errors are only printed.
 */
package app.desktop.handlers;

import android.content.Intent;

import http.callback.ResponseCallback;
import http.model.HttpResponse;
import app.util.CommonUtils;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.PrivateCloud.Activity.DesktopOrderRenewActivity;
import com.lorrinor.file.User.activity.LoginActivity;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

public class DesktopOrderRenewCallback extends ResponseCallback {
    public final DesktopOrderRenewActivity activity;

    public DesktopOrderRenewCallback(DesktopOrderRenewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(HttpResponse<String> response) {
        try {
            JSONObject jsonObject = new JSONObject(response.body);
            String errcode = jsonObject.getString("errcode");
            if (errcode.equals("200")) {
                String data = jsonObject.getString("data");
                // data is stored as raw text from getString without being parsed as a number, so
                // whatever text the server returns becomes the acBalance setting.
                CommonUtils.putStringSetting(MyApplication.appContext, "acBalance", data);
                DesktopOrderRenewActivity.callShowLoadingDialog(activity);
            } else if (errcode.equals("1001")) {//重新登录
                //登陆状态设为false
                CommonUtils.putBooleanSetting(MyApplication.appContext, "isLogin", false);
                Toasty.a(MyApplication.appContext, "请重新登录！").show();
                Intent intentLogin = new Intent(MyApplication.appContext, LoginActivity.class);
                activity.startActivity(intentLogin);
            } else {
                Toasty.a(MyApplication.appContext, "数据异常请稍后再试").show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
