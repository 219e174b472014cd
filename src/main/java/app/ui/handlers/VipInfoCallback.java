/*
 * Applies the VIP-info response. On errcode "200" it saves the stop time, start time, level, total
 * size and used size from data as string settings. On "1001" it clears isLogin, shows a re-login
 * toast and opens LoginActivity.
 */
package app.ui.handlers;

import android.content.Intent;

import com.lorrinor.file.MainActivity;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.User.activity.LoginActivity;

import e.q.a.g.a_2;

import app.util.CommonUtils;

import es.dmoral.toasty.Toasty;

import org.json.JSONObject;

public class VipInfoCallback extends e.q.a.c.e_2 {

    public final MainActivity activity;

    public VipInfoCallback(MainActivity activity){
        super();
        this.activity = activity;
    }
    @Override
    public void b(a_2<String> response) {
        try {
            JSONObject jsonObject = new JSONObject(response.a);
            String errorcode = jsonObject.getString("errcode");
            if (errorcode.equals("200")) {
                JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                // Keys differ from the JSON names, for example stopTime becomes vipstop and
                // allSize becomes allsize, so readers must use the keys written here. Writes
                // happen one by one, so if a later field is missing, the earlier ones are already
                // saved and the rest keep their old values.
                CommonUtils.putStringSetting(MyApplication.context,"vipstop",jsonObject1.getString("stopTime"));
                CommonUtils.putStringSetting(MyApplication.context,"vipstart",jsonObject1.getString("startTime"));
                CommonUtils.putStringSetting(MyApplication.context,"vipleve",jsonObject1.getString("vipleve"));

                CommonUtils.putStringSetting(MyApplication.context,"allsize",jsonObject1.getString("allSize"));
                CommonUtils.putStringSetting(MyApplication.context,"usesize",jsonObject1.getString("useSize"));
            } else if (errorcode.equals("1001")) {
                CommonUtils.putBooleanSetting(MyApplication.context, "isLogin", false);
                Toasty.a(MyApplication.context, "登录状态过期请重新登录！").show();
                // The intent is built with the application context but started from the activity,
                // so no NEW_TASK flag is needed.
                Intent intent1 = new Intent(MyApplication.context, LoginActivity.class);
                activity.startActivity(intent1);
            }
        } catch (Exception e) {

        }
    }
}
