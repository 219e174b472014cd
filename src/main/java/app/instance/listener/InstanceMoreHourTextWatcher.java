/*
 * Watches the hour-count field of InstanceMoreFragment and keeps its value between 1 and 360
 * before recomputing the hourly price. Out-of-range values are rewritten in the field with a
 * message, and calcHourPriceFor then uses the stored rates.
 */
package app.instance.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.PrivateCloud.ItemFragment.InstanceMoreFragment;

import es.dmoral.toasty.Toasty;

public class InstanceMoreHourTextWatcher implements TextWatcher {

    public final InstanceMoreFragment target ;

    public InstanceMoreHourTextWatcher(InstanceMoreFragment instanceMoreFragment) {
        this.target = instanceMoreFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // An empty field is skipped entirely, so clearing the text leaves the price unchanged.
        if(!editable.toString().isEmpty()){
            // The text must be a plain integer; Integer.parseInt throws otherwise, and nothing
            // here catches it.
            int number = Integer.parseInt(editable.toString()) ;
            // For example 500 is rewritten to 360; 360 itself is kept.
            if(number > 360){
                this.target.instanceMoreFragmentHourCountEt.setText(String.valueOf(360));
                Toasty.d(MyApplication.context,"最高购买时长360小时,无法满足需求可选包年包月").show();
            }else {
                // Only exactly 0 is raised, to 1; values from 1 to 360 pass unchanged.
                if(number == 0){
                    this.target.instanceMoreFragmentHourCountEt.setText(String.valueOf(1));
                    Toasty.d(MyApplication.context,"最低购买时长1小时").show();
                }
            }
            // The price is recomputed on every non-empty edit, including the ones just clamped.
            InstanceMoreFragment.calcHourPriceFor(this.target);
        }
    }

}
