/*
 * Reads an authorization result posted to this handler for a LoginActivity. For msg.what 1 it
 * wraps msg.obj, read as a string map, in PayResult, splits its result string on "&" and picks
 * fields by key prefix. A resultStatus of "9000" together with a resultCode of "200" passes the
 * user id and the auth code to the activity before callBindAlipay runs; any other combination
 * shows a failure text.
 */
package app.user.listener;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.User.activity.LoginActivity;

import app.pay.PayResult;

import es.dmoral.toasty.Toasty;

import java.util.Map;

public class AlipayAuthHandler extends Handler {
    public final LoginActivity activity;

    public AlipayAuthHandler(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Messages with any other what value are ignored.
        if (msg.what == 1) {
            PayResult authResult = new PayResult((Map<String, String>) msg.obj);
            String resultStatus = authResult.resultStatus;
            String authCode = authResult.result;
            // Each substring offset is the key length plus one, which skips the "=": "auth_code=x"
            // is cut at 10, leaving "x" for extractValue, and "user_id" has 7 characters, so it is
            // cut at 8.
            String[] arr = authCode.split("&");

            for (String s : arr) {
                if (s.startsWith("alipay_open_id")) {
                    authResult.extractValue(s.substring(15, s.length()));

                } else if (s.startsWith("auth_code")) {
                    authResult.authCode = authResult.extractValue(s.substring(10, s.length()));

                } else if (s.startsWith("result_code")) {
                    authResult.resultCode = authResult.extractValue(s.substring(12, s.length()));
                } else if (s.startsWith("user_id")) {
                    authResult.userId = authResult.extractValue(s.substring(8, s.length()));
                }

            }
            String getResultCode = authResult.resultCode;
            String userId = authResult.userId;
            String code = authResult.authCode;
            // resultStatus 为9000且resultCode为200时代表授权成功
            if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(getResultCode, "200")) {
                LoginActivity.setAlipayUserId(activity, userId);
                LoginActivity.setOauthNickname(activity, code);
                LoginActivity.callBindAlipay(activity);

                Toasty.c(MyApplication.context, "授权成功").show();
            } else {
                Toasty.a(MyApplication.context, "授权失败").show();
            }
        }
    }
}
