/*
 * Handles the server's reply to an invite request sent by InviteSubmitListener. It parses the body
 * as JSON and compares errcode as a string. On "200" it reports success with the account name and
 * closes the invite popup. On "1001" it stores isLogin as false and opens LoginActivity. Any other
 * code shows the server's errmsg.
 */
package app.cloud.share.popup;

import android.content.Intent;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.User.activity.LoginActivity;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

import http.callback.ResponseCallback;
import http.model.HttpResponse;
import app.util.CommonUtils;

public class InviteCallback extends ResponseCallback {
    private final InviteSubmitListener popup;
    private final String account;

    public InviteCallback(InviteSubmitListener popup, String account) {
        this.popup = popup;
        this.account = account;
    }

    @Override
    public void onSuccess(HttpResponse<String> response) {
        try {
            JSONObject message = new JSONObject(response.body);
            String errcode = message.getString("errcode");
            if (errcode.equals("200")) { //表示请求成功
                Toasty.c(InvitePopup.getContext(popup.popup), "<" + account + ">邀请成功").show();
                popup.popup.dismiss();
            } else if(errcode.equals("1001")) { // 表示请重新登陆
                CommonUtils.putBooleanSetting(MyApplication.appContext, "isLogin", false);
                Toasty.a(MyApplication.appContext, "登录状态过期请重新登录！").show();
                Intent intent = new Intent(MyApplication.appContext, LoginActivity.class);
                InvitePopup.getContext(popup.popup).startActivity(intent);
            } else {
                Toasty.a(InvitePopup.getContext(popup.popup), message.getString("errmsg")).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
