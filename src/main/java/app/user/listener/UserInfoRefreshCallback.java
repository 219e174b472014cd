/*
 * On errcode "200" in the reply, sends the activity's stored avatar file and avatar path to
 * UserInfoActivity.sendToOss. Any other errcode is ignored and a parse error is only printed. Both
 * the file and the path must already be set on the activity before this reply arrives.
 */
package app.user.listener;

import com.lorrinor.file.User.activity.UserInfoActivity;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfoRefreshCallback extends e_2 {

    public final UserInfoActivity activity;

    public UserInfoRefreshCallback(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(a_2<String> response) {
        try {
            JSONObject jsonObject = new JSONObject(response.a);
            String errcode = jsonObject.getString("errcode");
            if (errcode.equals("200")) {
                UserInfoActivity.sendToOss(activity, UserInfoActivity.getAvatarFile(activity), UserInfoActivity.getAvatarPath(activity));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
