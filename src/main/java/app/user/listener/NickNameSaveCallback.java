/*
 * Handles the server reply to a nickname change: errcode 200 stores the nickname locally and
 * closes the screen, 1001 marks the user logged out and opens LoginActivity, and any other code
 * shows a failure toast.
 */
package app.user.listener;

import android.content.Intent;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.User.activity.LoginActivity;
import com.lorrinor.file.User.activity.UserNikeNameModifyActivity;

import e.q.a.c.e_2;
import e.q.a.g.a_2;
import app.util.CommonUtils;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户昵称保存服务器返回响应事件监听器
 */
public class NickNameSaveCallback extends e_2 {
    public final UserNikeNameModifyActivity activity;
    /**
     * The nickname that was sent, kept so it is stored only after the server accepts it.
     */
    public final String nickName;

    public NickNameSaveCallback(UserNikeNameModifyActivity activity, String nickName) {
        this.activity = activity;
        this.nickName = nickName;
    }

    @Override
    public void b(a_2<String> response) {
        try {
            JSONObject data = new JSONObject(response.a);
            String errcode = data.getString("errcode");
            if (errcode.equals("200")) {
                // Stored under the key nike_name, which every reader of this setting must use
                // exactly as spelled.
                CommonUtils.putStringSetting(MyApplication.context, "nike_name", nickName);
                Toasty.c(MyApplication.context, "修改成功").show();
                activity.finish();
            } else if (errcode.equals("1001")) {
                CommonUtils.putBooleanSetting(MyApplication.context, "isLogin", false);
                Toasty.a(MyApplication.context, "登录状态过期请重新登录！").show();
                // The modify screen is not finished here, so it stays beneath the login screen.
                activity.startActivity(new Intent(MyApplication.context, LoginActivity.class));
            } else {
                Toasty.a(MyApplication.context, "修改失败请稍后再试").show();
            }
        } catch (JSONException e) {
            // Malformed JSON or a missing errcode ends here with no toast and no saved change.
            e.printStackTrace();
        }
    }
}
