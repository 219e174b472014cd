/*
 * Debounced click listener that calls CouponActivity.onViewClicked with no argument, so the
 * clicked view is discarded. The view-binding argument is not kept.
 */
package app.user.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.User.activity.CouponActivity;
import com.lorrinor.file.User.activity.CouponActivity_ViewBinding;

public class CouponClickListener extends DebouncingOnClickListener {

    public final CouponActivity activity;

    public CouponClickListener(CouponActivity_ViewBinding viewBinding, CouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked();
    }
}
