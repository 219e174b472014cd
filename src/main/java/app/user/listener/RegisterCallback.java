/*
 * Handles the reply to a registration request. On errcode "200" it opens BindUserPhoneActivity and
 * passes the account and password captured at construction as the "account" and "password" extras.
 * On "400" it says the account is already registered, and on any other code it shows a generic
 * data error message.
 */
package app.user.listener;

import android.content.Intent;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.User.activity.BindUserPhoneActivity;
import com.lorrinor.file.User.activity.RegisterActivity;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterCallback extends e_2 {

    public final RegisterActivity activity;
    public final String account;
    public final String password;

    public RegisterCallback(RegisterActivity activity, String account, String password) {
        this.activity = activity;
        this.account = account;
        this.password = password;
    }

    @Override
    public void b(a_2<String> response) {
        try {
            JSONObject jsonObject = new JSONObject(response.a);
            String errorCode = jsonObject.getString("errcode");
            if (errorCode.equals("200")) {
                // The account and password come from the constructor, not from the reply, so
                // whatever the caller passed in is exactly what the next screen receives.
                Intent intent = new Intent(activity, BindUserPhoneActivity.class);
                intent.putExtra("account", account);
                intent.putExtra("password", password);
                activity.startActivity(intent);
            } else if (errorCode.equals("400")) {
                Toasty.d(MyApplication.context, "该账号已被注册").show();
            } else {
                Toasty.a(MyApplication.context, "数据异常请稍后再试").show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
