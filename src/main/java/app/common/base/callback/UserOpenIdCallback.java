package app.common.base.callback;

import android.content.Intent;

import com.lorrinor.file.MainActivity;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.wxapi.WXEntryActivity;

import e.q.a.c.e_2;
import e.q.a.g.a_2;
import org.greenrobot.eventbus.EventBus;
import app.cloud.event.StringPairHolder;
import app.util.CommonUtils;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reply of the sign-in by WeChat id. "200": the account is bound, so the login is stored as in
 * the password login and the main screen opens. "400": not bound yet, so the login screen gets the
 * union id and open id and offers to bind or register.
 */
public class UserOpenIdCallback extends e_2 {

    public final WXEntryActivity activity;
    public final String unionId;
    public final String openId;

    public UserOpenIdCallback(WXEntryActivity activity, String unionId, String openId) {
        this.activity = activity;
        this.unionId = unionId;
        this.openId = openId;
    }

    @Override
    public void b(a_2<String> response) {
        try {
            JSONObject json = new JSONObject(response.a);
            String state = json.getString("errcode");
            if (state.equals("200")) {
                JSONObject info = json.getJSONObject("data");
                JSONObject user = info.getJSONObject("user");
                CommonUtils.putStringSetting(MyApplication.context, "id", user.getString("id"));
                CommonUtils.putStringSetting(MyApplication.context, "vipstop", user.getString("vipstop"));
                CommonUtils.putStringSetting(MyApplication.context, "vipstart", user.getString("vipstart"));
                CommonUtils.putStringSetting(MyApplication.context, "account", user.getString("account"));
                CommonUtils.putStringSetting(MyApplication.context, "allsize", user.getString("allsize"));
                CommonUtils.putStringSetting(MyApplication.context, "usesize", user.getString("usesize"));
                CommonUtils.putStringSetting(MyApplication.context, "nike_name", user.getString("nike_name"));
                CommonUtils.putStringSetting(MyApplication.context, "vip", user.getString("vip"));
                CommonUtils.putStringSetting(MyApplication.context, "vipleve", user.getString("vipleve"));
                CommonUtils.putStringSetting(MyApplication.context, "avatar", user.getString("avatar"));
                CommonUtils.putStringSetting(MyApplication.context, "phoneNumber", user.getString("phone"));
                CommonUtils.putStringSetting(MyApplication.context, "token", info.getString("token"));
                CommonUtils.putBooleanSetting(MyApplication.context, "isNewUser", info.getBoolean("isNewUser"));
                CommonUtils.putStringSetting(MyApplication.context, "share_cloud_group", user.getString("show_share_group"));
                CommonUtils.putBooleanSetting(MyApplication.context, "isPermissionShow", true);
                CommonUtils.putStringSetting(MyApplication.context, "Verified", user.getString("is_verified"));
                CommonUtils.putStringSetting(MyApplication.context, "is_create_account", user.getString("is_create_account"));
                CommonUtils.putStringSetting(MyApplication.context, "is_reset_password", user.getString("is_reset_password"));
                CommonUtils.putBooleanSetting(MyApplication.context, "isLogin", true);
                CommonUtils.putBooleanSetting(MyApplication.context, "perListShow", false);
                CommonUtils.putBooleanSetting(MyApplication.context, "groupListShow", false);
                Intent intent = new Intent(activity, MainActivity.class);
                // Clears the login screen that started the WeChat sign-in.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                activity.startActivity(intent);
            } else if (state.equals("400")) {
                EventBus.getDefault().post(new StringPairHolder(unionId, openId));
            } else {
                Toasty.a(MyApplication.appContext, json.getString("errmsg")).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        activity.finish();
    }

    @Override
    public void a(a_2<String> response) {
        Toasty.a(MyApplication.appContext, "登录失败").show();
        activity.finish();
    }
}
