/*
 * Handles the reply to the follow-up order request sent by InstanceMoreOrderCallback. On success
 * it caches the returned balance and shows the recharge popup. An expired login clears the login
 * flag and opens the login screen, and an unverified account gets the verification popup; any
 * other code only shows a toast.
 */
package app.instance.listener;

import android.content.Intent;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.PrivateCloud.ItemFragment.InstanceMoreFragment;
import com.lorrinor.file.User.activity.LoginActivity;

import app.util.CommonUtils;
import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

public class InstanceMoreBalanceCallback extends e.q.a.c.e_2 {
    /**
     * The fragment that started the order chain is reached through parent.params.
     */
    public final InstanceMoreOrderCallback parent;

    public InstanceMoreBalanceCallback(InstanceMoreOrderCallback parent) {
        this.parent = parent;
    }

    @Override
    public void b(e.q.a.g.a_2<String> response) {
        try {
            JSONObject balance = new JSONObject(response.a);
            String errcode = balance.getString("errcode");
            if (errcode.equals("200")) {
                // 账户余额查询成功，存储在缓存中
                CommonUtils.putStringSetting(MyApplication.context, "acBalance", balance.getString("data"));
                InstanceMoreFragment.showRechargePopupFor(parent.params.fragment);
            } else if (errcode.equals("1001")) {
                // 提醒用户登陆过期 重新登陆
                CommonUtils.putBooleanSetting(MyApplication.context, "isLogin", false);
                Toasty.a(MyApplication.context, "请重新登录！").show();
                Intent intent = new Intent(MyApplication.context, LoginActivity.class);
                parent.params.fragment.startActivity(intent);
            } else if (errcode.equals("300")) {
                // 未实名认证，提醒用户实名认证
                Toasty.a(MyApplication.context, "未通过实名认证，请先实名认证").show();
                InstanceMoreFragment.showVerifyPopupFor(parent.params.fragment);
            } else {
                // 数据异常 稍后再试
                Toasty.a(MyApplication.context, "数据异常请稍后再试").show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

}
