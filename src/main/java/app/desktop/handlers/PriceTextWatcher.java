/*
 * Recomputes the config screen's total price whenever the watched number changes. That number
 * becomes a step count, which is combined with the hour or month base and step prices according to
 * the activity's charge type and multiplied by the entered duration. The result is rounded to two
 * decimals, stored as the activity's total price and shown in desktopConfigPrice. If the duration
 * is empty, the step price is zero or the charge type is unset, a toast is shown and the price is
 * not changed.
 */
package app.desktop.handlers;

import android.text.Editable;
import android.text.TextWatcher;

import app.util.CommonUtils;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.PrivateCloud.Activity.CloudDeskTopConfigActivity;

import common.helper.ActivityHelper;

import es.dmoral.toasty.Toasty;

public class PriceTextWatcher implements TextWatcher {
    public final CloudDeskTopConfigActivity activity;

    public PriceTextWatcher(CloudDeskTopConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        String volumeStr = editable.toString();
        // There is no empty check here, so clearing the field makes parseInt throw
        // NumberFormatException.
        int volume = Integer.parseInt(volumeStr);
        // Integer division gives the number of 10-unit steps above 60. For example, 60 gives 0,
        // 100 gives 4, and 75 gives 1 because the remainder is dropped. Values of 50 or less give
        // negative steps.
        volume = (volume - 60) / 10;
        if (CloudDeskTopConfigActivity.getChargeType(activity) == 1) {
            // A zero hour step price stops the calculation in the same way as an empty hour field.
            if (activity.hourCountEt.getText().toString().isEmpty() || CloudDeskTopConfigActivity.getHourStepPrice(activity) == 0) {
                Toasty.d(MyApplication.context, "\u8bf7\u9009\u62e9\u8d2d\u4e70\u65f6\u957f").show();
            } else {
                int durCount = ActivityHelper.getEditTextInt(activity.hourCountEt);
                // Example: a base of 2.0, a step price of 0.5, 4 steps and 3 hours give (2.0 + 0.5
                // * 4) * 3 = 12.0.
                double v = CommonUtils.roundTwoDecimals(
                                ( CloudDeskTopConfigActivity.getHourBasePrice(activity)  + CloudDeskTopConfigActivity.getHourStepPrice(activity) * volume) * durCount
                        );
                CloudDeskTopConfigActivity.setTotalPrice(activity,v);
                // The label shows the value read back through getTotalPrice, not v directly.
                activity.desktopConfigPrice.setText(ActivityHelper.newBuilder("").append( CloudDeskTopConfigActivity.getTotalPrice(activity) ).toString());
            }
        } else if (CloudDeskTopConfigActivity.getChargeType(activity) == 2) {
            if (activity.monthCountEt.getText().toString().isEmpty() || CloudDeskTopConfigActivity.getMonthStepPrice(activity) == 0) {
                Toasty.d(MyApplication.context, "\u8bf7\u9009\u62e9\u8d2d\u4e70\u65f6\u957f").show();
            } else {
                int durCount = ActivityHelper.getEditTextInt(activity.monthCountEt);
                // Same formula with month prices: a base of 30, a step price of 5, 2 steps and 6
                // months give (30 + 5 * 2) * 6 = 240.
                double v = CommonUtils.roundTwoDecimals(
                        (CloudDeskTopConfigActivity.getMonthBasePrice(activity) + CloudDeskTopConfigActivity.getMonthStepPrice(activity) * volume) * durCount
                        );
                CloudDeskTopConfigActivity.setTotalPrice(activity, v);
                activity.desktopConfigPrice.setText(ActivityHelper.newBuilder("").append(CloudDeskTopConfigActivity.getTotalPrice(activity)).toString());
            }
        } else {
            // Any charge type other than 1 or 2 shows the same toast and computes nothing.
            Toasty.d(MyApplication.context, "\u8bf7\u9009\u62e9\u8d2d\u4e70\u65f6\u957f").show();
        }
    }
}
