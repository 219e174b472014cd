/*
 * Reads the JSON reply's errcode as a string and branches on it. Code 200 stores data.token under
 * the "token" setting. Code 1001 clears "isLogin", shows a message and opens LoginActivity. Any
 * other code does nothing. Because the intent is started from the application context rather than
 * an activity, it needs FLAG_ACTIVITY_NEW_TASK.
 */
package app.util;

import android.content.Intent;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.User.activity.LoginActivity;

import http.callback.ResponseCallback;
import http.model.HttpResponse;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginResponseCallback extends ResponseCallback {

    @Override
    public void onSuccess(HttpResponse<String> response) {
        try {
            JSONObject reply = new JSONObject(response.body);
            String code = reply.getString("errcode");
            // A missing errcode, data or token field raises JSONException. That exception is only
            // printed, and a partly handled reply stores nothing.
            if (code.equals("200")) {
                JSONObject data = reply.getJSONObject("data");
                String token = data.getString("token");
                CommonUtils.putStringSetting(MyApplication.context, "token", token);
            } else if (code.equals("1001")) {
                CommonUtils.putBooleanSetting(MyApplication.context, "isLogin", false);

                Toasty.a(MyApplication.context, "登录状态过期请重新登录！").show();
                Intent intent2 = new Intent(MyApplication.context, LoginActivity.class);
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyApplication.context.startActivity(intent2);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
