/*
 * Handles the logout reply, and closes the request dialog first on every path. On errcode 200 it
 * clears every entry in the FileSetting preferences, starts the login screen and finishes the
 * settings screen. Any other errcode, and the a override, show a retry toast.
 */
package app.user.listener;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.User.activity.LoginActivity;
import com.lorrinor.file.User.activity.SystemSettingActivity;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

public class SystemSettingLogoutCallback extends e_2 {
    public final SystemSettingActivity activity;

    public SystemSettingLogoutCallback(SystemSettingActivity activity) {
        this.activity = activity;
    }


    @Override
    public void b(a_2<String> response) {
        SystemSettingActivity.getRequestDialog(activity).dismiss();
        try {
            JSONObject jsonObject = new JSONObject(response.a);
            String errcode = jsonObject.getString("errcode");
            if (errcode.equals("200")) {
                //清空SharePreferences储存的数据
                SharedPreferences shardPreferences = activity.getSharedPreferences("FileSetting", Activity.MODE_PRIVATE);
                SharedPreferences.Editor editor = shardPreferences.edit();
                editor.clear();
                // commit writes synchronously, so the preferences are already empty when
                // LoginActivity starts.
                editor.commit();
                activity.startActivity(new Intent(MyApplication.context, LoginActivity.class));
                activity.finish();
                Toasty.a(MyApplication.context, "注销成功").show();
            } else {
                Toasty.a(MyApplication.context, "注销失败请重试").show();
            }
        } catch (JSONException e) {
            // A parse failure only prints the stack trace. No toast is shown and the settings
            // screen stays open, although the dialog is already closed.
            e.printStackTrace();
        }
    }


    @Override
    public void a(a_2<String> response) {
        e.q.a.i.a_2.a(response.b);
        SystemSettingActivity.getRequestDialog(activity).dismiss();
        Toasty.a(MyApplication.context, "注销失败请重试").show();
    }
}
