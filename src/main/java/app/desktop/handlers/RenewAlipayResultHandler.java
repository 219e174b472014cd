/*
 * Receives the Alipay result that AlipayPayRunnable posts for the renew activity. Only messages
 * carrying the activity's request code are handled. The map is scanned for resultStatus and
 * result. Status "9000" leads to callShowLoadingDialog; anything else, including a null map, shows
 * a failure toast. Unlike the config screen's handler, it records no pay result.
 */
package app.desktop.handlers;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.PrivateCloud.Activity.DesktopOrderRenewActivity;

import es.dmoral.toasty.Toasty;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RenewAlipayResultHandler extends Handler {
    public final DesktopOrderRenewActivity activity;

    public RenewAlipayResultHandler(DesktopOrderRenewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // The request code is read from the activity on each message, the same source
        // AlipayPayRunnable uses for msg.what, so the two stay in step.
        if (msg.what == DesktopOrderRenewActivity.getRequestCode(activity)) {
            @SuppressWarnings("unchecked")
            Map<String, String> payResult = (Map<String, String>) msg.obj;
            String resultInfo = null;
            String resultStatus = null;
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
                // callShowLoadingDialog below is outside this try, so it runs whether or not
                // result parses; the parse only reads out_trade_no into a local.
                try {
                    JSONObject jsonObject = new JSONObject(resultInfo);
                    JSONObject appPayObject = jsonObject.getJSONObject("alipay_trade_app_pay_response");
                    String orderId = appPayObject.getString("out_trade_no");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                DesktopOrderRenewActivity.callShowLoadingDialog(activity);
            } else {
                Toasty.b(MyApplication.appContext, "支付失败").show();
            }
        }
    }
}
