/*
 * Handles the server reply to an account-name change for a UserInfoActivity: the override of b
 * parses response.a as JSON and branches on the string errcode. On "200" it closes the account
 * popup if one exists, stores the new account and the is_create_account flag in settings, and
 * shows the account in the activity; "400" shows the server's errmsg, and any other code shows a
 * fixed retry message.
 */
package app.user.listener;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.User.activity.UserInfoActivity;

import e.q.a.c.e_2;
import e.q.a.g.a_2;
import app.util.CommonUtils;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountChangeCallback extends e_2 {
    public final UserInfoActivity activity;

    /**
     * The account name sent in the request; it is written to settings and to the view only when
     * errcode is "200".
     */
    public final String account;
    public AccountChangeCallback(UserInfoActivity activity, String account) {
        this.activity = activity;

        this.account = account;
    }

    @Override
    public void b(a_2<String> response) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(response.a);
            String state = jsonObject.getString("errcode");
            if (state.equals("200")) {
                if (UserInfoActivity.getAccountPopup(activity) != null) {
                    UserInfoActivity.getAccountPopup(activity).dismiss();
                }
                CommonUtils.putStringSetting(MyApplication.context, "is_create_account", "1");
                CommonUtils.putStringSetting(MyApplication.context, "account", account);
                activity.userAccount.setText(account);
                Toasty.c(MyApplication.context, "修改成功").show();
            } else if (state.equals("400")) {
                Toasty.a(MyApplication.context, jsonObject.getString("errmsg")).show();
            } else {
                Toasty.a(MyApplication.context,"修改失败请稍后再试").show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
