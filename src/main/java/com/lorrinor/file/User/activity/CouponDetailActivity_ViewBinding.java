/*
 * ButterKnife.bind(this) in CouponDetailActivity.onCreate reaches this binding. It fills the
 * activity's seven view fields from the root view and gives the back button and the use button
 * their own click listeners. unbind() nulls those fields, detaches both listeners, and throws if
 * the bindings were already cleared.
 */
package com.lorrinor.file.User.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrinor.file.R;

import app.user.listener.CouponDetailClickListener;
import app.user.listener.CouponDetailClickListener2;

public class CouponDetailActivity_ViewBinding implements Unbinder {

    public CouponDetailActivity target;
    /**
     * Both clickable views are held here so unbind() can remove their listeners; the back button
     * has no field on the activity at all.
     */
    public View couponDetailTitleBackView;
    public View couponDetailUseBtnView;

    public CouponDetailActivity_ViewBinding(CouponDetailActivity target, View source) {
        this.target = target;

        View view;
        Utils.castView(view = Utils.findRequiredView(source, R.id.coupon_detail_title_back, "field 'couponDetailTitleBack' and method 'onViewClicked'"), R.id.coupon_detail_title_back, "field 'couponDetailTitleBack'",ImageView.class);
        couponDetailTitleBackView = view;
        view.setOnClickListener(new CouponDetailClickListener(this,target));

        target.couponDetailTitle = Utils.findRequiredViewAsType(source, R.id.coupon_detail_title, "field 'couponDetailTitle'", TextView.class);

        target.couponDetailTitleTv = Utils.findRequiredViewAsType(source, R.id.coupon_detail_title_tv, "field 'couponDetailTitleTv'", TextView.class);

        target.couponDetailTitmeTv = Utils.findRequiredViewAsType(source, R.id.coupon_detail_titme_tv, "field 'couponDetailTitmeTv'", TextView.class);

        target.couponDetailPriceTv = Utils.findRequiredViewAsType(source, R.id.coupon_detail_price_tv, "field 'couponDetailPriceTv'", TextView.class);

        // The state label is looked up and checked as a TextView but stored nowhere, so this only
        // makes its presence in the layout required.
        Utils.findRequiredViewAsType(source, R.id.coupon_detail_state_tv, "field 'couponDetailStateTv'", TextView.class);

        // The listener is built with the binding and the activity, like the back listener, and the
        // view is both stored on the activity and kept in couponDetailUseBtnView.
        target.couponDetailUseBtn = Utils.castView(view = Utils.findRequiredView(source, R.id.coupon_detail_use_btn, "field 'couponDetailUseBtn' and method 'onViewClicked'"), R.id.coupon_detail_use_btn, "field 'couponDetailUseBtn'",Button.class);
        couponDetailUseBtnView = view;
        view.setOnClickListener(new CouponDetailClickListener2(this,target));

        target.couponDetailUesTipTv = Utils.findRequiredViewAsType(source, R.id.coupon_detail_ues_tip_tv, "field 'couponDetailUesTipTv'", TextView.class);

        target.couponDetailUseLl = Utils.findRequiredViewAsType(source, R.id.coupon_detail_use_ll, "field 'couponDetailUseLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Nulling this.target before clearing makes any later unbind() call throw at the null
        // check.
        CouponDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.couponDetailTitle = null;
        target.couponDetailTitleTv = null;
        target.couponDetailTitmeTv = null;
        target.couponDetailPriceTv = null;
        target.couponDetailUseBtn = null;
        target.couponDetailUesTipTv = null;
        target.couponDetailUseLl = null;

        couponDetailTitleBackView.setOnClickListener(null);
        couponDetailTitleBackView = null;
        couponDetailUseBtnView.setOnClickListener(null);
        couponDetailUseBtnView = null;
    }
}
