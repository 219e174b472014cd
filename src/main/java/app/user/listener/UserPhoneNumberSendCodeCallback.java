/*
 * Reacts to a JSON reply for UserPhoneNumberModifyActivity. Errcode "200" starts the activity's
 * countdown timer and shows one toast, and any other errcode shows a different toast instead. The
 * timer is started only on "200", so a rejected request leaves it idle.
 */
package app.user.listener;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.User.activity.UserPhoneNumberModifyActivity;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

public class UserPhoneNumberSendCodeCallback extends e_2 {

    public final UserPhoneNumberModifyActivity activity;

    public UserPhoneNumberSendCodeCallback(UserPhoneNumberModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(a_2<String> response) {
        try {
            JSONObject responseObj = new JSONObject(response.a);
            String errCode = responseObj.getString("errcode");
            if (errCode.equals("200")) {
                UserPhoneNumberModifyActivity.getCountDownTimer(this.activity).start();
                Toasty.c(MyApplication.context, "\u9a8c\u8bc1\u7801\u53d1\u9001\u6210\u529f").show();
            } else {
                Toasty.d(MyApplication.context, "\u6570\u636e\u5f02\u5e38\u8bf7\u7a0d\u540e\u518d\u8bd5").show();
            }
        } catch (JSONException e) {
            // A body that fails to parse shows no toast and leaves the timer unstarted.
            e.printStackTrace();
        }
    }
}
