/*
 * On click, calls CouponDetailActivity.runExchange for the activity and then dismisses the
 * activity's redeem popup, in that order.
 */
package app.user.listener;

import android.view.View;

import com.lorrinor.file.User.activity.CouponDetailActivity;

public class CouponDetailDismissListener2 implements View.OnClickListener {

    public final CouponDetailActivity activity;

    public CouponDetailDismissListener2(CouponDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CouponDetailActivity.runExchange(activity);
        CouponDetailActivity.getRedeemPopup(activity).dismiss();
    }
}
