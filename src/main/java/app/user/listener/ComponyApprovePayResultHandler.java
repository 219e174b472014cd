/*
 * Reads a payment result posted to the handler of a ComponyApproveActivity. Only a message whose
 * what equals the activity's pending code is handled: msg.obj is read as a map, and its
 * resultStatus, result and memo entries are picked out. A status of "9000" leads to parsing result
 * as JSON, reading out_trade_no and total_amount from alipay_trade_app_pay_response; any other
 * status shows a failure text.
 */
package app.user.listener;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.User.activity.ComponyApproveActivity;

import es.dmoral.toasty.Toasty;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ComponyApprovePayResultHandler extends Handler {
    public final ComponyApproveActivity activity;

    public ComponyApprovePayResultHandler(ComponyApproveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == ComponyApproveActivity.getPendingCode(activity)) {
            Map<String, String> result = (Map<String, String>) msg.obj;
            String tradeNo = "";
            String totalFree = "";
            String resultStatus = null;
            String resultInfo = null;
            String memo = null;
            // A null map leaves resultStatus null, and TextUtils.equals treats null as unequal to
            // "9000", so the failure branch runs.
            if (result != null) {
                for (String key : result.keySet()) {
                    if (TextUtils.equals(key, "resultStatus")) {
                        resultStatus = result.get(key);
                    } else if (TextUtils.equals(key, "result")) {
                        resultInfo = result.get(key);
                    } else if (TextUtils.equals(key, "memo")) {
                        memo = result.get(key);
                    }
                }
            }
            if (TextUtils.equals(resultStatus, "9000")) {
                // If result is malformed or lacks these keys, the exception is printed and tradeNo
                // and totalFree stay empty strings.
                try {
                    JSONObject object = new JSONObject(resultInfo);
                    JSONObject response =
                            object.getJSONObject("alipay_trade_app_pay_response");
                    tradeNo = response.getString("out_trade_no");
                    totalFree = response.getString("total_amount");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else {
                // 判断resultStatus 为非“9000”则代表可能支付失败
                Toasty.b(MyApplication.context, "支付失败").show();
            }
        }
    }
}
