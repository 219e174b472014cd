/*
 * Handles replies to a request for a password recovery code. a(response) passes response.b to
 * e.q.a.i.a_2.a and shows a failure message. b parses response.a and shows that same failure
 * message for any errcode other than "200". On "200" it shows a success message and starts a new
 * PhoneCodeTimer on the activity.
 */
package app.user.listener;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.User.activity.ForgetPasswordActivity;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgetPasswordSendCodeCallback extends e_2 {

    public final ForgetPasswordActivity activity;

    public ForgetPasswordSendCodeCallback(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(a_2<String> response) {
        e.q.a.i.a_2.a(response.b);
        Toasty.a(MyApplication.context, "发送失败").show();
    }

    @Override
    public void b(a_2<String> response) {
        try {
            JSONObject jsonObject = new JSONObject(response.a);
            String errcode = jsonObject.getString("errcode");
            if (errcode.equals("200")) {
                Toasty.c(MyApplication.context, "发送成功").show();
                // The timer is stored through setCountDownTimer before start is called, so the
                // running instance is the one later reachable through getCountDownTimer. Each
                // successful reply replaces the stored timer with a new one.
                ForgetPasswordActivity.setCountDownTimer(activity, this.activity.new PhoneCodeTimer(120000L, 1000L));
                ForgetPasswordActivity.getCountDownTimer(activity).start();
            } else {
                Toasty.a(MyApplication.context, "发送失败").show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
