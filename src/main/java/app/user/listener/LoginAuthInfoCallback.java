/*
 * Receives the auth string in data and, on errcode 200, starts Alipay authorization on a new
 * thread through AliAuthRunnable. Other errcodes are ignored without feedback.
 */
package app.user.listener;

import com.lorrinor.file.User.activity.LoginActivity;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginAuthInfoCallback extends e_2 {
    public final LoginActivity activity;

    public LoginAuthInfoCallback(LoginActivity activity) {
        this.activity = activity;
    }


    @Override
    public void b(a_2<String> response) {
        try {
            JSONObject jsonObject = new JSONObject(response.a);
            String errcode = jsonObject.getString("errcode");
            if (errcode.equals("200")) {
                String authInfo = jsonObject.getString("data");
                // The runnable reads this callback's activity field, so the callback itself is
                // passed in rather than the activity.
                Runnable authRunnable = new AliAuthRunnable(this, authInfo);
                // 开启一个线程调用授权
                Thread authThread = new Thread(authRunnable);
                authThread.start();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
