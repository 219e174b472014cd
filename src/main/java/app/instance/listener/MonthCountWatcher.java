/*
 * Keeps the monthly purchase count within its allowed values and refreshes the yearly/monthly
 * price after every non-empty edit.
 */
package app.instance.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.PrivateCloud.ItemFragment.EconomicalDesktopFragment;

import es.dmoral.toasty.Toasty;

/**
 * 监听器-包年包月-购买数量
 * ---------------------------------------------------------------------------
 */
public class MonthCountWatcher implements TextWatcher {

    public final EconomicalDesktopFragment fragment;

    public MonthCountWatcher(EconomicalDesktopFragment fragment) {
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
            // For example, 15 becomes 12 with a toast, 10 or 11 is raised to 12 without one, and 1
            // to 9 or 12 stays as typed.
            if (num > 12) {
                // If this watcher is attached to this same field, setText re-enters
                // afterTextChanged with 12; that value passes both checks, so a corrected edit
                // refreshes the price twice.
                fragment.cloudDesktopBasefragmentMonthCountEt.setText(String.valueOf(12));
                Toasty.d(MyApplication.context, "最高购买时长12个月").show();
            } else if (num == 10 || num == 11) {
                fragment.cloudDesktopBasefragmentMonthCountEt.setText(String.valueOf(12));
            }
            // 计算包年包月实例价格
            EconomicalDesktopFragment.callUpdateMonthPrice(fragment);
        }
    }
}
