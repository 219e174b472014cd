/*
 * Handles the Message that AlipayPayTask posts. It pulls resultStatus and result out of the
 * returned map. On status "9000" it parses the result JSON for out_trade_no, passes that to
 * UserFragment.identity and updates the fragment's selected item. Any other status shows a failure
 * toast and sets the selected item to 1. Messages whose what differs from the fragment's request
 * code are ignored.
 */
package app.cloud.listener2;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.User.Fragment.UserFragment;

import es.dmoral.toasty.Toasty;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付宝支付结果处理
 */
public class PayResultHandler extends Handler {
    public final UserFragment fragment;

    public PayResultHandler(UserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Matches the request code that AlipayPayTask stored in what, so other messages sent to
        // this handler fall through untouched.
        if (msg.what == UserFragment.getRequestCode(fragment)) {
            @SuppressWarnings("unchecked")
            Map<String, String> payResult = (Map<String, String>) msg.obj;
            String resultInfo = null;
            String resultStatus = null;
            // A null map leaves resultStatus null. TextUtils.equals(null, "9000") is false, so
            // that case takes the failure branch.
            if (payResult != null) {
                for (String key : payResult.keySet()) {
                    if (TextUtils.equals(key, "resultStatus")) {
                        resultStatus = payResult.get(key);
                    } else if (TextUtils.equals(key, "result")) {
                        resultInfo = payResult.get(key);
                    } else if (TextUtils.equals(key, "memo")) {
                        String memo = payResult.get(key);
                    }
                }
            }
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                try {
                    JSONObject object = new JSONObject(resultInfo);
                    JSONObject response = object.getJSONObject("alipay_trade_app_pay_response");
                    response.getString("total_amount");
                    String orderNo = response.getString("out_trade_no");
                    UserFragment.identity(fragment, orderNo);
                    // If parsing throws before this call, the success toast still shows, and the
                    // check below sees whatever selected item the fragment already held.
                    UserFragment.setSelectedItem(fragment, 2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Toasty.b(MyApplication.context, "支付成功").show();
                // Example: after a successful parse the item is 2, so it is set to 1 and
                // reloadUserInfo runs. Any other prior value skips the reload.
                if (UserFragment.getSelectedItem(fragment) == 2) {
                    UserFragment.setSelectedItem(fragment, 1);
                    UserFragment.reloadUserInfo(fragment);
                }
            } else {
                Toasty.b(MyApplication.context, "支付失败").show();
                UserFragment.setSelectedItem(fragment, 1);
            }
        }
    }
}
