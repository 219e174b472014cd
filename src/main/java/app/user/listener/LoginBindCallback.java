/*
 * Handles the server reply to a binding request made from LoginActivity. The override of b parses
 * response.a as JSON; on errcode "200" it copies the user fields and the token from data into
 * settings, marks the session as logged in, closes the loading popup, opens MainActivity and
 * finishes the login screen. Other codes and JSON errors also close the popup, showing errmsg for
 * "400" and a fixed retry text otherwise, and the override of a passes response.b on and then
 * closes it.
 */
package app.user.listener;

import android.content.Intent;

import com.lorrinor.file.MainActivity;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.User.activity.LoginActivity;

import e.q.a.c.e_2;
import e.q.a.g.a_2;
import app.util.CommonUtils;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginBindCallback extends e_2 {

  public final LoginActivity activity;

  public LoginBindCallback(LoginActivity activity) {
    this.activity = activity;
  }

  @Override public void b(a_2<String> response) {
    JSONObject data = null;
    try {
      data = new JSONObject(response.a);
      String state = data.getString("errcode");
      if (state.equals("200")) {
        // Each getString and getBoolean throws JSONException when its key is missing, so one
        // absent field stops the remaining writes and jumps to the catch, while the settings
        // written before it stay stored.
        JSONObject info = data.getJSONObject("data");
        JSONObject user = info.getJSONObject("user");
        CommonUtils.putStringSetting(MyApplication.context, "id", user.getString("id"));
        CommonUtils.putBooleanSetting(MyApplication.context, "isNewUser", info.getBoolean("isNewUser"));
        CommonUtils.putStringSetting(MyApplication.context, "vipstop", user.getString("vipstop"));
        CommonUtils.putStringSetting(MyApplication.context, "vipstart", user.getString("vipstart"));
        CommonUtils.putStringSetting(MyApplication.context, "account", user.getString("account"));
        CommonUtils.putStringSetting(MyApplication.context, "allsize", user.getString("allsize"));
        CommonUtils.putStringSetting(MyApplication.context, "usesize", user.getString("usesize"));
        CommonUtils.putStringSetting(MyApplication.context, "nike_name", user.getString("nike_name"));
        CommonUtils.putStringSetting(MyApplication.context, "vip", user.getString("vip"));
        CommonUtils.putStringSetting(MyApplication.context, "vipleve", user.getString("vipleve"));
        CommonUtils.putStringSetting(MyApplication.context, "avatar", user.getString("avatar"));
        // The server field phone is stored under the key phoneNumber, and below it
        // show_share_group and is_verified go under share_cloud_group and Verified, so readers
        // must use these setting keys.
        CommonUtils.putStringSetting(MyApplication.context,"phoneNumber", user.getString("phone"));
        CommonUtils.putStringSetting(MyApplication.context, "token", info.getString("token"));
        CommonUtils.putStringSetting(MyApplication.context, "share_cloud_group",
            user.getString("show_share_group"));
        CommonUtils.putBooleanSetting(MyApplication.context, "isPermissionShow", true);
        CommonUtils.putStringSetting(MyApplication.context, "Verified", user.getString("is_verified"));
        CommonUtils.putStringSetting(MyApplication.context, "is_create_account",
            user.getString("is_create_account"));
        CommonUtils.putStringSetting(MyApplication.context, "is_reset_password",
            user.getString("is_reset_password"));
        CommonUtils.putBooleanSetting(MyApplication.context, "isLogin", true);
        CommonUtils.putBooleanSetting(MyApplication.context, "perListShow", false);
        CommonUtils.putBooleanSetting(MyApplication.context, "groupListShow", false);
        // REORDER_TO_FRONT brings a MainActivity already in the task forward instead of creating
        // another one, and finish then takes the login screen off the back stack.
        LoginActivity.getLoadingPopup(activity).dismiss();
        Intent inside = new Intent(activity, MainActivity.class);
        inside.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivity(inside);
        activity.finish();
      } else if (state.equals("400")) {
        LoginActivity.getLoadingPopup(activity).dismiss();
        Toasty.a(MyApplication.context, data.getString("errmsg")).show();
      } else {
        LoginActivity.getLoadingPopup(activity).dismiss();
        Toasty.a(MyApplication.context, "绑定失败请重试").show();
      }
    } catch (JSONException e) {
      // The loading popup is dismissed on every branch of b, including a parse failure, and again
      // in a, so it does not stay on screen after a reply.
      LoginActivity.getLoadingPopup(activity).dismiss();
      e.printStackTrace();
    }
  }

  @Override
  public void a(a_2<String> response) {
    e.q.a.i.a_2.a(response.b);
    LoginActivity.getLoadingPopup(activity).dismiss();
  }

}
