/*
 * Watches the month-count field of InstanceMoreFragment, caps it at 12, rounds up the values 10
 * and 11, and then recomputes the monthly price with calcMonthPriceFor.
 */
package app.instance.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.PrivateCloud.ItemFragment.InstanceMoreFragment;

import es.dmoral.toasty.Toasty;

public class InstanceMoreMonthTextWatcher implements TextWatcher {

    public final InstanceMoreFragment target;

    public InstanceMoreMonthTextWatcher(InstanceMoreFragment instanceMoreFragment) {
        this.target = instanceMoreFragment ;
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

        // An empty field is skipped, leaving the price as it was.
        if(!editable.toString().isEmpty()){
            // The text must be a plain integer; Integer.parseInt throws on anything else, and
            // nothing here catches it.
            int number = Integer.parseInt(editable.toString()) ;
            // For example 15 becomes 12 with a message; 1 to 9 and 12 pass through unchanged, and
            // so does 0, since there is no lower bound.
            if(number > 12){
                this.target.instanceMoreFragmentMonthCountEt.setText(String.valueOf(12));
                Toasty.d(MyApplication.context,"最高购买时长12个月").show();
            }else {
                // 10 or 11 months are bumped up to 12
                if(number == 10 || number == 11){
                    this.target.instanceMoreFragmentMonthCountEt.setText(String.valueOf(12));
                }
            }
            // The price is recomputed on every non-empty edit, including the rewritten ones.
            InstanceMoreFragment.calcMonthPriceFor(this.target);
        }
    }

}
