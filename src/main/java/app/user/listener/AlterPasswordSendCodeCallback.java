/*
 * Reacts to the verification-code request sent from AlterPasswordActivity. Errcode "200" starts
 * the activity's countdown timer and shows a success toast. Any other code shows a failure toast.
 */
package app.user.listener;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.User.activity.AlterPasswordActivity;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

public class AlterPasswordSendCodeCallback extends e_2 {
    public final AlterPasswordActivity activity;

    public AlterPasswordSendCodeCallback(AlterPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(a_2<String> response) {
        try {
            JSONObject jObject = new JSONObject(response.a);
            String errcode = jObject.getString("errcode");
            if (errcode.equals("200")){
                // The timer starts only after the server confirms, so a failed or unparsable reply
                // leaves the countdown unstarted.
                AlterPasswordActivity.getCodeTimer(activity).start();
                Toasty.c(MyApplication.context, "验证码发送成功").show();
            } else {
                Toasty.d(MyApplication.context, "数据异常请稍后再试").show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
