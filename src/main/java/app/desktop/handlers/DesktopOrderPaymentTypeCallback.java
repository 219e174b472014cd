/*
 * Reads the order's payment type from the server reply and shows the matching duration panel on
 * the renew screen. The type is stored on the activity first. A value of 1 then shows the hour
 * panel, hides the month panel and reprices by hour. A value of 2 does the reverse and reprices by
 * month. Other values, other errcodes or unparsable bodies leave the screen unchanged.
 */
package app.desktop.handlers;

import android.view.View;

import http.callback.ResponseCallback;
import http.model.HttpResponse;

import com.lorrinor.file.PrivateCloud.Activity.DesktopOrderRenewActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class DesktopOrderPaymentTypeCallback extends ResponseCallback {
    public final DesktopOrderRenewActivity activity;

    public DesktopOrderPaymentTypeCallback(DesktopOrderRenewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(HttpResponse<String> response) {
        try {
            JSONObject jsonObject = new JSONObject(response.body);
            String errcode = jsonObject.getString("errcode");
            if (errcode.equals("200")) {
                JSONObject dataObject = jsonObject.getJSONObject("data");
                // getInt throws if payment_type is missing, so nothing below runs and the
                // previously stored type stays. The branches read the value back through
                // getPaymentType, so they act on what the activity now holds.
                DesktopOrderRenewActivity.setPaymentType(activity, dataObject.getInt("payment_type"));
                if (DesktopOrderRenewActivity.getPaymentType(activity) == 1) {//按时付费
                    activity.desktopConfigSelectHourRl.setVisibility(View.VISIBLE);
                    activity.desktopConfigSelectMonthRl.setVisibility(View.GONE);
                    DesktopOrderRenewActivity.updateHourPrice(activity);
                } else if (DesktopOrderRenewActivity.getPaymentType(activity) == 2) {//包年包月
                    activity.desktopConfigSelectMonthRl.setVisibility(View.VISIBLE);
                    DesktopOrderRenewActivity.updateMonthPrice(activity);
                    activity.desktopConfigSelectHourRl.setVisibility(View.GONE);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
