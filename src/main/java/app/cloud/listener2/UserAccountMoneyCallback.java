/*
 * On errcode "200", reads data as a double, saves it as a string setting under acBalance and shows
 * CommonUtils.formatDecimal(data, 2) in userAccountMoneyTv. Other codes and JSON errors leave both
 * the setting and the text untouched.
 */
package app.cloud.listener2;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.User.Fragment.UserFragment;

import app.util.CommonUtils;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import org.json.JSONException;
import org.json.JSONObject;

public class UserAccountMoneyCallback extends e_2 {
    public final UserFragment fragment;

    public UserAccountMoneyCallback(UserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(a_2<String> res) {
        try {
            JSONObject json = new JSONObject(res.a);
            String errcode = json.getString("errcode");
            if (errcode.equals("200")) {
                double data = json.getDouble("data");
                // The saved value is the unformatted String.valueOf form, for example "12.5", not
                // the two-decimal text shown on screen.
                CommonUtils.putStringSetting(MyApplication.context, "acBalance", String.valueOf(data));
                fragment.userAccountMoneyTv.setText(CommonUtils.formatDecimal(data, 2));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
