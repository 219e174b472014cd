/*
 * Response callback for AccountMoneyActivity. It parses response.a as JSON, and when errcode is
 * "200" it saves the data value under the acBalance setting and shows it in the activity's
 * moneyNumberTv. Other codes change nothing.
 */
package app.user.listener;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.User.activity.AccountMoneyActivity;

import app.util.CommonUtils;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountMoneyCallback extends e_2 {

    public final AccountMoneyActivity activity;

    public AccountMoneyCallback(AccountMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(a_2<String> response) {
        try {
            JSONObject responseObject = new JSONObject(response.a);
            String errorCode = responseObject.getString("errcode");
            // getString turns a numeric errcode into text, so both 200 and "200" in the JSON match
            // here.
            if (errorCode.equals("200")) {
                String balance = responseObject.getString("data");
                CommonUtils.putStringSetting(MyApplication.context, "acBalance", balance);
                activity.moneyNumberTv.setNumberString(balance);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
