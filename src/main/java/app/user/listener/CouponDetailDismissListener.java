/*
 * On click, calls CouponDetailActivity.runLoadDetail and then dismisses the popup returned by
 * getRedeemPopup, in that order.
 */
package app.user.listener;

import android.view.View;

import com.lorrinor.file.User.activity.CouponDetailActivity;

public class CouponDetailDismissListener implements View.OnClickListener {
    public final CouponDetailActivity activity;

    public CouponDetailDismissListener(CouponDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CouponDetailActivity.runLoadDetail(activity);
        CouponDetailActivity.getRedeemPopup(activity).dismiss();
    }
}
