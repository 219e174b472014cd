/*
 * Handler for UpgradeSpaceActivity that reacts to two kinds of message. A message whose what
 * equals the activity's default value carries a string map with resultStatus, result and memo;
 * status "9000" shows a success toast, and if the result JSON has the expected fields the upgrade
 * sizes are reloaded. Message 1024, which UpgradeSpaceCallback2 sends after saving account fields,
 * refreshes the expiry time and storage progress.
 */
package app.user.listener;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.User.activity.UpgradeSpaceActivity;

import es.dmoral.toasty.Toasty;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PayResultHandler extends Handler {

    public final UpgradeSpaceActivity activity;

    public PayResultHandler(UpgradeSpaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        if (msg.what == UpgradeSpaceActivity.getDefaultWhat(activity)) {
            // msg.obj is cast unchecked. A null map leaves resultStatus null, which goes to the
            // failure branch.
            Map<String, String> paramMap = (Map<String, String>) msg.obj;
            String resultStatus = null;
            String res = null;
            String memo = null;

            if (paramMap != null) {
                for (String key : paramMap.keySet()) {
                    if (TextUtils.equals(key, "resultStatus")) {
                        resultStatus = paramMap.get(key);
                    } else if (TextUtils.equals(key, "result")) {
                        res = paramMap.get(key);
                    } else if (TextUtils.equals(key, "memo")) {
                        memo = paramMap.get(key);
                    }
                }
            }

            // defaultGrade becomes 2 only when res parses, holds alipay_trade_app_pay_response,
            // and that object has both fields. If any of that throws, the success toast still
            // shows but no reload follows.
            if (TextUtils.equals(resultStatus, "9000")) {

                try {
                    JSONObject responseObject = new JSONObject(res);
                    responseObject = responseObject.getJSONObject("alipay_trade_app_pay_response");
                    responseObject.getString("out_trade_no");
                    responseObject.getString("total_amount");
                    UpgradeSpaceActivity.defaultGrade = 2;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Toasty.b(MyApplication.context, "支付成功").show();

                // Resetting to 1 after the reload means a later message needs another successful
                // parse before it reloads again.
                if (UpgradeSpaceActivity.defaultGrade == 2) {
                    UpgradeSpaceActivity.callLoadUpgradeSizes(activity);
                    UpgradeSpaceActivity.defaultGrade = 1;
                }

            } else {
                // Any status other than "9000", including a missing one, counts as failure and
                // resets defaultGrade to 1.
                Toasty.b(MyApplication.context, "支付失败").show();
                UpgradeSpaceActivity.defaultGrade = 1;
            }
        } else if (msg.what == 1024) {
            // 会员信息已保存，刷新界面
            UpgradeSpaceActivity.callShowVipExpireTime(
                    activity
            );
            UpgradeSpaceActivity.callUpdateStorageProgress(
                    activity
            );
        }
    }
}
