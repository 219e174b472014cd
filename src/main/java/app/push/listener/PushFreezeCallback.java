/*
 * Handles the response to a freeze request made from PushResponseActivity. It dismisses the
 * loading popup and the dialog popup, then parses the body as JSON. An errcode of "200" shows a
 * freeze-succeeded toast, opens LoginActivity and finishes the activity. Any other code shows a
 * freeze-failed toast.
 */
package app.push.listener;

import android.content.Intent;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.Receiver.activity.PushResponseActivity;
import com.lorrinor.file.User.activity.LoginActivity;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

public class PushFreezeCallback extends e.q.a.c.e_2 {

    public final PushResponseActivity activity;

    public PushFreezeCallback(PushResponseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(e.q.a.g.a_2<String> response) {
        // Both popups are dismissed before parsing, so they close even when the body is not valid
        // JSON.
        PushResponseActivity.getLoadingPopup(this.activity).dismiss();
        PushResponseActivity.getPopup(this.activity).dismiss();

        try {
            JSONObject obj = new JSONObject(response.a);
            if (obj.getString("errcode").equals("200")) {
                Toasty.c(MyApplication.context, "账号冻结成功").show();
                this.activity.startActivity(new Intent(this.activity, LoginActivity.class));
                this.activity.finish();
            } else {
                Toasty.a(MyApplication.context, "账号冻结失败").show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
