/*
 * Connects the views of an EconomicalDesktopFragment layout to that fragment for ordering a
 * desktop, and later disconnects them. The constructor looks up each required view under the root
 * view and fills the fragment's fields with those it uses. Nine clickable views each get their own
 * listener class, built from this binding and the fragment, and each of those views is also kept
 * in a field of this binding. unbind() must follow construction and run only once: it nulls the
 * fragment's fields, then removes every listener and drops every stored clickable view.
 */
package com.lorrinor.file.PrivateCloud.ItemFragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrinor.file.R;

import app.instance.listener.DesktopViewClickListener1;
import app.instance.listener.DesktopViewClickListener2;
import app.instance.listener.DesktopViewClickListener3;
import app.instance.listener.DesktopViewClickListener4;
import app.instance.listener.DesktopViewClickListener5;
import app.instance.listener.DesktopViewClickListener6;
import app.instance.listener.DesktopViewClickListener7;
import app.instance.listener.DesktopViewClickListener8;
import app.instance.listener.DesktopViewClickListener9;

public class EconomicalDesktopFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; non-null from construction until unbind(), whose null check relies
     * on this field.
     */
    public EconomicalDesktopFragment target;

    /**
     * Clickable views stored only so unbind() can detach their listeners. The coupon price text is
     * the only one also stored on the fragment.
     */
    public View hourButnSubView;
    public View hourButnAddView;
    public View monthButnSubView;
    public View monthButnAddView;
    public View diskSizeButnSubView;
    public View diskSizeButnAddView;
    public View subBtnView;
    public View selectCouponView;
    public View selectCouponPriceView;

    public EconomicalDesktopFragment_ViewBinding(final EconomicalDesktopFragment target, View source) {
        this.target = target;

        // Holds each clickable view between its lookup and its copy into the matching field below.
        View view;
        // Any required lookup throws if its id is missing or the view is the wrong type, so
        // construction either binds everything or fails.
        target.cloudDesktopBasefragmentIv = Utils.findRequiredViewAsType(source, R.id.cloud_desktop_basefragment_iv, "field 'cloudDesktopBasefragmentIv'", ImageView.class);
        // Views without a target field are still looked up, so missing or mistyped views fail here
        Utils.findRequiredViewAsType(source, R.id.cloud_desktop_basefragment_rg_post_paid_cb, "field 'cloudDesktopBasefragmentRgPostPaidCb'", RadioButton.class);
        // Only the pre-paid radio button is kept on the fragment; the post-paid one above is
        // looked up but not stored.
        target.cloudDesktopBasefragmentRgPrePaidCb = Utils.findRequiredViewAsType(source, R.id.cloud_desktop_basefragment_rg_pre_paid_cb, "field 'cloudDesktopBasefragmentRgPrePaidCb'", RadioButton.class);
        target.cloudDesktopBasefragmentRg = Utils.findRequiredViewAsType(source, R.id.cloud_desktop_basefragment_rg, "field 'cloudDesktopBasefragmentRg'", RadioGroup.class);
        // Lookup plus type check: castView checks that the view is a TextView, but the fragment
        // gets no field for it, only hourButnSubView here.
        view = Utils.findRequiredView(source, R.id.cloud_desktop_basefragment_hour_butn_sub_tv, "field 'cloudDesktopBasefragmentHourButnSubTv' and method 'onViewClicked'");
        Utils.castView(view, R.id.cloud_desktop_basefragment_hour_butn_sub_tv, "field 'cloudDesktopBasefragmentHourButnSubTv'", TextView.class);
        hourButnSubView = view;
        // Listeners 1 to 9 are attached in layout order: hour minus and plus, month minus and
        // plus, disk size minus and plus, submit, coupon row, then coupon price.
        view.setOnClickListener(new DesktopViewClickListener1(this, target));
        target.cloudDesktopBasefragmentHourCountEt = Utils.findRequiredViewAsType(source, R.id.cloud_desktop_basefragment_hour_count_et, "field 'cloudDesktopBasefragmentHourCountEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.cloud_desktop_basefragment_hour_butn_add_tv, "field 'cloudDesktopBasefragmentHourButnAddTv' and method 'onViewClicked'");
        Utils.castView(view, R.id.cloud_desktop_basefragment_hour_butn_add_tv, "field 'cloudDesktopBasefragmentHourButnAddTv'", TextView.class);
        hourButnAddView = view;
        view.setOnClickListener(new DesktopViewClickListener2(this, target));
        target.cloudDesktopBasefragmentSelectHourRl = Utils.findRequiredViewAsType(source, R.id.cloud_desktop_basefragment_select_hour_rl, "field 'cloudDesktopBasefragmentSelectHourRl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.cloud_desktop_basefragment_month_butn_sub_tv, "field 'cloudDesktopBasefragmentMonthButnSubTv' and method 'onViewClicked'");
        Utils.castView(view, R.id.cloud_desktop_basefragment_month_butn_sub_tv, "field 'cloudDesktopBasefragmentMonthButnSubTv'", TextView.class);
        monthButnSubView = view;
        view.setOnClickListener(new DesktopViewClickListener3(this, target));
        target.cloudDesktopBasefragmentMonthCountEt = Utils.findRequiredViewAsType(source, R.id.cloud_desktop_basefragment_month_count_et, "field 'cloudDesktopBasefragmentMonthCountEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.cloud_desktop_basefragment_month_butn_add_tv, "field 'cloudDesktopBasefragmentMonthButnAddTv' and method 'onViewClicked'");
        Utils.castView(view, R.id.cloud_desktop_basefragment_month_butn_add_tv, "field 'cloudDesktopBasefragmentMonthButnAddTv'", TextView.class);
        monthButnAddView = view;
        view.setOnClickListener(new DesktopViewClickListener4(this, target));
        target.cloudDesktopBasefragmentSelectMonthRl = Utils.findRequiredViewAsType(source, R.id.cloud_desktop_basefragment_select_month_rl, "field 'cloudDesktopBasefragmentSelectMonthRl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.cloud_desktop_basefragment_diskSize_butn_sub_tv, "field 'cloudDesktopBasefragmentDiskSizeButnSubTv' and method 'onViewClicked'");
        Utils.castView(view, R.id.cloud_desktop_basefragment_diskSize_butn_sub_tv, "field 'cloudDesktopBasefragmentDiskSizeButnSubTv'", TextView.class);
        diskSizeButnSubView = view;
        view.setOnClickListener(new DesktopViewClickListener5(this, target));
        target.cloudDesktopBasefragmentDiskSizeCountEt = Utils.findRequiredViewAsType(source, R.id.cloud_desktop_basefragment_diskSize_count_et, "field 'cloudDesktopBasefragmentDiskSizeCountEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.cloud_desktop_basefragment_diskSize_butn_add_tv, "field 'cloudDesktopBasefragmentDiskSizeButnAddTv' and method 'onViewClicked'");
        Utils.castView(view, R.id.cloud_desktop_basefragment_diskSize_butn_add_tv, "field 'cloudDesktopBasefragmentDiskSizeButnAddTv'", TextView.class);
        diskSizeButnAddView = view;
        view.setOnClickListener(new DesktopViewClickListener6(this, target));
        // Price before and current price are plain text fields with no listener; only the fragment
        // writes to them.
        target.cloudDesktopBasefragmentPriceBefore = Utils.findRequiredViewAsType(source, R.id.cloud_desktop_basefragment_priceBefore, "field 'cloudDesktopBasefragmentPriceBefore'", TextView.class);
        target.cloudDesktopBasefragmentNowPrice = Utils.findRequiredViewAsType(source, R.id.cloud_desktop_basefragment_nowPrice, "field 'cloudDesktopBasefragmentNowPrice'", TextView.class);
        // The submit button is type-checked as a Button but reached later only through subBtnView.
        view = Utils.findRequiredView(source, R.id.cloud_desktop_basefragment_subBtn, "field 'cloudDesktopBasefragmentSubBtn' and method 'onViewClicked'");
        Utils.castView(view, R.id.cloud_desktop_basefragment_subBtn, "field 'cloudDesktopBasefragmentSubBtn'", Button.class);
        subBtnView = view;
        view.setOnClickListener(new DesktopViewClickListener7(this, target));
        target.cloudDesktopBasefragmentActivityTv = Utils.findRequiredViewAsType(source, R.id.cloud_desktop_basefragment_activity_tv, "field 'cloudDesktopBasefragmentActivityTv'", TextView.class);
        target.cloudDesktopCouponDescTv = Utils.findRequiredViewAsType(source, R.id.cloud_desktop_coupon_desc_tv, "field 'cloudDesktopCouponDescTv'", TextView.class);
        // The coupon row is a clickable LinearLayout. Its type check uses LinearLayout rather than
        // TextView.
        view = Utils.findRequiredView(source, R.id.desktop_select_coupon_ll, "field 'desktopSelectCouponLl' and method 'onViewClicked'");
        Utils.castView(view, R.id.desktop_select_coupon_ll, "field 'desktopSelectCouponLl'", LinearLayout.class);
        selectCouponView = view;
        view.setOnClickListener(new DesktopViewClickListener8(this, target));
        // The coupon checkbox is stored on the fragment but gets no click listener from this
        // binding.
        target.cloudDesktopCouponCheckCb = Utils.findRequiredViewAsType(source, R.id.cloud_desktop_coupon_check_cb, "field 'cloudDesktopCouponCheckCb'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.cloud_desktop_select_coupon_price_tv, "field 'cloudDesktopSelectCouponPriceTv' and method 'onViewClicked'");
        // Here castView's result is stored on the fragment and the same view in
        // selectCouponPriceView, so unbind() clears both references.
        target.cloudDesktopSelectCouponPriceTv = Utils.castView(view, R.id.cloud_desktop_select_coupon_price_tv, "field 'cloudDesktopSelectCouponPriceTv'", TextView.class);
        selectCouponPriceView = view;
        view.setOnClickListener(new DesktopViewClickListener9(this, target));
        // The last lookup fills a fragment field only; binding ends with all fifteen fragment
        // fields set and nine listeners attached.
        target.desktopItemCouponLl = Utils.findRequiredViewAsType(source, R.id.desktop_item_coupon_ll, "field 'desktopItemCouponLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Local copy keeps the fragment reachable for the clearing steps after the field is
        // nulled.
        EconomicalDesktopFragment target = this.target;
        // Guards against a second unbind(): target is nulled next, so any repeat call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls each fragment field set in the constructor, in the same order, so the fragment
        // holds no views from the old layout.
        target.cloudDesktopBasefragmentIv = null;
        target.cloudDesktopBasefragmentRgPrePaidCb = null;
        target.cloudDesktopBasefragmentRg = null;
        target.cloudDesktopBasefragmentHourCountEt = null;
        target.cloudDesktopBasefragmentSelectHourRl = null;
        target.cloudDesktopBasefragmentMonthCountEt = null;
        target.cloudDesktopBasefragmentSelectMonthRl = null;
        target.cloudDesktopBasefragmentDiskSizeCountEt = null;
        target.cloudDesktopBasefragmentPriceBefore = null;
        target.cloudDesktopBasefragmentNowPrice = null;
        target.cloudDesktopBasefragmentActivityTv = null;
        target.cloudDesktopCouponDescTv = null;
        target.cloudDesktopCouponCheckCb = null;
        target.cloudDesktopSelectCouponPriceTv = null;
        target.desktopItemCouponLl = null;

        // Listeners are removed before each view reference is dropped, because they were built
        // with this binding and the fragment.
        hourButnSubView.setOnClickListener(null);
        hourButnSubView = null;
        hourButnAddView.setOnClickListener(null);
        hourButnAddView = null;
        monthButnSubView.setOnClickListener(null);
        monthButnSubView = null;
        monthButnAddView.setOnClickListener(null);
        monthButnAddView = null;
        diskSizeButnSubView.setOnClickListener(null);
        diskSizeButnSubView = null;
        diskSizeButnAddView.setOnClickListener(null);
        diskSizeButnAddView = null;
        subBtnView.setOnClickListener(null);
        subBtnView = null;
        // The coupon row and coupon price views are cleared last, matching the order their
        // listeners were attached.
        selectCouponView.setOnClickListener(null);
        selectCouponView = null;
        selectCouponPriceView.setOnClickListener(null);
        selectCouponPriceView = null;
    }
}
