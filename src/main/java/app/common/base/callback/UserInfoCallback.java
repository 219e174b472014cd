package app.common.base.callback;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.wxapi.WXEntryActivity;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reply of the WeChat user info request: its unionid and the open id of the code exchange are
 * sent to the app server to sign in.
 */
public class UserInfoCallback extends e_2 {

    public final WXEntryActivity activity;
    public final String openId;

    public UserInfoCallback(WXEntryActivity activity, String openId) {
        this.activity = activity;
        this.openId = openId;
    }

    @Override
    public void b(a_2<String> response) {
        try {
            JSONObject json = new JSONObject(response.a);
            if (json.has("unionid")) {
                activity.requestAccountData(openId, json.getString("unionid"));
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Toasty.a(MyApplication.appContext, "授权失败").show();
        activity.finish();
    }

    @Override
    public void a(a_2<String> response) {
        Toasty.a(MyApplication.appContext, "授权失败").show();
        activity.finish();
    }
}
