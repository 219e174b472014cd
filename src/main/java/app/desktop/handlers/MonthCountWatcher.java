/*
 * Limits the month count field after each edit and reprices. Values above 12 are reset to 12 with
 * a toast, and 10 or 11 are raised to 12 without one. Every other non-empty value, including 0,
 * goes straight to updateMonthPrice.
 */
package app.desktop.handlers;

import android.text.Editable;
import android.text.TextWatcher;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.PrivateCloud.Activity.DesktopOrderRenewActivity;

import es.dmoral.toasty.Toasty;

public class MonthCountWatcher implements TextWatcher {
    public final DesktopOrderRenewActivity activity;

    public MonthCountWatcher(DesktopOrderRenewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (!s.toString().isEmpty()) {
            int monthCount = Integer.parseInt(s.toString());
            if (monthCount > 12) {
                // This setText re-enters the watcher. For 15, the nested call sees 12, changes
                // nothing and reprices; this call then reprices again.
                activity.monthCountEt.setText(String.valueOf(12));
                Toasty.d(MyApplication.appContext, "最高购买时长12个月").show();
            } else if (monthCount == 10 || monthCount == 11) {
                activity.monthCountEt.setText(String.valueOf(12));
            }
            DesktopOrderRenewActivity.updateMonthPrice(activity);
        }
    }
}
