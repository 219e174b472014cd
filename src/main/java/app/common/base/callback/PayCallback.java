package app.common.base.callback;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.wxapi.WXPayEntryActivity;

import e.q.a.c.e_2;
import e.q.a.g.a_2;
import app.util.CommonUtils;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reply of the recharge confirmation sent after a WeChat payment: "200" stores the new balance
 * (data) and refreshes the stored user info; any other code shows errmsg.
 */
public class PayCallback extends e_2 {

    public final WXPayEntryActivity activity;

    public PayCallback(WXPayEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(a_2<String> response) {
        try {
            JSONObject json = new JSONObject(response.a);
            if (json.getString("errcode").equals("200")) {
                CommonUtils.putStringSetting(MyApplication.context, "acBalance", json.getString("data"));
                CommonUtils.postUserInfo();
            } else {
                Toasty.a(MyApplication.appContext, json.getString("errmsg")).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
