/*
 * Recomputes a ComponyInstanceFragment's price when the watched size field changes. It picks the
 * disk hour or month price by the stored payment type and adds the disk steps to that type's
 * instance price. The sum is multiplied by the hour or month count, passed to formatDecimal with 2
 * digits, stored and shown. A toast appears instead when the type is unset, the count field is
 * empty or the disk price is 0.
 */
package app.instance.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.PrivateCloud.ItemFragment.ComponyInstanceFragment;

import app.util.CommonUtils;

import common.helper.ActivityHelper;

import es.dmoral.toasty.Toasty;

/**
 * Recalculates the price of a ComponyInstanceFragment when the disk size
 * changes; every 10 above 40 adds one step of the disk price.
 */
public class HourCountWatcher2 implements TextWatcher {

    public final ComponyInstanceFragment fragment;

    public HourCountWatcher2(ComponyInstanceFragment fragment){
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
        // Integer.parseInt throws on empty or non-numeric text, so an empty field is skipped here.
        if (s.toString().isEmpty()) {
            return;
        }
        int count = Integer.parseInt(s.toString());
        int beyond = count - 40;
        // Integer division truncates toward zero before widening: 75 gives beyond 35 and addPrice
        // 3.0, 45 gives 0.0, and 25 gives beyond -15 and addPrice -1.0.
        double addPrice = beyond / 10;
        if (ComponyInstanceFragment.getPaymentType(fragment) == 1){
            // Requires an hour count and a non-zero disk hour price; InstanceSelectListener sets
            // that price from the picked configuration.
            if (!fragment.componyFginsHourCountEt.getText().toString().isEmpty() //没有输入内容或没有选择机型
                    && fragment.componyFginsHourCountEt.getText().toString()!=""
                    && ComponyInstanceFragment.getDiskHourPrice(fragment)!=0)
            {
                // Worked example: hour price 2.0, disk hour price 0.5, size 75 (addPrice 3.0) and
                // 4 hours give (2.0 + 1.5) * 4 = 14.0 before formatting.
                int number = ActivityHelper.getInt(fragment.componyFginsHourCountEt);
                double diskAddPrice = addPrice * ComponyInstanceFragment.getDiskHourPrice(fragment);
                ComponyInstanceFragment.setPrice(fragment,
                        CommonUtils.formatDecimal((ComponyInstanceFragment.getHourInstancePrice(fragment) + diskAddPrice) * number, 2));
                fragment.componyInstancePrice.setText(ComponyInstanceFragment.getPrice(fragment));
            }else {
                Toasty.d(MyApplication.application, "请选择购买时长").show();
            }
        }else if (ComponyInstanceFragment.getPaymentType(fragment) == 2){
            if (!fragment.componyFginsMonthCountEt.getText().toString().isEmpty() //没有输入内容或没有选择机型
                    && ComponyInstanceFragment.getDiskMonthPrice(fragment)!=0)
            {
                // Monthly mode repeats the hourly calculation with the month count, the month
                // instance price and the disk month price.
                int number = ActivityHelper.getInt(fragment.componyFginsMonthCountEt);
                double diskAddPrice = addPrice * ComponyInstanceFragment.getDiskMonthPrice(fragment);
                ComponyInstanceFragment.setPrice(fragment,
                        CommonUtils.formatDecimal((ComponyInstanceFragment.getMonthInstancePrice(fragment) + diskAddPrice) * number, 2));
                fragment.componyInstancePrice.setText(ComponyInstanceFragment.getPrice(fragment));
            }else {
                Toasty.d(MyApplication.application, "请选择购买时长").show();
            }
        }else {
            Toasty.d(MyApplication.application, "请选择购买时长").show();
        }
    }
}
