/*
 * Handles the reply to the password reset request. On errcode "200" it shows a success message and
 * finishes ForgetPasswordActivity. Any other errcode shows a failure message and keeps the screen
 * open so the user can retry.
 */
package app.user.listener;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.User.activity.ForgetPasswordActivity;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgetPasswordResetCallback extends e_2 {

    public final ForgetPasswordActivity activity;

    public ForgetPasswordResetCallback(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(a_2<String> response) {
        try {
            JSONObject jsonObject = new JSONObject(response.a);
            String errcode = jsonObject.getString("errcode");
            if (errcode.equals("200")) {
                Toasty.c(MyApplication.context, "修改成功").show();
                this.activity.finish();
            } else {
                Toasty.a(MyApplication.context, "修改失败请重试").show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
