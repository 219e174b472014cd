/*
 * Handles the verification reply for UserVerifyActivity. The loading dialog is dismissed before
 * parsing, so it closes whatever the reply holds. Errcode "200" stores Verified as "1" and calls
 * openPhotoPopup. "300" shows the server's errmsg. Any other code, or a parse failure, shows
 * nothing.
 */
package app.user.listener;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.User.activity.UserVerifyActivity;

import app.util.CommonUtils;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

public class UserVerifyCodeCallback extends e_2 {
    public final UserVerifyActivity activity;

    public UserVerifyCodeCallback(UserVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(a_2<String> response) {
        UserVerifyActivity.getLoadingDialog(activity).dismiss();
        try {
            JSONObject jObject = new JSONObject(response.a);
            String errcode = jObject.getString("errcode");
            if (errcode.equals("200")){
                // Verified becomes "1" here; UserVerifyReceiveCallback later sets it to "2".
                CommonUtils.putStringSetting(MyApplication.context, "Verified", "1");
                UserVerifyActivity.openPhotoPopup(activity);
            } else if (errcode.equals("300")){
                Toasty.a(MyApplication.context, jObject.getString("errmsg")).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
