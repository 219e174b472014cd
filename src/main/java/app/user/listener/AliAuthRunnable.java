/*
 * Runs the Alipay SDK authorization for an auth string on the thread it is started on
 * (LoginAuthInfoCallback starts it on a new thread), then posts the result map to the login
 * activity's handler.
 */
package app.user.listener;

import android.os.Message;

import com.alipay.sdk.app.AuthTask;
import com.lorrinor.file.User.activity.LoginActivity;

import java.util.Map;

public class AliAuthRunnable implements Runnable {
    public final LoginAuthInfoCallback handler;
    public final String authInfo;

    public AliAuthRunnable(LoginAuthInfoCallback handler, String authInfo) {
        this.handler = handler;
        this.authInfo = authInfo;
    }


    @Override
    public void run() {
        // 构造AuthTask 对象
        AuthTask authTask = new AuthTask(handler.activity);
        // 调用授权接口，获取授权结果
        Map<String, String> result = authTask.authV2(authInfo, true);
        Message msg = new Message();
        // The tab index is read when the message is built and travels in what, while the raw
        // result map travels in obj.
        msg.what = LoginActivity.getTabIndex(handler.activity);
        msg.obj = result;
        LoginActivity.getHandler(handler.activity).sendMessage(msg);
    }
}
