/*
 * Handles the reply to a receive request from UserVerifyActivity through two overrides. Method a
 * passes response.b to e.q.a.i.a_2.a and closes both the loading dialog and the photo popup.
 * Method b closes the loading dialog and then branches on errcode. On "200" it closes the popup,
 * stores Verified as "2" and shows a success toast. On "400" it closes the popup and shows errmsg.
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

public class UserVerifyReceiveCallback extends e_2 {
    public final UserVerifyActivity activity;

    public UserVerifyReceiveCallback(UserVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(a_2<String> response) {
        e.q.a.i.a_2.a(response.b);
        UserVerifyActivity.getLoadingDialog(activity).dismiss();
        UserVerifyActivity.getPhotoPopup(activity).dismiss();
    }

    @Override
    public void b(a_2<String> response) {
        UserVerifyActivity.getLoadingDialog(activity).dismiss();
        try {
            JSONObject jObject = new JSONObject(response.a);
            String errcode = jObject.getString("errcode");
            if (errcode.equals("200")){
                // Other errcodes leave the photo popup open, unlike method a, which closes it
                // unconditionally.
                UserVerifyActivity.getPhotoPopup(activity).dismiss();
                CommonUtils.putStringSetting(MyApplication.context, "Verified", "2");
                Toasty.c(MyApplication.context, "领取成功").show();
            } else if (errcode.equals("400")){
                UserVerifyActivity.getPhotoPopup(activity).dismiss();
                Toasty.a(MyApplication.context, jObject.getString("errmsg")).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
