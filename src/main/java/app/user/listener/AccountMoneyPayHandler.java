/*
 * Receives the Message posted by AlipayPayRunnable3 and turns the SDK's result map into a toast
 * and activity state. It picks out the resultStatus, result and memo entries. Status "9000" stores
 * the trade's out_trade_no and refreshes the activity, and any other status shows a different
 * toast. The activity's selected index serves as a state flag: it is set to 2 after a parsed
 * success and reset to 1 after a refresh or a failure.
 */
package app.user.listener;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.User.activity.AccountMoneyActivity;

import es.dmoral.toasty.Toasty;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountMoneyPayHandler extends Handler {

    public final AccountMoneyActivity activity;

    public AccountMoneyPayHandler(AccountMoneyActivity activity) {
        this.activity = activity;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        // Only messages whose what equals the activity's request code are handled; any other
        // message goes to the base Handler alone.
        if (msg.what == AccountMoneyActivity.getRequestCode(activity)) {

            @SuppressWarnings("unchecked")
            Map<String, String> resultMap = (Map<String, String>) msg.obj;

            // 判断resultStatus 为9000则代表支付成功
            String resultStatus, memo, result;
            // A null map leaves all three values null, which sends control to the non-"9000"
            // branch.
            if (resultMap == null) {
                resultStatus = null;
                memo = null;
                result = null;
            } else {
                resultStatus = null;
                result = null;
                memo = null;
                // Only these three keys are read and any other key is skipped. A key absent from
                // the map leaves its value null.
                for (String key : resultMap.keySet()) {
                    if (TextUtils.equals(key, "resultStatus")) {
                        resultStatus = resultMap.get(key);
                    } else if (TextUtils.equals(key, "result")) {
                        result = resultMap.get(key);
                    } else if (TextUtils.equals(key, "memo")) {
                        memo = resultMap.get(key);
                    }
                }
            }

            if (TextUtils.equals(resultStatus, "9000")) {
                try {
                    // The result string is JSON, and the trade fields sit inside its nested
                    // "alipay_trade_app_pay_response" object.
                    JSONObject jsonObject = new JSONObject(result).getJSONObject("alipay_trade_app_pay_response");
                    String totalAmount = jsonObject.getString("total_amount");
                    // storeString runs before setSelectedIndex(2), so a missing key throws before
                    // the index changes.
                    AccountMoneyActivity.storeString(activity, jsonObject.getString("out_trade_no"));
                    AccountMoneyActivity.setSelectedIndex(activity, 2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // This toast is shown even when the parsing above failed.
                Toasty.b(MyApplication.context, "\u652f\u4ed8\u6210\u529f").show();

                // The refresh runs only if parsing reached setSelectedIndex(2). For example, a
                // "9000" result without out_trade_no shows the toast but neither refreshes nor
                // resets the index.
                if (AccountMoneyActivity.getSelectedIndex(activity) == 2) {
                    AccountMoneyActivity.refresh(activity);
                    AccountMoneyActivity.setSelectedIndex(activity, 1);
                }
            } else {
                // 判断resultStatus 为非"9000"则代表可能支付失败
                Toasty.b(MyApplication.context, "\u652f\u4ed8\u5931\u8d25").show();
                AccountMoneyActivity.setSelectedIndex(activity, 1);
            }
        }
    }

}
