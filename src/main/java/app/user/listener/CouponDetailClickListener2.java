/*
 * Passes each debounced click straight to CouponDetailActivity.onViewClicked with the clicked
 * view, as CouponDetailClickListener does, so the activity tells the controls apart by view.
 */
package app.user.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.User.activity.CouponDetailActivity;
import com.lorrinor.file.User.activity.CouponDetailActivity_ViewBinding;

public class CouponDetailClickListener2 extends DebouncingOnClickListener {
    public final CouponDetailActivity activity;

    public CouponDetailClickListener2(CouponDetailActivity_ViewBinding viewBinding, CouponDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
