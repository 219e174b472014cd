package app.instance.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.PrivateCloud.ItemFragment.InstanceMoreFragment;

import es.dmoral.toasty.Toasty;

/**
 * Recalculates the hourly or monthly price of an InstanceMoreFragment when
 * the watched value changes.
 */
public class DurationWatcher implements TextWatcher {

    public final InstanceMoreFragment fragment;

    public DurationWatcher(InstanceMoreFragment fragment){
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
        // An empty field is skipped, as parseInt throws on it. For example, 75 gives beyond 15 and,
        // after truncation, addPrice 1.0.
        if (s.toString().isEmpty()) {
            return;
        }
        int count = Integer.parseInt(s.toString());
        int beyond = count - 60;
        double addPrice = beyond / 10;
        //判断是包小时还是包月
        if (InstanceMoreFragment.getPaymentType(fragment) == 1){
            InstanceMoreFragment.calcHourPriceFor(fragment);
        }else if (InstanceMoreFragment.getPaymentType(fragment) == 2){
            InstanceMoreFragment.calcMonthPriceFor(fragment);
        }else {
            Toasty.d(MyApplication.application, "请选择购买时长").show();
        }
    }

}
