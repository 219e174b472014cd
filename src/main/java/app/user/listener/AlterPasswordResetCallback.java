/*
 * Handles the reply to setting a password from AlterPasswordActivity. On errcode "200" it stores
 * is_reset_password as "1", shows a confirmation toast and finishes the activity. On "400" it
 * shows the server's own errmsg text. Any other code gets a generic failure toast, and the screen
 * stays open.
 */
package app.user.listener;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.User.activity.AlterPasswordActivity;

import app.util.CommonUtils;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

public class AlterPasswordResetCallback extends e_2 {
    public final AlterPasswordActivity activity;

    public AlterPasswordResetCallback(AlterPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(a_2<String> response) {
        try {
            JSONObject jObject = new JSONObject(response.a);
            String errcode = jObject.getString("errcode");
            if (errcode.equals("200")){
                CommonUtils.putStringSetting(MyApplication.context, "is_reset_password","1");
                Toasty.c(MyApplication.context, "设置成功").show();
                activity.finish();
            } else if (errcode.equals("400")){
                // errmsg is read only in this branch; if it is missing, getString throws and no
                // toast appears.
                Toasty.a(MyApplication.context, jObject.getString("errmsg")).show();
            } else {
                Toasty.a(MyApplication.context, "密码设置失败").show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
