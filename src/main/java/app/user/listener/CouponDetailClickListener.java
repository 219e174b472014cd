/*
 * Passes each debounced click straight to CouponDetailActivity.onViewClicked with the clicked
 * view, so the activity decides what the control does. The base class ignores rapid repeat clicks.
 */
package app.user.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.User.activity.CouponDetailActivity;
import com.lorrinor.file.User.activity.CouponDetailActivity_ViewBinding;

public class CouponDetailClickListener extends DebouncingOnClickListener {
    public final CouponDetailActivity activity;

    public CouponDetailClickListener(CouponDetailActivity_ViewBinding viewBinding, CouponDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
