/*
 * Clamps the hour count typed into a ComponyInstanceFragment and recalculates the hourly price
 * after every non-empty edit. Values above 360 become 360 and 0 becomes 1, each with a toast.
 */
package app.instance.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.PrivateCloud.ItemFragment.ComponyInstanceFragment;

import es.dmoral.toasty.Toasty;

/**
 * Keeps the hour count of a ComponyInstanceFragment between 1 and 360 and
 * updates the hourly price after each change.
 */
public class HourCountLimitWatcher implements TextWatcher {

    public final ComponyInstanceFragment fragment;

    public HourCountLimitWatcher(ComponyInstanceFragment fragment){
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
            // Text that is not a plain int, such as digits beyond the int range, makes parseInt
            // throw here.
            int count = Integer.parseInt(s.toString());
            if (count > 360){
                // When this watcher is attached to the same field, setText runs it again with
                // "360", which passes the checks and updates the price before this call updates it
                // once more.
                fragment.componyFginsHourCountEt.setText(String.valueOf(360));
                Toasty.d(MyApplication.application, "最高购买时长360小时,无法满足需求可选包年包月").show();
            }else if (count == 0){
                fragment.componyFginsHourCountEt.setText(String.valueOf(1));
                Toasty.d(MyApplication.application, "最低购买时长1小时").show();
            }
            ComponyInstanceFragment.updateHourPrice(fragment);
        }
    }
}
