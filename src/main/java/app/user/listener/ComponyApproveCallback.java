/*
 * Handles a server reply for the company approval screen. It first dismisses the activity's
 * loading popup, then parses the text in response.a as JSON and branches on its errcode string.
 * For "200" it passes the data string to an AlipayPayRunnable2 and runs it on a new thread. For
 * "1001" it clears the stored isLogin flag and opens LoginActivity, and for any other code it
 * shows a generic data error message.
 */
package app.user.listener;

import android.content.Intent;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.User.activity.ComponyApproveActivity;
import com.lorrinor.file.User.activity.LoginActivity;

import app.util.CommonUtils;
import e.q.a.c.e_2;
import e.q.a.g.a_2;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

public class ComponyApproveCallback extends e_2 {

    public final ComponyApproveActivity activity;

    public ComponyApproveCallback(ComponyApproveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(a_2<String> response) {
        ComponyApproveActivity.getLoadingPopup(activity).dismiss();
        // The popup is closed before parsing, so it is gone even when parsing fails. A reply that
        // is not JSON, or that lacks errcode (or data on the 200 path), throws JSONException,
        // which is only printed.
        try {
            JSONObject jsonObject = new JSONObject(response.a);
            String errcode = jsonObject.getString("errcode");
            if (errcode.equals("200")) {
                String payInfo = jsonObject.getString("data");
                // The pay string is handled on a separate thread, so this method returns without
                // waiting for that work to finish.
                Runnable payRunnable = new AlipayPayRunnable2(this, payInfo);
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            } else if (errcode.equals("1001")) {
                // The flag is written before LoginActivity starts, so the stored login state
                // already reads false when the login screen opens.
                CommonUtils.putBooleanSetting(MyApplication.context, "isLogin", false);
                Toasty.a(MyApplication.context, "登录状态过期请重新登录！").show();
                activity.startActivity(new Intent(MyApplication.context, LoginActivity.class));
            } else {
                Toasty.b(MyApplication.context, "数据异常请稍后再试").show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
