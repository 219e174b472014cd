/*
 * Binds DesktopOrderRenewActivity's views the way ButterKnife does, and unbinds them again. The
 * constructor looks up every required id in source and stores most of the views into the
 * activity's fields. It keeps the six clickable views in its own fields and gives each a distinct
 * listener class built with this binding and the target. A few lookups only check that a view
 * exists and has the right type, and throw if it does not. unbind clears the activity fields,
 * detaches the six listeners and makes any second call fail.
 */
package com.lorrinor.file.PrivateCloud.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrinor.file.R;

import app.desktop.handlers.RenewClickListenerA;
import app.desktop.handlers.RenewClickListenerB;
import app.desktop.handlers.RenewClickListenerC;
import app.desktop.handlers.RenewClickListenerD;
import app.desktop.handlers.RenewClickListenerE;
import app.desktop.handlers.RenewClickListenerF;

public class DesktopOrderRenewActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null value is how a repeated unbind is detected.
     */
    public DesktopOrderRenewActivity target;

    /**
     * These six views are held only so unbind can remove their click listeners.
     */
    public View viewDesktopRenewBack;
    public View viewHourButnSub;
    public View viewHourButnAdd;
    public View viewMonthButnSub;
    public View viewMonthButnAdd;
    public View viewCloudDesktopRenewSub;

    public DesktopOrderRenewActivity_ViewBinding(DesktopOrderRenewActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from source, using the description string
        // in the message.
        view = Utils.findRequiredView(source, R.id.desktop_renew_back, "field 'desktopRenewBack' and method 'onViewClicked'");
        // castView only checks that the view is an ImageView; the result is dropped because the
        // activity has no field for the back button.
        Utils.castView(view, R.id.desktop_renew_back, "field 'desktopRenewBack'", ImageView.class);
        viewDesktopRenewBack = view;
        // Each clickable view gets its own listener class, A to F, constructed with this binding
        // and the activity.
        view.setOnClickListener(new RenewClickListenerA(this, target));
        view = Utils.findRequiredView(source, R.id.hour_butn_sub_tv, "field 'hourButnSubTv' and method 'onViewClicked'");
        Utils.castView(view, R.id.hour_butn_sub_tv, "field 'hourButnSubTv'", TextView.class);
        viewHourButnSub = view;
        view.setOnClickListener(new RenewClickListenerB(this, target));
        // findRequiredViewAsType both finds and type-checks the view, so a wrong view type fails
        // here rather than later in the activity.
        target.hourCountEt = Utils.findRequiredViewAsType(source, R.id.hour_count_et, "field 'hourCountEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.hour_butn_add_tv, "field 'hourButnAddTv' and method 'onViewClicked'");
        Utils.castView(view, R.id.hour_butn_add_tv, "field 'hourButnAddTv'", TextView.class);
        viewHourButnAdd = view;
        view.setOnClickListener(new RenewClickListenerC(this, target));
        target.desktopConfigSelectHourRl = Utils.findRequiredViewAsType(source, R.id.desktop_config_select_hour_rl, "field 'desktopConfigSelectHourRl'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.month_butn_sub_tv, "field 'monthButnSubTv' and method 'onViewClicked'");
        Utils.castView(view, R.id.month_butn_sub_tv, "field 'monthButnSubTv'", TextView.class);
        viewMonthButnSub = view;
        view.setOnClickListener(new RenewClickListenerD(this, target));
        target.monthCountEt = Utils.findRequiredViewAsType(source, R.id.month_count_et, "field 'monthCountEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.month_butn_add_tv, "field 'monthButnAddTv' and method 'onViewClicked'");
        Utils.castView(view, R.id.month_butn_add_tv, "field 'monthButnAddTv'", TextView.class);
        viewMonthButnAdd = view;
        view.setOnClickListener(new RenewClickListenerE(this, target));
        target.desktopConfigSelectMonthRl = Utils.findRequiredViewAsType(source, R.id.desktop_config_select_month_rl, "field 'desktopConfigSelectMonthRl'", RelativeLayout.class);
        target.desktopConfigPrice = Utils.findRequiredViewAsType(source, R.id.desktop_config_price, "field 'desktopConfigPrice'", TextView.class);
        target.desktopRenewTopIv = Utils.findRequiredViewAsType(source, R.id.desktop_renew_top_iv, "field 'desktopRenewTopIv'", ImageView.class);
        // Checked for presence and type only; the result is dropped.
        Utils.findRequiredViewAsType(source, R.id.cloud_desktop_renew_tv, "field 'cloudDesktopRenewTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cloud_desktop_renew_sub_btn, "field 'cloudDesktopRenewSubBtn' and method 'onViewClicked'");
        Utils.castView(view, R.id.cloud_desktop_renew_sub_btn, "field 'cloudDesktopRenewSubBtn'", Button.class);
        viewCloudDesktopRenewSub = view;
        // The submit button's listener is attached last among the six clickable views.
        view.setOnClickListener(new RenewClickListenerF(this, target));
        target.desktopRenewTopIvLl = Utils.findRequiredViewAsType(source, R.id.desktop_renew_top_iv_ll, "field 'desktopRenewTopIvLl'", LinearLayout.class);
        target.desktopRenewInstanceDescTv = Utils.findRequiredViewAsType(source, R.id.desktop_renew_instance_desc_tv, "field 'desktopRenewInstanceDescTv'", TextView.class);
        target.desktopRenewTopOtherLl = Utils.findRequiredViewAsType(source, R.id.desktop_renew_top_other_ll, "field 'desktopRenewTopOtherLl'", RelativeLayout.class);
        // Presence and type check only; the result is dropped.
        Utils.findRequiredViewAsType(source, R.id.instance_renew_select_month_iv, "field 'instanceRenewSelectMonthIv'", ImageView.class);
        target.desktopRenewProcessorImgIv = Utils.findRequiredViewAsType(source, R.id.desktop_renew_processor_img_iv, "field 'desktopRenewProcessorImgIv'", ImageView.class);
        target.desktopRenewProcessorTv = Utils.findRequiredViewAsType(source, R.id.desktop_renew_processor_tv, "field 'desktopRenewProcessorTv'", TextView.class);
        target.desktopRenewMemoryImgIv = Utils.findRequiredViewAsType(source, R.id.desktop_renew_memory_img_iv, "field 'desktopRenewMemoryImgIv'", ImageView.class);
        target.desktopRenewMemoryTv = Utils.findRequiredViewAsType(source, R.id.desktop_renew_memory_tv, "field 'desktopRenewMemoryTv'", TextView.class);
        target.desktopRenewSystemDiskImgIv = Utils.findRequiredViewAsType(source, R.id.desktop_renew_system_disk_img_iv, "field 'desktopRenewSystemDiskImgIv'", ImageView.class);
        target.desktopRenewSystemDiskDescTv = Utils.findRequiredViewAsType(source, R.id.desktop_renew_system_disk_desc_tv, "field 'desktopRenewSystemDiskDescTv'", TextView.class);
        target.desktopRenewBandwidthImgIv = Utils.findRequiredViewAsType(source, R.id.desktop_renew_bandwidth_img_iv, "field 'desktopRenewBandwidthImgIv'", ImageView.class);
        target.desktopRenewBandwidthTv = Utils.findRequiredViewAsType(source, R.id.desktop_renew_bandwidth_tv, "field 'desktopRenewBandwidthTv'", TextView.class);
    }

    @Override
    public void unbind() {
        DesktopOrderRenewActivity target = this.target;
        // A second unbind fails loudly instead of acting on a target that has already been
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets so that the guard above catches any later call.
        this.target = null;

        // Only the fields this binding assigned are reset; fields the activity sets itself, such
        // as prices and dialogs, are left alone.
        target.hourCountEt = null;
        target.desktopConfigSelectHourRl = null;
        target.monthCountEt = null;
        target.desktopConfigSelectMonthRl = null;
        target.desktopConfigPrice = null;
        target.desktopRenewTopIv = null;
        target.desktopRenewTopIvLl = null;
        target.desktopRenewInstanceDescTv = null;
        target.desktopRenewTopOtherLl = null;
        target.desktopRenewProcessorImgIv = null;
        target.desktopRenewProcessorTv = null;
        target.desktopRenewMemoryImgIv = null;
        target.desktopRenewMemoryTv = null;
        target.desktopRenewSystemDiskImgIv = null;
        target.desktopRenewSystemDiskDescTv = null;
        target.desktopRenewBandwidthImgIv = null;
        target.desktopRenewBandwidthTv = null;

        // Listeners are detached before the references are dropped, so the views no longer keep
        // the listener objects built with the activity.
        viewDesktopRenewBack.setOnClickListener(null);
        viewDesktopRenewBack = null;
        viewHourButnSub.setOnClickListener(null);
        viewHourButnSub = null;
        viewHourButnAdd.setOnClickListener(null);
        viewHourButnAdd = null;
        viewMonthButnSub.setOnClickListener(null);
        viewMonthButnSub = null;
        viewMonthButnAdd.setOnClickListener(null);
        viewMonthButnAdd = null;
        viewCloudDesktopRenewSub.setOnClickListener(null);
        viewCloudDesktopRenewSub = null;
    }
}
