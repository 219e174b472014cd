/*
 * Keeps the hour count field between 1 and 360 as the user types and then recomputes the hour
 * price. Out-of-range values are rewritten to the nearest limit and a warning toast is shown.
 */
package app.desktop.handlers;

import android.text.Editable;
import android.text.TextWatcher;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.PrivateCloud.Activity.CloudDeskTopConfigActivity;

import es.dmoral.toasty.Toasty;

public class HourInputWatcher implements TextWatcher {
    public final CloudDeskTopConfigActivity activity;

    public HourInputWatcher(CloudDeskTopConfigActivity activity) {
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
        // Empty text, such as after every digit is deleted, returns before parseInt and leaves the
        // price as it was.
        if (s.isEmpty())
            return;
        // Text that is not a number, or a number beyond int range, makes parseInt throw
        // NumberFormatException, and this method does not catch it.
        int val = Integer.parseInt(s);
        if (val > 360) {
            // For example, typing 400 replaces the text with 360 before the price is updated.
            activity.hourCountEt.setText(String.valueOf(360));
            Toasty.d(MyApplication.context, "\u6700\u9ad8\u8d2d\u4e70\u65f6\u957f360\u5c0f\u65f6,\u65e0\u6cd5\u6ee1\u8db3\u9700\u6c42\u53ef\u9009\u5305\u5e74\u5305\u6708").show();
        } else if (val == 0){
            // A count of 0 is raised to 1.
            activity.hourCountEt.setText(String.valueOf(1));
            Toasty.d(MyApplication.context, "\u6700\u4f4e\u8d2d\u4e70\u65f6\u957f1\u5c0f\u65f6").show();
        }
        CloudDeskTopConfigActivity.updateHourPrice(activity);
    }
}
