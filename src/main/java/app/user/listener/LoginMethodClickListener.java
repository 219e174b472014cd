/*
 * Confirms the activity's bind popup: it closes the popup, then, by the stored third-party type,
 * opens UserBindAccountByPhoneActivity with that provider's ids and finishes the login screen, or
 * shows a toast for any other type.
 */
package app.user.listener;

import android.content.Intent;
import android.view.View;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.User.activity.LoginActivity;
import com.lorrinor.file.User.activity.UserBindAccountByPhoneActivity;

import es.dmoral.toasty.Toasty;

/**
 * 登录用户绑定窗口登陆按钮监听器
 */
public class LoginMethodClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public LoginMethodClickListener(LoginActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        // Dismissal comes first, so the popup closes on every branch, the toast branch included.
        LoginActivity.getBindPopup(activity).dismiss();
        if (LoginActivity.getThirdPartyType(activity) == 1) {
            //进入绑定页面
            Intent intent = new Intent(activity, UserBindAccountByPhoneActivity.class);
            // Type 1 is sent on as extra type 3, with the union id under ID and the open id under
            // name; the receiving screen must read these keys.
            intent.putExtra("type", 3);
            intent.putExtra("ID", LoginActivity.getWxUnionId(activity));
            intent.putExtra("name", LoginActivity.getWxOpenId(activity));
            activity.startActivity(intent);
            // Finishing after the start takes the login screen off the back stack.
            activity.finish();
        } else if (LoginActivity.getThirdPartyType(activity) == 2) {
            //进入绑定页面
            Intent intent = new Intent(activity, UserBindAccountByPhoneActivity.class);
            // Type 2 is sent on as extra type 5, with the user id under ID and the nickname under
            // authCode.
            intent.putExtra("type", 5);
            intent.putExtra("ID", LoginActivity.getAlipayUserId(activity));
            intent.putExtra("authCode", LoginActivity.getOauthNickname(activity));
            activity.startActivity(intent);
            activity.finish();
        } else {
            Toasty.a(MyApplication.context, "请正确选择登陆方式").show();
        }
    }
}
