/*
 * Handles the server's reply to a password change on the shared-folder forgot-password screen. It
 * parses response.a as JSON; errcode "200" toasts a success message and finishes the activity, and
 * "400" toasts the server's errmsg.
 */
package app.cloud.listener;

import com.lorrinor.file.CloudDisk.Activity.ShareCloudFolderForgetPasswordActivity;
import com.lorrinor.file.MyApplication;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePasswordCallback extends e_2 {

    /**
     * Kept only so a successful reply can finish this screen.
     */
    public final ShareCloudFolderForgetPasswordActivity activity;

    public ChangePasswordCallback(ShareCloudFolderForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(a_2<String> response) {
        JSONObject obj;
        try {
            obj = new JSONObject(response.a);
            String errcode = obj.getString("errcode");
            // Any errcode other than "200" or "400" does nothing. A body that is not JSON or lacks
            // errcode throws JSONException, which is only printed, so the user sees no message.
            if (errcode.equals("200")) {
                Toasty.c(MyApplication.context, "密码修改成功").show();
                activity.finish();
            } else if (errcode.equals("400")) {
                Toasty.c(MyApplication.context, obj.getString("errmsg")).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
