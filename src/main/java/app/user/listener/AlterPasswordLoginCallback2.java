/*
 * Handles a password-change reply for AlterPasswordActivity exactly as AlterPasswordLoginCallback
 * does, keyed on the errcode string. "200" shows a success toast, sets isLogin to false, opens
 * LoginActivity and finishes this screen. "1001" clears isLogin and opens LoginActivity without
 * finishing, so Back can return here. Other codes only toast a failure. Parse errors are printed
 * and otherwise ignored.
 */
package app.user.listener;

import android.content.Intent;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.User.activity.AlterPasswordActivity;
import com.lorrinor.file.User.activity.LoginActivity;

import app.util.CommonUtils;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

public class AlterPasswordLoginCallback2 extends e_2 {
    public final AlterPasswordActivity activity;

    public AlterPasswordLoginCallback2(AlterPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(a_2<String> response) {
        try {
            JSONObject jObject = new JSONObject(response.a);
            // getString throws JSONException when errcode is absent, which skips every branch
            // below.
            String errcode = jObject.getString("errcode");
            if (errcode.equals("200")){
                Toasty.a(MyApplication.context, "修改成功请重新登录").show();
                CommonUtils.putBooleanSetting(MyApplication.context, "isLogin", false);
                Intent logoutIntent = new Intent(MyApplication.context, LoginActivity.class);
                activity.startActivity(logoutIntent);
                activity.finish();
            } else if (errcode.equals("1001")){
                CommonUtils.putBooleanSetting(MyApplication.context, "isLogin", false);
                Toasty.a(MyApplication.context, "登录状态过期请重新登录！").show();
                Intent intent = new Intent(MyApplication.context, LoginActivity.class);
                activity.startActivity(intent);
            } else {
                Toasty.a(MyApplication.context, "修改失败请稍后再试").show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
