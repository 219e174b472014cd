/*
 * Adjusts the month count typed into a ComponyInstanceFragment and recalculates the monthly price
 * after every non-empty edit. Counts from 0 to 9, and 12, pass through as typed.
 */
package app.instance.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.PrivateCloud.ItemFragment.ComponyInstanceFragment;

import es.dmoral.toasty.Toasty;

/**
 * Keeps the month count of a ComponyInstanceFragment at most 12, turns 10
 * and 11 into 12, and updates the monthly price after each change.
 */
public class MonthCountLimitWatcher implements TextWatcher {

    public final ComponyInstanceFragment fragment;

    public MonthCountLimitWatcher(ComponyInstanceFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (!s.toString().isEmpty()){
            int count = Integer.parseInt(s.toString());
            if (count > 12){
                fragment.componyFginsMonthCountEt.setText(String.valueOf(12));
                Toasty.d(MyApplication.application, "最高购买时长12个月").show();
            }else if (count==10 || count==11){
                fragment.componyFginsMonthCountEt.setText(String.valueOf(12));
            }
            // This also runs after a replacement, so the price follows the value written back.
            ComponyInstanceFragment.updateMonthPrice(fragment);
        }
    }
}
