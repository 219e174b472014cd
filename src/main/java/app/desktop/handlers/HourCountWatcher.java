/*
 * Keeps the hour count field between 1 and 360 and reprices after each edit. An empty field is
 * ignored. Above 360 is reset to 360 with a toast, and 0 is reset to 1 with a toast.
 * updateHourPrice then runs for every non-empty value.
 */
package app.desktop.handlers;

import android.text.Editable;
import android.text.TextWatcher;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.PrivateCloud.Activity.DesktopOrderRenewActivity;

import es.dmoral.toasty.Toasty;

public class HourCountWatcher implements TextWatcher {
    public final DesktopOrderRenewActivity activity;

    public HourCountWatcher(DesktopOrderRenewActivity activity) {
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
            int hourCount = Integer.parseInt(s.toString());
            if (hourCount > 360) {
                // setText inside afterTextChanged calls this watcher again with the new text. For
                // "500", the nested call sees 360, which is in range, so it only reprices and the
                // recursion stops; this outer call then reprices a second time.
                activity.hourCountEt.setText(String.valueOf(360));
                Toasty.d(MyApplication.appContext,
                        "最高购买时长360小时,无法满足需求可选包年包月").show();
            } else if (hourCount == 0) {
                activity.hourCountEt.setText(String.valueOf(1));
                Toasty.d(MyApplication.appContext, "最低购买时长1小时").show();
            }
            DesktopOrderRenewActivity.updateHourPrice(activity);
        }
    }
}
