/*
 * Applies a picked instance type to InstanceMoreFragment. The option index selects an entry of the
 * fragment's item array, whose id, monthly-open flag and four rates are copied into the fragment;
 * the prepaid option is shown or hidden by that flag, and the price is recomputed for the current
 * payment type. Finally the matching label from the option list is shown, which relies on both
 * lists sharing order as built by InstanceMoreInstanceListCallback.
 */
package app.instance.listener;

import android.view.View;

import com.lorrinor.file.PrivateCloud.ItemFragment.InstanceMoreFragment;

import org.json.JSONException;

import e.c.a.c.c_2;

public class InstanceMoreInstancePickCallback implements c_2 {

    public final InstanceMoreFragment target ;
    public org.json.JSONObject instanceJson ;

    public InstanceMoreInstancePickCallback(InstanceMoreFragment instanceMoreFragment) {
        this.target = instanceMoreFragment ;
    }

    @Override
    public void a(int options1, int option2, int options3, View view) {
        try {
            this.instanceJson = InstanceMoreFragment.getItemArray(this.target).getJSONObject(options1) ;
            InstanceMoreFragment.setCategoryId(this.target,this.instanceJson.getString("id"));
            // "is_month_open" is stored as the selected index and read back just below.
            InstanceMoreFragment.setSelectedIndex(this.target,this.instanceJson.getInt("is_month_open")) ;
            if (InstanceMoreFragment.getSelectedIndex(this.target) == 0) {
                // 0 shows the prepaid option; 1 hides it with INVISIBLE, which keeps its layout
                // space; any other value leaves visibility as it was.
                this.target.instanceMoreFragmentTimeRgPrePaidCb.setVisibility(View.VISIBLE);
            } else if (InstanceMoreFragment.getSelectedIndex(this.target) == 1) {
                this.target.instanceMoreFragmentTimeRgPrePaidCb.setVisibility(View.INVISIBLE);
            }
            // All four rates are stored before any price is recomputed, since the calc methods
            // read them.
            InstanceMoreFragment.setHourBasePrice(this.target,this.instanceJson.getDouble("hour_price")) ;
            InstanceMoreFragment.setMonthBasePrice(this.target,this.instanceJson.getDouble("month_price")) ;
            InstanceMoreFragment.setHourDiskRate(this.target,this.instanceJson.getDouble("hour_disk_price")) ;
            InstanceMoreFragment.setMonthDiskRate(this.target,this.instanceJson.getDouble("month_disk_price")) ;
            // Both branches recompute the same way; the coupon branch also ticks the coupon
            // checkbox.
            if(InstanceMoreFragment.isDesktopCouponChecked(this.target)){
                this.target.moreDesktopCouponCheckCb.setChecked(true);
                // Payment type 1 is hourly and 2 is monthly, as set by
                // InstanceMoreTimeTypeCheckListener; any other value recomputes nothing.
                if(InstanceMoreFragment.getPaymentType(this.target) == 1){
                    InstanceMoreFragment.calcHourPriceFor(this.target) ;
                }else {
                    if (InstanceMoreFragment.getPaymentType(this.target) == 2){
                        InstanceMoreFragment.calcMonthPriceFor(this.target) ;
                    }
                }
            }else {
                if(InstanceMoreFragment.getPaymentType(this.target) == 1){
                    InstanceMoreFragment.calcHourPriceFor(this.target) ;
                }else {
                    if (InstanceMoreFragment.getPaymentType(this.target) == 2){
                        InstanceMoreFragment.calcMonthPriceFor(this.target) ;
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This sits outside the try, so the label is updated even when reading the entry threw a
        // JSONException.
        String text = InstanceMoreFragment.getOptionList(this.target).get(options1).toString() ;
        this.target.instanceSelectShowTv.setText(text) ;
    }

}
