/*
 * Handles the server reply to a login request from LoginActivity. The override of b parses
 * response.a as JSON and, on errcode "200", writes the user's profile fields, token and login
 * flags into settings, then opens MainActivity and finishes the login screen. Errcode "400" asks
 * the activity to show its bind popup instead; any other code, or a JSON error that is only
 * printed, changes nothing on screen.
 */
package app.user.listener;

import android.content.Intent;

import com.lorrinor.file.MainActivity;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.User.activity.LoginActivity;

import e.q.a.c.e_2;
import e.q.a.g.a_2;
import app.util.CommonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginSuccessCallback extends e_2 {

  public final LoginActivity activity;

  public LoginSuccessCallback(LoginActivity activity) {
    this.activity = activity;
  }

  @Override public void b(a_2<String> response) {
    JSONObject data = null;
    try {
      data = new JSONObject(response.a);
      String state = data.getString("errcode");
      if (state.equals("200")) {
        // Fields are read one at a time between writes, so a missing key throws partway through,
        // leaves settings partly updated and skips the navigation.
        JSONObject info = data.getJSONObject("data");
        JSONObject user = info.getJSONObject("user");
        CommonUtils.putStringSetting(MyApplication.context, "id", user.getString("id"));
        CommonUtils.putStringSetting(MyApplication.context, "vipstop", user.getString("vipstop"));
        CommonUtils.putStringSetting(MyApplication.context, "vipstart", user.getString("vipstart"));
        CommonUtils.putBooleanSetting(MyApplication.context, "isNewUser", info.getBoolean("isNewUser"));
        CommonUtils.putStringSetting(MyApplication.context, "account", user.getString("account"));
        CommonUtils.putStringSetting(MyApplication.context, "allsize", user.getString("allsize"));
        CommonUtils.putStringSetting(MyApplication.context, "usesize", user.getString("usesize"));
        CommonUtils.putStringSetting(MyApplication.context, "nike_name", user.getString("nike_name"));
        CommonUtils.putStringSetting(MyApplication.context, "vip", user.getString("vip"));
        CommonUtils.putStringSetting(MyApplication.context, "vipleve", user.getString("vipleve"));
        CommonUtils.putStringSetting(MyApplication.context, "avatar", user.getString("avatar"));
        CommonUtils.putStringSetting(MyApplication.context,"phoneNumber", user.getString("phone"));
        CommonUtils.putStringSetting(MyApplication.context, "token", info.getString("token"));
        CommonUtils.putBooleanSetting(MyApplication.context, "isNewUser", info.getBoolean("isNewUser"));
        CommonUtils.putStringSetting(MyApplication.context, "share_cloud_group",
            user.getString("show_share_group"));
        CommonUtils.putBooleanSetting(MyApplication.context, "isPermissionShow", true);
        CommonUtils.putStringSetting(MyApplication.context, "Verified", user.getString("is_verified"));
        CommonUtils.putStringSetting(MyApplication.context, "is_create_account", user.getString("is_create_account"));
        CommonUtils.putStringSetting(MyApplication.context, "is_reset_password",
            user.getString("is_reset_password"));
        // isLogin is set to true and the two list-shown flags are reset to false before the screen
        // switch.
        CommonUtils.putBooleanSetting(MyApplication.context, "isLogin", true);
        CommonUtils.putBooleanSetting(MyApplication.context, "perListShow", false);
        CommonUtils.putBooleanSetting(MyApplication.context, "groupListShow", false);
        // REORDER_TO_FRONT reuses a MainActivity already in the task rather than stacking a new
        // one, and finish takes the login screen off the back stack.
        Intent inside = new Intent(activity, MainActivity.class);
        inside.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivity(inside);
        activity.finish();
      } else if (state.equals("400")) {
        // For "400" no error text is shown here; the activity's bind popup is opened in its place.
        LoginActivity.callShowBindPopup(activity);
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
