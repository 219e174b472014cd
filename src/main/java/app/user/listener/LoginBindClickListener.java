/*
 * Sends the user to UserBindAccountByPhoneActivity with the third-party account's ID, then
 * finishes the login screen.
 */
package app.user.listener;

import android.content.Intent;
import android.view.View;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.User.activity.LoginActivity;
import com.lorrinor.file.User.activity.UserBindAccountByPhoneActivity;

import es.dmoral.toasty.Toasty;

public class LoginBindClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public LoginBindClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The bind popup is closed first on every path, including the one that only shows a toast.
        LoginActivity.getBindPopup(activity).dismiss();
        // Third-party type 1 sends extra type 1 with the union ID, and type 2 sends extra type 4
        // with the Alipay user ID. Any other value only shows a toast, and the login screen stays
        // open.
        if (LoginActivity.getThirdPartyType(activity) == 1) {
            //微信
            Intent intent = new Intent(activity, UserBindAccountByPhoneActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("ID", LoginActivity.getWxUnionId(activity));
            activity.startActivity(intent);
            activity.finish();
        } else if (LoginActivity.getThirdPartyType(activity) == 2) {
            //支付宝
            Intent intent = new Intent(activity, UserBindAccountByPhoneActivity.class);
            intent.putExtra("type", 4);
            intent.putExtra("ID", LoginActivity.getAlipayUserId(activity));
            activity.startActivity(intent);
            activity.finish();
        } else {
            Toasty.a(MyApplication.context, "请正确选择登陆方式").show();
        }
    }
}
