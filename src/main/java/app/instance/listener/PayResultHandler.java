/*
 * Handles the pay-result message for the desktop fragment. It accepts only messages whose what
 * equals the fragment's request code, and reads resultStatus, result and memo from the map in obj.
 * On status 9000 it parses the trade response and shows the loading dialog; any other status shows
 * a failure toast.
 */
package app.instance.listener;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.PrivateCloud.ItemFragment.EconomicalDesktopFragment;

import es.dmoral.toasty.Toasty;

import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 桌面实例：支付回调的Handler
 * ---------------------------------------------------------------------------
 */
public class PayResultHandler extends Handler {

    public final EconomicalDesktopFragment fragment;

    public PayResultHandler(EconomicalDesktopFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressWarnings("unused")
    @Override
    public void handleMessage(android.os.Message msg) {
        super.handleMessage(msg);
        // Messages with any other what are ignored.
        if (msg.what == EconomicalDesktopFragment.getRequestCode(fragment)) {
            @SuppressWarnings("unchecked")
            Map<String, String> map = (Map<String, String>) msg.obj;
            String resultStatus = null;
            String result = null;
            String memo = null;
            // A null map leaves all three values null, and since TextUtils.equals(null, "9000") is
            // false this ends in the failure toast.
            if (map != null) {
                Set<String> keys = map.keySet();
                // Keys other than these three are skipped, and a missing key leaves its value
                // null.
                for (String key : keys) {
                    if (TextUtils.equals(key, "resultStatus")) {
                        resultStatus = map.get(key);
                    } else if (TextUtils.equals(key, "result")) {
                        result = map.get(key);
                    } else if (TextUtils.equals(key, "memo")) {
                        memo = map.get(key);
                    }
                }
            }

            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                try {
                    // result must be a JSON object holding an "alipay_trade_app_pay_response"
                    // object with out_trade_no and total_amount; otherwise a JSONException is
                    // printed.
                    JSONObject jsonObject = new JSONObject(result).getJSONObject(
                            "alipay_trade_app_pay_response"
                    );
                    String transId = jsonObject.getString(
                            "out_trade_no"
                    );
                    String sellerId = jsonObject.getString(
                            "total_amount"
                    );
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // This call sits outside the try, so for status 9000 the loading dialog shows even
                // when the result JSON fails to parse.
                EconomicalDesktopFragment.callShowLoadingDialog(fragment);
            } else {
                Toasty.b(MyApplication.context, "支付失败").show();
            }
        }
    }
}
