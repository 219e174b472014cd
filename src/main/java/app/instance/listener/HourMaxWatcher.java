/*
 * Clamps the hourly duration field to the range 1–360 and then refreshes the hourly price after
 * every non-empty edit.
 */
package app.instance.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.PrivateCloud.ItemFragment.EconomicalDesktopFragment;

import es.dmoral.toasty.Toasty;

/**
 * 监听器：小时计价-购买数量
 * ---------------------------------------------------------------------------
 */
public class HourMaxWatcher implements TextWatcher {

    public final EconomicalDesktopFragment fragment;

    public HourMaxWatcher(EconomicalDesktopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        String amount = editable.toString();
        if (!amount.isEmpty()) {
            // Text that is not a plain int, such as a value past the int range, makes parseInt
            // throw NumberFormatException.
            int num = Integer.parseInt(amount);
            // 判断是否高于极限值
            if (num > 360) {
                // If this watcher is attached to this same field, setText re-enters
                // afterTextChanged with 360; that value passes both checks, so one out-of-range
                // edit leads to two price refreshes.
                fragment.cloudDesktopBasefragmentHourCountEt.setText(String.valueOf(360));
                Toasty.d(MyApplication.context, "最高购买时长360小时,无法满足需求可选包年包月").show();
            } else if (num == 0) {
                fragment.cloudDesktopBasefragmentHourCountEt.setText(String.valueOf(1));
                Toasty.d(MyApplication.context, "最低购买时长1小时").show();
            }
            // Runs for every non-empty value, including right after a clamp.
            EconomicalDesktopFragment.callUpdateHourPrice(fragment);
        }
    }
}
