/*
 * Caps the month count field at 12 as the user types and recomputes the month price after every
 * non-empty edit.
 */
package app.desktop.handlers;

import android.text.Editable;
import android.text.TextWatcher;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.PrivateCloud.Activity.CloudDeskTopConfigActivity;

import es.dmoral.toasty.Toasty;

public class MonthInputWatcher implements TextWatcher {
    public final CloudDeskTopConfigActivity activity;

    public MonthInputWatcher(CloudDeskTopConfigActivity activity) {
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
        String s = editable.toString();
        // Empty text returns before parseInt, so clearing the field neither throws nor changes the
        // price.
        if (s.isEmpty())
            return;
        int val = Integer.parseInt(s);
        // For example, 15 is rewritten to 12 and a toast is shown.
        if (val > 12) {
            activity.monthCountEt.setText(String.valueOf(12));
            Toasty.d(MyApplication.context,"\u6700\u9ad8\u8d2d\u4e70\u65f6\u957f12\u4e2a\u6708").show();
        }
        else if (val == 10 || val == 11) {
            activity.monthCountEt.setText(String.valueOf(12));
        }
        CloudDeskTopConfigActivity.updateMonthPrice(activity);
    }
}
