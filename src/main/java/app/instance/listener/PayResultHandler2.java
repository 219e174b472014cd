/*
 * Receives the message PayRunnable posts after an Alipay payment and acts only when msg.what
 * equals the fragment's request code. The resultStatus entry of the result map decides the
 * outcome. "9000" opens the fragment's recharge popup; any other status, including a missing one,
 * shows a failure toast. Messages with any other what value are ignored.
 */
package app.instance.listener;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.PrivateCloud.ItemFragment.InstanceMoreFragment;

import es.dmoral.toasty.Toasty;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the Alipay payment result: on success shows the follow-up popup,
 * otherwise a failure message.
 */
public class PayResultHandler2 extends Handler {

    public final InstanceMoreFragment fragment;

    public PayResultHandler2(InstanceMoreFragment fragment){
        super();
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // PayRunnable sets what from the same getRequestCode call, so both sides must agree on the
        // value.
        if (msg.what == InstanceMoreFragment.getRequestCode(fragment)) {
            @SuppressWarnings("unchecked")
            Map<String, String> responseObj = (Map<String, String>) msg.obj;
            String orderInfo = null, memo, resultStatus = null;

            // A null map leaves resultStatus null, which TextUtils.equals treats as unequal to
            // "9000", so the failure toast shows.
            if (responseObj != null) {
                // Iterate through each key within the response and assign them
                // accordingly.
                for (String key : responseObj.keySet()) {
                    if (TextUtils.equals(key, "resultStatus")) {
                        resultStatus = responseObj.get(key);
                    } else if (TextUtils.equals(key, "result")) {
                        orderInfo = responseObj.get(key);
                    } else if (TextUtils.equals(key, "memo")) {
                        memo = responseObj.get(key);
                    }
                }
            }

            if (TextUtils.equals(resultStatus, "9000")) {
                // Order number and amount is returned upon success.
                try {
                    // A parse failure here is only logged; the recharge popup still opens because
                    // the status alone decides success.
                    JSONObject json = new JSONObject(orderInfo).
                            getJSONObject("alipay_trade_app_pay_response");
                    String orderNum = json.getString("out_trade_no");
                    String money = json.getString("total_amount");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                InstanceMoreFragment.showRechargePopupFor(fragment);
            } else {
                Toasty.b(MyApplication.application, "支付失败").show();
            }
        }
    }

}
