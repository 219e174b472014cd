/*
 * Handles the reply to a verification-code request. On errcode 200 it starts the activity's
 * countdown timer and locks the phone field. On 400 it shows the server's errmsg, and on any other
 * code a fixed retry message.
 */
package app.user.listener;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.User.activity.LoginActivity;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginSendCodeCallback extends e_2 {
    public final LoginActivity activity;

    public LoginSendCodeCallback(LoginActivity activity) {
        this.activity = activity;
    }


    @Override
    public void b(a_2<String> response) {
        try {
            JSONObject jsonObject = new JSONObject(response.a);
            String errcode = jsonObject.getString("errcode");
            if (errcode.equals("200")) {
                LoginActivity.getCountDownTimer(activity).start();
                // setFocusable(false) keeps the phone number from being edited once a code has
                // been sent to it.
                activity.userLoginPhoneNumberEt.setFocusable(false);
            } else if (errcode.equals("400")) {
                Toasty.d(MyApplication.context, jsonObject.getString("errmsg")).show();
            } else {
                Toasty.d(MyApplication.context, "发送失败请稍后再试").show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
