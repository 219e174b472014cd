/*
 * Handles the reply to verifying the current phone number. Errcode "200" shows a toast and
 * replaces userModifyVerphoneNumberLl with userModifyNewphoneNumberLl, which moves the screen to
 * the new-number step. Errcode "400" toasts the reply's errmsg. Errcode "1001" clears isLogin and
 * opens LoginActivity.
 */
package app.user.listener;

import android.content.Intent;
import android.view.View;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.User.activity.LoginActivity;
import com.lorrinor.file.User.activity.UserPhoneNumberModifyActivity;

import e.q.a.c.e_2;
import e.q.a.g.a_2;
import app.util.CommonUtils;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

public class UserPhoneNumberVerifyCallback extends e_2 {

    public final UserPhoneNumberModifyActivity activity;

    public UserPhoneNumberVerifyCallback(UserPhoneNumberModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(a_2<String> response) {
        try {
            JSONObject responseObj = new JSONObject(response.a);
            String errCode = responseObj.getString("errcode");
            if (errCode.equals("200")) {
                Toasty.c(MyApplication.context, "\u9a8c\u8bc1\u6210\u529f").show();
                // Swapping these two layouts is the only step change. Any other outcome leaves the
                // verification layout visible, so the user stays on the first step.
                this.activity.userModifyVerphoneNumberLl.setVisibility(View.GONE);
                this.activity.userModifyNewphoneNumberLl.setVisibility(View.VISIBLE);
            } else if (errCode.equals("400")) {
                Toasty.a(MyApplication.context, responseObj.getString("errmsg")).show();
            } else if (errCode.equals("1001")) {
                CommonUtils.putBooleanSetting(MyApplication.context, "isLogin", false);
                Toasty.a(MyApplication.context, "\u767b\u5f55\u72b6\u6001\u8fc7\u671f\u8bf7\u91cd\u65b0\u767b\u5f55\uff01").show();
                // isLogin is already false when LoginActivity starts, and this activity is not
                // finished, so it remains beneath the login screen.
                this.activity.startActivity(new Intent(MyApplication.context, LoginActivity.class));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
