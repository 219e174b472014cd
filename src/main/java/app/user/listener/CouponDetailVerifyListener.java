/*
 * On click, passes the activity and UserVerifyActivity.class to a_2.a, then dismisses the popup
 * from getVerifyPopup, so the popup stays up until that call returns.
 */
package app.user.listener;

import android.view.View;

import com.lorrinor.file.User.activity.CouponDetailActivity;
import com.lorrinor.file.User.activity.UserVerifyActivity;

import e.b.a.a.a_2;

public class CouponDetailVerifyListener implements View.OnClickListener {
    public final CouponDetailActivity activity;

    public CouponDetailVerifyListener(CouponDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        a_2.a(activity, UserVerifyActivity.class);
        CouponDetailActivity.getVerifyPopup(activity).dismiss();
    }
}
