/*
 * Handles the reply to a login request. The method b parses the JSON body and checks errcode. When
 * errcode is "200", it copies fields from data and data.user into app settings through
 * CommonUtils, sets fixed flags, closes the loading popup, opens MainActivity and finishes the
 * LoginActivity. On any other code it closes the popup and shows the server's errmsg. The method a
 * closes the popup without parsing anything.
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

public class LoginResultCallback extends e_2 {
    public final LoginActivity activity;
    public final String password;

    /**
     * Holds the LoginActivity so each path can reach its loading popup and start or finish it.
     */
    public LoginResultCallback(LoginActivity activity, String password) {
        this.activity = activity;
        this.password = password;
    }


    @Override
    public void b(a_2<String> response) {
        // Any malformed body or missing key below throws JSONException, which lands in the single
        // catch at the end.
        try {
            JSONObject jsonObject = new JSONObject(response.a);
            String errcode = jsonObject.getString("errcode");
            // Android's org.json getString turns a numeric 200 into "200", so a numeric or a
            // string code both match.
            if (errcode.equals("200")) {
                // The keys are read one by one as they are stored, so a missing key partway
                // through leaves the earlier settings written and skips the rest.
                JSONObject dataObject = jsonObject.getJSONObject("data");
                JSONObject userObject = dataObject.getJSONObject("user");
                CommonUtils.putStringSetting(MyApplication.context, "id", userObject.getString("id"));
                CommonUtils.putBooleanSetting(MyApplication.context, "isNewUser", dataObject.getBoolean("isNewUser"));
                CommonUtils.putStringSetting(MyApplication.context, "vipstop", userObject.getString("vipstop"));
                CommonUtils.putStringSetting(MyApplication.context, "vipstart", userObject.getString("vipstart"));
                CommonUtils.putStringSetting(MyApplication.context, "account", userObject.getString("account"));
                CommonUtils.putStringSetting(MyApplication.context, "allsize", userObject.getString("allsize"));
                CommonUtils.putStringSetting(MyApplication.context, "usesize", userObject.getString("usesize"));
                CommonUtils.putStringSetting(MyApplication.context, "nike_name", userObject.getString("nike_name"));
                CommonUtils.putStringSetting(MyApplication.context, "vip", userObject.getString("vip"));
                CommonUtils.putStringSetting(MyApplication.context, "vipleve", userObject.getString("vipleve"));
                CommonUtils.putStringSetting(MyApplication.context, "avatar", userObject.getString("avatar"));
                // The response key phone is stored under the setting name phoneNumber.
                CommonUtils.putStringSetting(MyApplication.context, "phoneNumber", userObject.getString("phone"));
                CommonUtils.putStringSetting(MyApplication.context, "token", dataObject.getString("token"));
                // The response key show_share_group is stored under the setting name
                // share_cloud_group.
                CommonUtils.putStringSetting(MyApplication.context, "share_cloud_group", userObject.getString("show_share_group"));
                CommonUtils.putBooleanSetting(MyApplication.context, "isPermissionShow", true);
                CommonUtils.putStringSetting(MyApplication.context, "Verified", userObject.getString("is_verified"));
                CommonUtils.putStringSetting(MyApplication.context, "is_create_account", userObject.getString("is_create_account"));
                CommonUtils.putStringSetting(MyApplication.context, "is_reset_password", userObject.getString("is_reset_password"));
                // isLogin is written after every user field, so it only becomes true once all the
                // earlier reads have succeeded.
                CommonUtils.putBooleanSetting(MyApplication.context, "isLogin", true);
                CommonUtils.putBooleanSetting(MyApplication.context, "perListShow", false);
                CommonUtils.putBooleanSetting(MyApplication.context, "groupListShow", false);
                LoginActivity.getLoadingPopup(activity).dismiss();//隐藏加载弹窗
                Intent intent = new Intent(activity, MainActivity.class);
                // REORDER_TO_FRONT brings an existing MainActivity in the task to the front
                // instead of stacking a new copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                activity.startActivity(intent);
                // Finishing removes the login screen, so Back from MainActivity does not return to
                // it.
                activity.finish();
            } else {
                LoginActivity.getLoadingPopup(activity).dismiss();
                // If errmsg is missing, this throws, and the catch closes the popup again without
                // showing a message.
                Toasty.a(MyApplication.context, jsonObject.getString("errmsg")).show();
            }
        } catch (JSONException e) {
            // The popup is closed here too, so a parse failure does not leave it on screen,
            // although no message is shown.
            LoginActivity.getLoadingPopup(activity).dismiss();
            e.printStackTrace();
        }
    }


    @Override
    public void a(a_2<String> response) {
        // Passes response.b to a_2.a, then closes the popup. This path shows no toast.
        e.q.a.i.a_2.a(response.b);
        LoginActivity.getLoadingPopup(activity).dismiss();
    }
}
