/*
 * Shows the outcome of a group file delete request: response.a is parsed as JSON, errcode "200"
 * shows a deletion-success text, "400" shows the server's errmsg, and any other code shows
 * nothing.
 */
package app.user.listener;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.User.activity.ShareCloudGroupDeleteFileActivity;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareGroupFileDeleteCallback extends e_2 {
    public ShareGroupFileDeleteCallback(ShareCloudGroupDeleteFileActivity activity) {

    }

    @Override
    public void b(a_2<String> response) {
        JSONObject jsonObject = null;
        try {
            // A malformed reply is only printed, so no message appears.
            jsonObject = new JSONObject(response.a);
            String state = jsonObject.getString("errcode");
            if (state.equals("200")) {
                Toasty.c(MyApplication.context, "删除成功").show();
            } else if (state.equals("400")) {
                Toasty.c(MyApplication.context, jsonObject.getString("errmsg")).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
