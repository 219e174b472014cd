/*
 * Watches a purchase-count field. After each non-empty edit it refreshes the price for whichever
 * payment type the fragment holds, or shows a toast asking the user to pick a duration when no
 * type is set.
 */
package app.instance.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.PrivateCloud.ItemFragment.EconomicalDesktopFragment;

import es.dmoral.toasty.Toasty;

/**
 * 小时计价-购买数量变化的监听器
 * ---------------------------------------------------------------------------
 */
public class HourCountWatcher implements TextWatcher {
    public final EconomicalDesktopFragment fragment;

    public HourCountWatcher(EconomicalDesktopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // An empty field returns early, so parseInt is never handed empty text and no price
        // refresh runs.
        if (editable.toString().isEmpty()) {
            return;
        }
        // parseInt throws NumberFormatException for text that is not a plain int, for example a
        // value beyond Integer.MAX_VALUE.
        int count = (Integer.parseInt(editable.toString()) - 100) / 10;
        // 小时计价更新价格
        if (EconomicalDesktopFragment.getPaymentType(fragment) == 1) {
            EconomicalDesktopFragment.callUpdateHourPrice(fragment);
        } else if (EconomicalDesktopFragment.getPaymentType(fragment) == 2) {
            EconomicalDesktopFragment.callUpdateMonthPrice(fragment);
        } else {
            Toasty.d(MyApplication.context, "请选择购买时长").show();
        }
    }
}
