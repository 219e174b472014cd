/*
 * Connects the views of a ComponyInstanceFragment layout to that fragment, and later disconnects
 * them. The constructor looks up each required view under the given root view. It stores the views
 * the fragment uses in the fragment's fields. Each clickable view gets a listener built from this
 * binding and the fragment, and is also kept in this object's own fields. unbind() must follow
 * construction and run only once: it nulls the fragment's view fields, then removes each listener
 * and drops the stored clickable view.
 */
package com.lorrinor.file.PrivateCloud.ItemFragment;

import android.view.View;
import android.widget.Button;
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

import app.instance.listener.ComponyInstanceClickFiveListener;
import app.instance.listener.ComponyInstanceClickFourListener;
import app.instance.listener.ComponyInstanceClickOneListener;
import app.instance.listener.ComponyInstanceClickSevenListener;
import app.instance.listener.ComponyInstanceClickSixListener;
import app.instance.listener.ComponyInstanceClickThreeListener;
import app.instance.listener.ComponyInstanceClickTwoListener;
import app.instance.listener.ComponyInstanceOtherClickListener;
import app.instance.listener.ComponyInstanceViewClickListener;

public class ComponyInstanceFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind(); a null value means the bindings are already
     * cleared, so a second unbind() throws.
     */
    public ComponyInstanceFragment target;

    /**
     * Clickable views kept here only so unbind() can remove their listeners; most of them have no
     * field on the fragment.
     */
    public View hourButnSubView;
    public View hourButnAddView;
    public View monthButnSubView;
    public View monthButnAddView;
    public View diskSizeButnSubView;
    public View diskSizeButnAddView;
    public View gcTipView;
    public View selectShowView;
    public View subBtnView;

    public ComponyInstanceFragment_ViewBinding(final ComponyInstanceFragment target, View source) {
        this.target = target;

        // Scratch variable reused for each clickable view before it is copied into its own field.
        View view;
        // Views without a target field are still looked up, so missing or mistyped views fail here
        Utils.findRequiredViewAsType(source, 2131296643, "field 'componyFginsTimeRgpostPaidCb'", RadioButton.class);
        Utils.findRequiredViewAsType(source, 2131296644, "field 'componyFginsTimeRgprePaidCb'", RadioButton.class);
        target.componyFginsFragmentTimeRg = Utils.findRequiredViewAsType(source, R.id.alyun_fgins_fragment_time_rg, "field 'componyFginsFragmentTimeRg'", RadioGroup.class);
        // findRequiredView fails if the id is missing from the layout, and the description string
        // names the field and method in that error. castView then checks the widget type, and its
        // result is discarded, so a wrong type still fails at bind time.
        view = Utils.findRequiredView(source, R.id.alyun_fgins_hour_butn_sub_tv, "field 'componyFginsHourButnSubTv' and method 'onViewClicked'");
        Utils.castView(view, R.id.alyun_fgins_hour_butn_sub_tv, "field 'componyFginsHourButnSubTv'", TextView.class);
        hourButnSubView = view;
        // Each listener is built with both this binding and the fragment, so a click handler can
        // reach either of them.
        view.setOnClickListener(new ComponyInstanceViewClickListener(this, target));
        target.componyFginsHourCountEt = Utils.findRequiredViewAsType(source, R.id.alyun_fgins_hour_count_et, "field 'componyFginsHourCountEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.alyun_fgins_hour_butn_add_tv, "field 'componyFginsHourButnAddTv' and method 'onViewClicked'");
        Utils.castView(view, R.id.alyun_fgins_hour_butn_add_tv, "field 'componyFginsHourButnAddTv'", TextView.class);
        hourButnAddView = view;
        view.setOnClickListener(new ComponyInstanceOtherClickListener(this, target));
        target.componyFginsSelectHourLl = Utils.findRequiredViewAsType(source, R.id.alyun_fgins_select_hour_ll, "field 'componyFginsSelectHourLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.alyun_fgins_month_butn_sub_tv, "field 'componyFginsMonthButnSubTv' and method 'onViewClicked'");
        Utils.castView(view, R.id.alyun_fgins_month_butn_sub_tv, "field 'componyFginsMonthButnSubTv'", TextView.class);
        monthButnSubView = view;
        view.setOnClickListener(new ComponyInstanceClickOneListener(this, target));
        target.componyFginsMonthCountEt = Utils.findRequiredViewAsType(source, R.id.alyun_fgins_month_count_et, "field 'componyFginsMonthCountEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.alyun_fgins_month_butn_add_tv, "field 'componyFginsMonthButnAddTv' and method 'onViewClicked'");
        Utils.castView(view, R.id.alyun_fgins_month_butn_add_tv, "field 'componyFginsMonthButnAddTv'", TextView.class);
        monthButnAddView = view;
        view.setOnClickListener(new ComponyInstanceClickTwoListener(this, target));
        target.componyFginsSelectMonthLl = Utils.findRequiredViewAsType(source, R.id.alyun_fgins_select_month_ll, "field 'componyFginsSelectMonthLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.alyun_fgins_diskSize_butn_sub_tv, "field 'componyFginsDiskSizeButnSubTv' and method 'onViewClicked'");
        Utils.castView(view, R.id.alyun_fgins_diskSize_butn_sub_tv, "field 'componyFginsDiskSizeButnSubTv'", TextView.class);
        diskSizeButnSubView = view;
        view.setOnClickListener(new ComponyInstanceClickThreeListener(this, target));
        target.componyFginsDiskSizeCountEt = Utils.findRequiredViewAsType(source, R.id.alyun_fgins_diskSize_count_et, "field 'componyFginsDiskSizeCountEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.alyun_fgins_diskSize_butn_add_tv, "field 'componyFginsDiskSizeButnAddTv' and method 'onViewClicked'");
        Utils.castView(view, R.id.alyun_fgins_diskSize_butn_add_tv, "field 'componyFginsDiskSizeButnAddTv'", TextView.class);
        diskSizeButnAddView = view;
        view.setOnClickListener(new ComponyInstanceClickFourListener(this, target));
        target.componyFginsTipTv = Utils.findRequiredViewAsType(source, R.id.alyun_fgins_tip_tv, "field 'componyFginsTipTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.alyun_fgins_gc_tip_iv, "field 'componyFginsGcTipIv' and method 'onViewClicked'");
        // Unlike the TextView buttons above, this view is stored both on the fragment and in
        // gcTipView, so unbind() nulls both references.
        target.componyFginsGcTipIv = Utils.castView(view, R.id.alyun_fgins_gc_tip_iv, "field 'componyFginsGcTipIv'", ImageView.class);
        gcTipView = view;
        view.setOnClickListener(new ComponyInstanceClickFiveListener(this, target));
        target.componyFginsGpucpuTipTv = Utils.findRequiredViewAsType(source, R.id.alyun_fgins_gpucpu_tip_tv, "field 'componyFginsGpucpuTipTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.alyun_fgins_select_show_tv, "field 'componyFginsSelectShowTv' and method 'onViewClicked'");
        // Also stored on both sides, like the tip icon; the remaining clickable views are kept
        // only in this binding.
        target.componyFginsSelectShowTv = Utils.castView(view, R.id.alyun_fgins_select_show_tv, "field 'componyFginsSelectShowTv'", TextView.class);
        selectShowView = view;
        view.setOnClickListener(new ComponyInstanceClickSixListener(this, target));
        Utils.findRequiredViewAsType(source, R.id.alyun_fgins_desktop_basefragment_iv, "field 'componyFginsDesktopBasefragmentIv'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.alyun_fgins_sub_btn, "field 'componyFginsSubBtn' and method 'onViewClicked'");
        Utils.castView(view, R.id.alyun_fgins_sub_btn, "field 'componyFginsSubBtn'", Button.class);
        subBtnView = view;
        view.setOnClickListener(new ComponyInstanceClickSevenListener(this, target));
        Utils.findRequiredViewAsType(source, R.id.instance_more_fragment_outo_settlement_ll, "field 'instanceMoreFragmentOutoSettlementLl'", RelativeLayout.class);
        // The last lookups only fill fragment fields, and none of these views gets a click
        // listener.
        target.instanceRl = Utils.findRequiredViewAsType(source, R.id.instance_rl, "field 'instanceRl'", RelativeLayout.class);
        target.componyInstancePrice = Utils.findRequiredViewAsType(source, R.id.compony_instance_price, "field 'componyInstancePrice'", TextView.class);
        target.componyFginsTvBanner = Utils.findRequiredViewAsType(source, R.id.compony_fgins_tv_banner, "field 'componyFginsTvBanner'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copies target into a local before the field is nulled, so the fragment's fields can
        // still be cleared below.
        ComponyInstanceFragment target = this.target;
        // Nulling target right after this check makes any later call fail here instead of
        // dereferencing views that were already dropped.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the fragment's references to the bound views so that it no longer holds views from
        // a layout that has been torn down.
        target.componyFginsFragmentTimeRg = null;
        target.componyFginsHourCountEt = null;
        target.componyFginsSelectHourLl = null;
        target.componyFginsMonthCountEt = null;
        target.componyFginsSelectMonthLl = null;
        target.componyFginsDiskSizeCountEt = null;
        target.componyFginsTipTv = null;
        target.componyFginsGcTipIv = null;
        target.componyFginsGpucpuTipTv = null;
        target.componyFginsSelectShowTv = null;
        target.instanceRl = null;
        target.componyInstancePrice = null;
        target.componyFginsTvBanner = null;

        // Each stored clickable view loses its listener before its reference is dropped, because
        // those listeners were built with this binding and the fragment.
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
        gcTipView.setOnClickListener(null);
        gcTipView = null;
        selectShowView.setOnClickListener(null);
        selectShowView = null;
        subBtnView.setOnClickListener(null);
        subBtnView = null;
    }
}
