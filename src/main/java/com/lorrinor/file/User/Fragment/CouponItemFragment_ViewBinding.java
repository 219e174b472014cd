/*
 * Connects CouponItemFragment's three @BindView fields to views and later clears them, following
 * ButterKnife's Unbinder pattern. The constructor looks up each id in the source view and casts it
 * to the field's type, and unbind sets the fields back to null. unbind may be called only once per
 * binding.
 */
package com.lorrinor.file.User.Fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrinor.file.R;

public class CouponItemFragment_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind; a null value here marks this binding as already cleared.
     */
    public CouponItemFragment target;

    public CouponItemFragment_ViewBinding(CouponItemFragment target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not of the given class; the quoted field name
        // appears in that error message.
        target.couponItemFragmentRv = Utils.findRequiredViewAsType(source, R.id.coupon_item_fragment_rv, "field 'couponItemFragmentRv'",RecyclerView.class);
        target.couponItemFragmentErrorLl = Utils.findRequiredViewAsType(source, R.id.coupon_item_fragment_error_ll, "field 'couponItemFragmentErrorLl'",LinearLayout.class);
        target.couponItemRefreshLayout = Utils.findRequiredViewAsType(source,R.id.coupon_item_refresh_layout, "field 'couponItemRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CouponItemFragment target = this.target;
        // A second call fails here instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment no longer holds references to these views.
        target.couponItemFragmentRv = null;
        target.couponItemFragmentErrorLl = null;
        target.couponItemRefreshLayout = null;
    }
}
