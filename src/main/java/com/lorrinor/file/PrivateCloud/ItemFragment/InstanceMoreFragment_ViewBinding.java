/*
 * Binds the views of one layout to an InstanceMoreFragment and wires their click handlers, in the
 * form ButterKnife generates. The constructor looks up each required id under the given root view
 * and stores typed references into the fragment's fields. For each clickable view it also keeps
 * the untyped View in a field of this binding and attaches a listener object built from this
 * binding and the fragment. unbind undoes that work: it nulls the fragment's view fields, detaches
 * each listener and drops the kept views. It must run at most once per binding, after the
 * constructor has completed.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrinor.file.R;

import app.instance.listener.InstanceMoreClickFiveListener;
import app.instance.listener.InstanceMoreClickFourListener;
import app.instance.listener.InstanceMoreClickListenerA;
import app.instance.listener.InstanceMoreClickListenerB;
import app.instance.listener.InstanceMoreClickListenerC;
import app.instance.listener.InstanceMoreClickListenerD;
import app.instance.listener.InstanceMoreClickListenerE;
import app.instance.listener.InstanceMoreClickOneListener;
import app.instance.listener.InstanceMoreClickSevenListener;
import app.instance.listener.InstanceMoreClickSixListener;
import app.instance.listener.InstanceMoreClickThreeListener;
import app.instance.listener.InstanceMoreClickTwoListener;
import app.instance.listener.InstanceMoreViewClickListener;
import app.instance.listener.InstanceMoreViewClickListener2;

/**
 * A null fragment field marks the binding as already cleared; the View fields exist only so unbind
 * can reach the views whose listeners it must remove.
 */
public class InstanceMoreFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled at the start of unbind, so a second unbind call finds null
     * and throws instead of clearing twice.
     */
    public InstanceMoreFragment fragment;
    /**
     * Each View field below holds one clickable view found by the constructor and kept only for
     * unbind, which calls setOnClickListener on every one of them without a null check, so all
     * must have been set.
     */
    public View gcTipView;
    public View hourAddView;
    public View hourSubView;
    public View instanceSelectShowView;
    public View internetWidthAddView;
    public View internetWidthSubView;
    public View monthAddView;
    public View monthSubView;
    public View subButtonView;
    public View autoSettlementView;
    public View couponSelectView;
    public View diskSizeAddView;
    public View diskSizeSubView;
    public View couponPriceView;

    /**
     * source is the root of the inflated layout and every lookup searches under it. ButterKnife's
     * required lookups throw IllegalStateException when an id is absent or the view has the wrong
     * type, so a layout that loses any id listed here makes construction fail at once. The quoted
     * descriptions only feed those error messages.
     */
    public InstanceMoreFragment_ViewBinding(final InstanceMoreFragment fragment, View source) {
        this.fragment = fragment;
        Utils.findRequiredViewAsType(source, R.id.instance_more_fragment_time_rgPostPaid_cb, "field 'instanceMoreFragmentTimeRgPostPaidCb'", RadioButton.class);
        // Typed lookups assign straight into the fragment's fields, so the fragment must declare
        // each one with a type that accepts the class passed here.
        fragment.instanceMoreFragmentTimeRgPrePaidCb = Utils.findRequiredViewAsType(source, R.id.instance_more_fragment_time_rgPrePaid_cb, "field 'instanceMoreFragmentTimeRgPrePaidCb'", RadioButton.class);
        fragment.instanceMoreFragmentTimeRg = Utils.findRequiredViewAsType(source, R.id.instance_more_fragment_time_rg, "field 'instanceMoreFragmentTimeRg'", RadioGroup.class);
        // Clickable views follow one pattern: an untyped lookup, castView to check the expected
        // type, the View kept in a binding field for unbind, then a listener attached.
        View viewMinus1 = Utils.findRequiredView(source, R.id.instance_more_fragment_hour_butnSub_Tv, "field 'instanceMoreFragmentHourButnSubTv' and method 'onViewClicked'");
        // castView throws if the view is not a TextView; the cast result is not stored, and only
        // the untyped View is kept.
        Utils.castView(viewMinus1, R.id.instance_more_fragment_hour_butnSub_Tv, "field 'instanceMoreFragmentHourButnSubTv'", TextView.class);
        this.hourSubView = viewMinus1;
        // Every listener is built from both this binding and the fragment; what a click does
        // depends on the listener class chosen here, and each clickable view gets a different
        // class.
        viewMinus1.setOnClickListener(new InstanceMoreClickSixListener(this, fragment));
        fragment.instanceMoreFragmentHourCountEt = Utils.findRequiredViewAsType(source, R.id.instance_more_fragment_hour_countEt, "field 'instanceMoreFragmentHourCountEt'", EditText.class);
        View record = Utils.findRequiredView(source, R.id.instance_more_fragment_hour_butnAdd_Tv, "field 'instanceMoreFragmentHourButnAddTv' and method 'onViewClicked'");
        Utils.castView(record, R.id.instance_more_fragment_hour_butnAdd_Tv, "field 'instanceMoreFragmentHourButnAddTv'", TextView.class);
        this.hourAddView = record;
        record.setOnClickListener(new InstanceMoreClickSevenListener(this, fragment));
        fragment.instanceMoreFragmentSelectHourLl = Utils.findRequiredViewAsType(source, R.id.instance_more_fragment_select_hour_ll, "field 'instanceMoreFragmentSelectHourLl'", LinearLayout.class);
        View record3 = Utils.findRequiredView(source, R.id.instance_more_fragment_month_butnSub_Tv, "field 'instanceMoreFragmentMonthButnSubTv' and method 'onViewClicked'");
        Utils.castView(record3, R.id.instance_more_fragment_month_butnSub_Tv, "field 'instanceMoreFragmentMonthButnSubTv'", TextView.class);
        this.monthSubView = record3;
        record3.setOnClickListener(new InstanceMoreClickListenerA(this, fragment));
        fragment.instanceMoreFragmentMonthCountEt = Utils.findRequiredViewAsType(source, R.id.instance_more_fragment_month_countEt, "field 'instanceMoreFragmentMonthCountEt'", EditText.class);
        View record4 = Utils.findRequiredView(source, R.id.instance_more_fragment_month_butnAdd_Tv, "field 'instanceMoreFragmentMonthButnAddTv' and method 'onViewClicked'");
        Utils.castView(record4, R.id.instance_more_fragment_month_butnAdd_Tv, "field 'instanceMoreFragmentMonthButnAddTv'", TextView.class);
        this.monthAddView = record4;
        record4.setOnClickListener(new InstanceMoreClickListenerB(this, fragment));
        fragment.instanceMoreFragmentSelectMonthLl = Utils.findRequiredViewAsType(source, R.id.instance_more_fragment_select_month_ll, "field 'instanceMoreFragmentSelectMonthLl'", LinearLayout.class);
        View record5 = Utils.findRequiredView(source, R.id.instance_more_fragment_diskSize_butnSub_Tv, "field 'instanceMoreFragmentDiskSizeButnSubTv' and method 'onViewClicked'");
        Utils.castView(record5, R.id.instance_more_fragment_diskSize_butnSub_Tv, "field 'instanceMoreFragmentDiskSizeButnSubTv'", TextView.class);
        this.diskSizeSubView = record5;
        record5.setOnClickListener(new InstanceMoreClickListenerC(this, fragment));
        fragment.instanceMoreFragmentDiskSizeCountEt = Utils.findRequiredViewAsType(source, R.id.instance_more_fragment_diskSize_countEt, "field 'instanceMoreFragmentDiskSizeCountEt'", EditText.class);
        View record6 = Utils.findRequiredView(source, R.id.instance_more_fragment_diskSize_butnAdd_Tv, "field 'instanceMoreFragmentDiskSizeButnAddTv' and method 'onViewClicked'");
        Utils.castView(record6, R.id.instance_more_fragment_diskSize_butnAdd_Tv, "field 'instanceMoreFragmentDiskSizeButnAddTv'", TextView.class);
        this.diskSizeAddView = record6;
        record6.setOnClickListener(new InstanceMoreClickListenerD(this, fragment));
        View record7 = Utils.findRequiredView(source, R.id.instance_more_fragment_internetWidth_btnSub_Tv, "field 'instanceMoreFragmentInternetWidthBtnSubTv' and method 'onViewClicked'");
        Utils.castView(record7, R.id.instance_more_fragment_internetWidth_btnSub_Tv, "field 'instanceMoreFragmentInternetWidthBtnSubTv'", TextView.class);
        this.internetWidthSubView = record7;
        record7.setOnClickListener(new InstanceMoreClickListenerE(this, fragment));
        Utils.findRequiredViewAsType(source, R.id.instance_more_fragment_internetWidth_countEt, "field 'instanceMoreFragmentInternetWidthCountEt'", EditText.class);
        View record8 = Utils.findRequiredView(source, R.id.instance_more_fragment_internetWidth_btnAdd_Tv, "field 'instanceMoreFragmentInternetWidthBtnAddTv' and method 'onViewClicked'");
        Utils.castView(record8, R.id.instance_more_fragment_internetWidth_btnAdd_Tv, "field 'instanceMoreFragmentInternetWidthBtnAddTv'", TextView.class);
        this.internetWidthAddView = record8;
        record8.setOnClickListener(new InstanceMoreViewClickListener(this, fragment));
        fragment.instanceMoreFragmentCouponDescTv = Utils.findRequiredViewAsType(source, R.id.instance_more_fragment_couponDescTv, "field 'instanceMoreFragmentCouponDescTv'", TextView.class);
        // This clickable view is a LinearLayout rather than a TextView, so castView checks it
        // against LinearLayout; the listener is set on the whole row view.
        View record9 = Utils.findRequiredView(source, R.id.desktop_select_coupon_ll, "field 'desktopSelectCouponLl' and method 'onViewClicked'");
        Utils.castView(record9, R.id.desktop_select_coupon_ll, "field 'desktopSelectCouponLl'", LinearLayout.class);
        this.couponSelectView = record9;
        record9.setOnClickListener(new InstanceMoreViewClickListener2(this, fragment));
        View record10 = Utils.findRequiredView(source, R.id.instance_more_gc_tip_iv, "field 'instanceMoreGcTipIv' and method 'onViewClicked'");
        // Unlike the hour, month, disk and bandwidth controls, this cast result is also stored on
        // the fragment. The same view is then referenced both by the fragment field and by
        // gcTipView, and unbind clears both references.
        fragment.instanceMoreGcTipIv = Utils.castView(record10, R.id.instance_more_gc_tip_iv, "field 'instanceMoreGcTipIv'", ImageView.class);
        this.gcTipView = record10;
        record10.setOnClickListener(new InstanceMoreClickOneListener(this, fragment));
        fragment.instanceMoreGpucpuTipTv = Utils.findRequiredViewAsType(source, R.id.instance_more_gpucpu_tip_tv, "field 'instanceMoreGpucpuTipTv'", TextView.class);
        View record11 = Utils.findRequiredView(source, R.id.instance_select_show_tv, "field 'instanceSelectShowTv' and method 'onViewClicked'");
        // Same double reference as the tip icon: the fragment keeps the TextView and this binding
        // keeps the View for listener removal.
        fragment.instanceSelectShowTv = Utils.castView(record11, R.id.instance_select_show_tv, "field 'instanceSelectShowTv'", TextView.class);
        this.instanceSelectShowView = record11;
        record11.setOnClickListener(new InstanceMoreClickTwoListener(this, fragment));
        Utils.findRequiredViewAsType(source, R.id.cloud_desktop_basefragment_iv, "field 'cloudDesktopBasefragmentIv'", LinearLayout.class);
        fragment.instanceMoreFragmentPriceTv = Utils.findRequiredViewAsType(source, R.id.instance_more_fragment_price_tv, "field 'instanceMoreFragmentPriceTv'", TextView.class);
        View record12 = Utils.findRequiredView(source, R.id.instance_more_fragment_subBtn, "field 'instanceMoreFragmentSubBtn' and method 'onViewClicked'");
        // The submit control is checked as a Button; castView accepts it only if it is a Button or
        // a subclass.
        Utils.castView(record12, R.id.instance_more_fragment_subBtn, "field 'instanceMoreFragmentSubBtn'", Button.class);
        this.subButtonView = record12;
        record12.setOnClickListener(new InstanceMoreClickThreeListener(this, fragment));
        Utils.findRequiredViewAsType(source, R.id.instance_more_fragment_hourSettlement_ll, "field 'instanceMoreFragmentHourSettlementLl'", RelativeLayout.class);
        View record13 = Utils.findRequiredView(source, R.id.cloud_desktop_basefragment_autoBtn, "field 'cloudDesktopBasefragmentAutoBtn' and method 'onViewClicked'");
        // Also checked as a Button; like the other controls whose cast result is not stored, only
        // the untyped View survives in a binding field.
        Utils.castView(record13, R.id.cloud_desktop_basefragment_autoBtn, "field 'cloudDesktopBasefragmentAutoBtn'", Button.class);
        this.autoSettlementView = record13;
        record13.setOnClickListener(new InstanceMoreClickFourListener(this, fragment));
        Utils.findRequiredViewAsType(source, R.id.instance_more_fragment_autoSettlement_ll, "field 'instanceMoreFragmentOutoSettlementLl'", RelativeLayout.class);
        fragment.instanceRl = Utils.findRequiredViewAsType(source, R.id.instance_rl, "field 'instanceRl'", RelativeLayout.class);
        fragment.instanceSelectTipTv = Utils.findRequiredViewAsType(source, R.id.instance_select_tip_tv, "field 'instanceSelectTipTv'", TextView.class);
        fragment.moreDesktopCouponCheckCb = Utils.findRequiredViewAsType(source, R.id.more_desktop_coupon_check_cb, "field 'moreDesktopCouponCheckCb'", CheckBox.class);
        View record14 = Utils.findRequiredView(source, R.id.more_desktop_select_coupon_price_tv, "field 'moreDesktopSelectCouponPriceTv' and method 'onViewClicked'");
        // The coupon price view is likewise stored on the fragment and kept as couponPriceView, so
        // unbind clears both references.
        fragment.moreDesktopSelectCouponPriceTv = Utils.castView(record14, R.id.more_desktop_select_coupon_price_tv, "field 'moreDesktopSelectCouponPriceTv'", TextView.class);
        this.couponPriceView = record14;
        record14.setOnClickListener(new InstanceMoreClickFiveListener(this, fragment));
        fragment.moreDesktopItemCouponLl = Utils.findRequiredViewAsType(source, R.id.more_desktop_item_coupon_ll, "field 'moreDesktopItemCouponLl'", LinearLayout.class);
    }

    /**
     * Undoes everything the constructor assigned. Calling it a second time throws
     * IllegalStateException, because the first call leaves fragment null.
     */
    @Override // butterknife.Unbinder
    public void unbind() {
        InstanceMoreFragment instanceMoreFragment = this.fragment;
        if (instanceMoreFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before any other step, so the binding counts as cleared even if a later line
        // throws partway through.
        this.fragment = null;
        // Only the fragment fields the constructor assigned are nulled here. This stops the
        // fragment from holding view references after unbind, so those views are no longer
        // reachable through it.
        instanceMoreFragment.instanceMoreFragmentTimeRgPrePaidCb = null;
        instanceMoreFragment.instanceMoreFragmentTimeRg = null;
        instanceMoreFragment.instanceMoreFragmentHourCountEt = null;
        instanceMoreFragment.instanceMoreFragmentSelectHourLl = null;
        instanceMoreFragment.instanceMoreFragmentMonthCountEt = null;
        instanceMoreFragment.instanceMoreFragmentSelectMonthLl = null;
        instanceMoreFragment.instanceMoreFragmentDiskSizeCountEt = null;
        instanceMoreFragment.instanceMoreFragmentCouponDescTv = null;
        instanceMoreFragment.instanceMoreGcTipIv = null;
        instanceMoreFragment.instanceMoreGpucpuTipTv = null;
        instanceMoreFragment.instanceSelectShowTv = null;
        instanceMoreFragment.instanceMoreFragmentPriceTv = null;
        instanceMoreFragment.instanceRl = null;
        instanceMoreFragment.instanceSelectTipTv = null;
        instanceMoreFragment.moreDesktopCouponCheckCb = null;
        instanceMoreFragment.moreDesktopSelectCouponPriceTv = null;
        instanceMoreFragment.moreDesktopItemCouponLl = null;
        // Each listener is removed before its field is nulled, since the view reference is needed
        // to detach it. Detaching matters because every listener was built with this binding and
        // the fragment, and a view that outlives the binding would otherwise keep both reachable
        // and still deliver clicks to them.
        this.hourSubView.setOnClickListener(null);
        this.hourSubView = null;
        this.hourAddView.setOnClickListener(null);
        this.hourAddView = null;
        this.monthSubView.setOnClickListener(null);
        this.monthSubView = null;
        this.monthAddView.setOnClickListener(null);
        this.monthAddView = null;
        this.diskSizeSubView.setOnClickListener(null);
        this.diskSizeSubView = null;
        this.diskSizeAddView.setOnClickListener(null);
        this.diskSizeAddView = null;
        this.internetWidthSubView.setOnClickListener(null);
        this.internetWidthSubView = null;
        this.internetWidthAddView.setOnClickListener(null);
        this.internetWidthAddView = null;
        this.couponSelectView.setOnClickListener(null);
        this.couponSelectView = null;
        this.gcTipView.setOnClickListener(null);
        this.gcTipView = null;
        this.instanceSelectShowView.setOnClickListener(null);
        this.instanceSelectShowView = null;
        this.subButtonView.setOnClickListener(null);
        this.subButtonView = null;
        this.autoSettlementView.setOnClickListener(null);
        this.autoSettlementView = null;
        this.couponPriceView.setOnClickListener(null);
        this.couponPriceView = null;
    }
}
