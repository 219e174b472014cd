/*
 * Applies the server reply to a share-group setting change for ShareCloudGroupDetailActivity:
 * errcode "200" saves the returned flag locally, "1001" treats the login as expired, and any other
 * code shows a try-later message.
 */
package app.cloud.listener;

import android.content.Intent;

import com.lorrinor.file.CloudDisk.Activity.ShareCloudGroupDetailActivity;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.User.activity.LoginActivity;

import e.q.a.c.e_2;
import e.q.a.g.a_2;
import app.util.CommonUtils;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareGroupSettingCallback extends e_2 {
    public final ShareCloudGroupDetailActivity activity;

    public ShareGroupSettingCallback(ShareCloudGroupDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(a_2<String> response) {
        try {
            JSONObject jso = new JSONObject(response.a);
            String code = jso.getString("errcode");
            if (code.equals("200")) {
                // Example: {"errcode":"200","data":{"show_share_group":"1"}} stores "1" under
                // share_cloud_group as a string; a missing data object or field throws before both
                // the store and the success message.
                JSONObject json = jso.getJSONObject("data");
                String share_cloud_group = json.getString("show_share_group");
                //存储到本地
                CommonUtils.putStringSetting(MyApplication.context, "share_cloud_group", share_cloud_group);
                //提示用户操作成功
                Toasty.c(MyApplication.context, "设置成功").show();
            } else if (code.equals("1001")) {
                // Clears isLogin, shows the expired-login message and opens LoginActivity on top;
                // the detail activity itself is not finished.
                CommonUtils.putBooleanSetting(MyApplication.context, "isLogin", false);
                Toasty.a(MyApplication.context, "登录状态过期请重新登录！").show();
                activity.startActivity(new Intent(MyApplication.context, LoginActivity.class));
            } else {
                Toasty.a(MyApplication.context, "操作失败请稍后再试").show();
            }
        } catch (JSONException e) {
            // Bad JSON or a missing errcode is only logged, with no message and no change to
            // settings.
            e.printStackTrace();
        }
    }
}
