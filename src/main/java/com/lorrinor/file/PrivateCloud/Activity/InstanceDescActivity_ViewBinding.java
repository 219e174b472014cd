/*
 * Connects InstanceDescActivity's fields and clicks to its inflated layout in the ButterKnife
 * style. The constructor looks up each view by ID and stores the display views in the activity's
 * public fields. Each of the nine clickable views, whose description strings all name
 * onViewClicked, gets its own listener object holding both this binding and the activity. The
 * binding keeps those nine views in its own fields so that unbind can detach their listeners;
 * unbind also nulls every activity view field and can run only once.
 */
package com.lorrinor.file.PrivateCloud.Activity;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrinor.file.R;

import app.desktop.handlers.InstanceDescClickListener5;
import app.desktop.handlers.InstanceDescClickListener;
import app.desktop.handlers.InstanceDescClickListener7;
import app.desktop.handlers.InstanceDescClickListener8;
import app.desktop.handlers.InstanceDescClickListener6;
import app.desktop.handlers.InstanceDescClickListener2;
import app.desktop.handlers.InstanceDescTapListener;
import app.desktop.handlers.InstanceDescClickListener3;
import app.desktop.handlers.InstanceDescClickListener4;

public class InstanceDescActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first in unbind; null marks the binding as already
     * released.
     */
    public InstanceDescActivity target;

    /**
     * Views that received a click listener, kept only so that unbind can remove it.
     */
    public View viewBack;
    public View viewReload;
    public View viewRun;
    public View viewStop;
    public View viewAddress;
    public View viewLoginData;
    public View viewCopy;
    public View viewExplain;
    public View viewRenew;

    /**
     * Every lookup here is a required one, so a missing ID stops construction with an error naming
     * the quoted field or method description.
     */
    public InstanceDescActivity_ViewBinding(final InstanceDescActivity target, View source) {
        this.target = target;

        View view;
        // The back button is cast only to check its type; no activity field receives it.
        view = Utils.findRequiredView(source, R.id.instance_dtail_back, "field 'instanceDtailBack' and method 'onViewClicked'");
        Utils.castView(view, R.id.instance_dtail_back, "field 'instanceDtailBack'", ImageView.class);
        viewBack = view;
        view.setOnClickListener(new InstanceDescClickListener(this, target));
        // Plain display views go straight into the activity's fields and get no listener.
        target.instanceDetailTitle = Utils.findRequiredViewAsType(source, R.id.instance_detail_title, "field 'instanceDetailTitle'", TextView.class);
        target.instanceDetailDescTv1 = Utils.findRequiredViewAsType(source, R.id.instance_detail_desc_tv1, "field 'instanceDetailDescTv1'", TextView.class);
        target.instanceDetailDescTv2 = Utils.findRequiredViewAsType(source, R.id.instance_detail_desc_tv2, "field 'instanceDetailDescTv2'", TextView.class);
        target.instanceDetailDescTv3 = Utils.findRequiredViewAsType(source, R.id.instance_detail_desc_tv3, "field 'instanceDetailDescTv3'", TextView.class);
        target.instanceDetailDescTv4 = Utils.findRequiredViewAsType(source, R.id.instance_detail_desc_tv4, "field 'instanceDetailDescTv4'", TextView.class);
        target.instanceDetailStateIv = Utils.findRequiredViewAsType(source, R.id.instance_detail_state_iv, "field 'instanceDetailStateIv'", ImageView.class);
        target.instanceDetailStateTv = Utils.findRequiredViewAsType(source, R.id.instance_detail_state_tv, "field 'instanceDetailStateTv'", TextView.class);
        // Reload, run and stop are checked as LinearLayouts but, like back, are not stored on the
        // activity.
        view = Utils.findRequiredView(source, R.id.instance_detail_set_state_reloade_ll, "field 'instanceDetailSetStateReloadeLl' and method 'onViewClicked'");
        Utils.castView(view, R.id.instance_detail_set_state_reloade_ll, "field 'instanceDetailSetStateReloadeLl'", LinearLayout.class);
        viewReload = view;
        view.setOnClickListener(new InstanceDescClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.instance_detail_set_state_run_ll, "field 'instanceDetailSetStateRunLl' and method 'onViewClicked'");
        Utils.castView(view, R.id.instance_detail_set_state_run_ll, "field 'instanceDetailSetStateRunLl'", LinearLayout.class);
        viewRun = view;
        view.setOnClickListener(new InstanceDescClickListener3(this, target));
        view = Utils.findRequiredView(source, R.id.instance_detail_set_state_stop_ll, "field 'instanceDetailSetStateStopLl' and method 'onViewClicked'");
        Utils.castView(view, R.id.instance_detail_set_state_stop_ll, "field 'instanceDetailSetStateStopLl'", LinearLayout.class);
        viewStop = view;
        view.setOnClickListener(new InstanceDescClickListener4(this, target));
        target.instanceDetailOrdernumberTv = Utils.findRequiredViewAsType(source, R.id.instance_detail_ordernumber_tv, "field 'instanceDetailOrdernumberTv'", TextView.class);
        target.instanceDetailOrderCreateTimeTv = Utils.findRequiredViewAsType(source, R.id.instance_detail_order_create_time_tv, "field 'instanceDetailOrderCreateTimeTv'", TextView.class);
        target.instanceDetailOrderSuccTimeTv = Utils.findRequiredViewAsType(source, R.id.instance_detail_order_succ_time_tv, "field 'instanceDetailOrderSuccTimeTv'", TextView.class);
        target.instanceDetailInstanceStartTimeTv = Utils.findRequiredViewAsType(source, R.id.instance_detail_instance_start_time_tv, "field 'instanceDetailInstanceStartTimeTv'", TextView.class);
        target.instanceDetailInstanceStopTimeTv = Utils.findRequiredViewAsType(source, R.id.instance_detail_instance_stop_time_tv, "field 'instanceDetailInstanceStopTimeTv'", TextView.class);
        target.instanceDetailRefreshLayout = Utils.findRequiredViewAsType(source, R.id.instance_detail_refresh_layout, "field 'instanceDetailRefreshLayout'", SmartRefreshLayout.class);
        target.instanceDetailOrderPayCategoryTv = Utils.findRequiredViewAsType(source, R.id.instance_detail_order_pay_category_tv, "field 'instanceDetailOrderPayCategoryTv'", TextView.class);
        target.instanceDetailOrderUsetimeTv = Utils.findRequiredViewAsType(source, R.id.instance_detail_order_usetime_tv, "field 'instanceDetailOrderUsetimeTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.instance_detail_client_mac_dowurl_tv, "field 'instanceDetailClientMacDowurlTv' and method 'onViewClicked'");
        // Views that are both stored and clickable keep the cast result in the activity field as
        // well as in this binding's own field.
        target.instanceDetailClientMacDowurlTv = Utils.castView(view, R.id.instance_detail_client_mac_dowurl_tv, "field 'instanceDetailClientMacDowurlTv'", TextView.class);
        viewAddress = view;
        view.setOnClickListener(new InstanceDescClickListener5(this, target));
        view = Utils.findRequiredView(source, R.id.instance_detail_login_data_tv, "field 'instanceDetailLoginDataTv' and method 'onViewClicked'");
        target.instanceDetailLoginDataTv = Utils.castView(view, R.id.instance_detail_login_data_tv, "field 'instanceDetailLoginDataTv'", TextView.class);
        viewLoginData = view;
        view.setOnClickListener(new InstanceDescClickListener6(this, target));
        target.instanceDetailLoginAccountTv = Utils.findRequiredViewAsType(source, R.id.instance_detail_login_account_tv, "field 'instanceDetailLoginAccountTv'", TextView.class);
        target.instanceDetailLoginPasswordTv = Utils.findRequiredViewAsType(source, R.id.instance_detail_login_password_tv, "field 'instanceDetailLoginPasswordTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.instance_detail_login_accountpass_copy_tv, "field 'instanceDetailLoginAccountpassCopyTv' and method 'onViewClicked'");
        Utils.castView(view, R.id.instance_detail_login_accountpass_copy_tv, "field 'instanceDetailLoginAccountpassCopyTv'", TextView.class);
        viewCopy = view;
        view.setOnClickListener(new InstanceDescClickListener7(this, target));
        target.instanceDetailLoginAccountpassRl = Utils.findRequiredViewAsType(source, R.id.instance_detail_login_accountpass_rl, "field 'instanceDetailLoginAccountpassRl'", RelativeLayout.class);
        // The chronometer must exist in the layout, but the lookup result is discarded and no
        // field holds it.
        Utils.findRequiredViewAsType(source, R.id.instance_desc_runing_time, "field 'instanceDescRuningTime'", Chronometer.class);
        // These last two views have no field binding, so their descriptions name only the method.
        view = Utils.findRequiredView(source, R.id.main_c_desk_explain_iv, "method 'onViewClicked'");
        viewExplain = view;
        view.setOnClickListener(new InstanceDescClickListener8(this, target));
        view = Utils.findRequiredView(source, R.id.cloud_desk_resetr_tv, "method 'onViewClicked'");
        viewRenew = view;
        // The renew view gets an InstanceDescTapListener instead of a numbered click listener,
        // built with the same two arguments.
        view.setOnClickListener(new InstanceDescTapListener(this, target));
    }

    @Override
    public void unbind() {
        InstanceDescActivity target = this.target;
        // A second unbind fails here because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are touched, so the check above catches any repeat call.
        this.target = null;

        // Nulls exactly the activity fields the constructor assigned, releasing the views the
        // activity held.
        target.instanceDetailTitle = null;
        target.instanceDetailDescTv1 = null;
        target.instanceDetailDescTv2 = null;
        target.instanceDetailDescTv3 = null;
        target.instanceDetailDescTv4 = null;
        target.instanceDetailStateIv = null;
        target.instanceDetailStateTv = null;
        target.instanceDetailOrdernumberTv = null;
        target.instanceDetailOrderCreateTimeTv = null;
        target.instanceDetailOrderSuccTimeTv = null;
        target.instanceDetailInstanceStartTimeTv = null;
        target.instanceDetailInstanceStopTimeTv = null;
        target.instanceDetailRefreshLayout = null;
        target.instanceDetailOrderPayCategoryTv = null;
        target.instanceDetailOrderUsetimeTv = null;
        target.instanceDetailClientMacDowurlTv = null;
        target.instanceDetailLoginDataTv = null;
        target.instanceDetailLoginAccountTv = null;
        target.instanceDetailLoginPasswordTv = null;
        target.instanceDetailLoginAccountpassRl = null;

        // Each listener is detached before its reference is dropped; the constructor set all nine,
        // so none of these fields is null on the first unbind.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewReload.setOnClickListener(null);
        viewReload = null;
        viewRun.setOnClickListener(null);
        viewRun = null;
        viewStop.setOnClickListener(null);
        viewStop = null;
        viewAddress.setOnClickListener(null);
        viewAddress = null;
        viewLoginData.setOnClickListener(null);
        viewLoginData = null;
        viewCopy.setOnClickListener(null);
        viewCopy = null;
        viewExplain.setOnClickListener(null);
        viewExplain = null;
        viewRenew.setOnClickListener(null);
        viewRenew = null;
    }
}
