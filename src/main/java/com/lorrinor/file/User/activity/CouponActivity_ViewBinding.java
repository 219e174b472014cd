/*
 * Binds CouponActivity's tab layout and pager from the given root view and attaches a
 * CouponClickListener to the back button. unbind() clears those two fields, detaches the listener,
 * and throws if called a second time.
 */
package com.lorrinor.file.User.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.lorrinor.file.R;

import app.user.listener.CouponClickListener;

public class CouponActivity_ViewBinding implements Unbinder {

    public CouponActivity target;
    /**
     * The back button is kept only here, since the activity has no field for it, and unbind()
     * needs it to remove the listener.
     */
    public View userCouponBackView;

    public CouponActivity_ViewBinding(CouponActivity target, View source) {
        this.target = target;

        View view;
        // The cast result is dropped; the call only enforces that the back view is an ImageView.
        Utils.castView(view = Utils.findRequiredView(source, R.id.user_coupon_back, "field 'userCouponBack' and method 'onViewClicked'"), R.id.user_coupon_back, "field 'userCouponBack'",ImageView.class);
        userCouponBackView = view;
        view.setOnClickListener(new CouponClickListener(this,target));

        target.userCouponTablayout = Utils.findRequiredViewAsType(source, R.id.user_coupon_tablayout, "field 'userCouponTablayout'", SlidingTabLayout.class);

        target.userCouponViewpager = Utils.findRequiredViewAsType(source, R.id.user_coupon_viewpager, "field 'userCouponViewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        CouponActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.userCouponTablayout = null;
        target.userCouponViewpager = null;

        userCouponBackView.setOnClickListener(null);
        userCouponBackView = null;
    }
}
