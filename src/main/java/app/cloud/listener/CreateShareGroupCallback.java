/*
 * Handles the server's reply after a shared cloud group is created, keyed on the JSON errcode.
 * Depending on the code, it clears the group-name field, saves the returned data in settings,
 * shows the server's message, or ends the login session and opens LoginActivity. The activity and
 * the group name are kept at construction, so the reply can update that screen and name the group
 * in its toast.
 */
package app.cloud.listener;

import android.content.Intent;

import com.lorrinor.file.CloudDisk.Activity.CreateShareColudGroupActivity;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.User.activity.LoginActivity;

import e.q.a.c.e_2;
import e.q.a.g.a_2;
import app.util.CommonUtils;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateShareGroupCallback extends e_2 {
    public final String groupName;
    public final CreateShareColudGroupActivity activity;

    public CreateShareGroupCallback(CreateShareColudGroupActivity createShareColudGroupActivity, String str) {
        this.activity = createShareColudGroupActivity;
        this.groupName = str;
    }

    @Override
    public void b(a_2<String> response) {
        try {
            JSONObject jSONObject = new JSONObject(response.a);
            String string = jSONObject.getString("errcode");
            if (string.equals("200")) {
                this.activity.shareCloudGroupNameEt.setText("");
                Toasty.b(MyApplication.context, "创建共享组<" + this.groupName + ">成功").show();
            } else if (string.equals("300")) {
                // Code 300 is also shown as a success. It first stores the data string under the
                // share_cloud_group setting and leaves the name field as typed.
                String string2 = jSONObject.getString("data");
                CommonUtils.putStringSetting(MyApplication.context, "share_cloud_group", string2);
                Toasty.b(MyApplication.context, "创建共享组<" + this.groupName + ">成功").show();
            } else if (string.equals("400")) {
                Toasty.a(MyApplication.context, jSONObject.getString("errmsg")).show();
            } else if (string.equals("1001")) {
                // Code 1001 sets isLogin to false before LoginActivity is started from the stored
                // activity.
                CommonUtils.putBooleanSetting(MyApplication.context, "isLogin", false);
                Toasty.a(MyApplication.context, "登录状态过期请重新登录！").show();
                this.activity.startActivity(new Intent(MyApplication.context, LoginActivity.class));
            } else {
                Toasty.a(MyApplication.context, "共享组创建失败请重试").show();
            }
        } catch (JSONException e) {
            // A body that is not valid JSON, or has no errcode, ends here with a stack trace and
            // no toast.
            e.printStackTrace();
        }
    }
}
