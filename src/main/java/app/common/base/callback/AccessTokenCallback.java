package app.common.base.callback;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.wxapi.WXEntryActivity;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reply of the WeChat code exchange: access_token and openid go on to the user info request.
 * A reply without a token, or a failed request, closes the WeChat screen.
 */
public class AccessTokenCallback extends e_2 {

    public final WXEntryActivity activity;

    public AccessTokenCallback(WXEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(a_2<String> response) {
        try {
            JSONObject json = new JSONObject(response.a);
            if (json.has("access_token")) {
                activity.fetchUserInfo(json.getString("access_token"), json.getString("openid"));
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
