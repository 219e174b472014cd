/*
 * Connects the detail screen's inflated views to the activity. The constructor looks up each view
 * by id in source and stores most of them in fields of the target activity. It also gives six
 * clickable views their own listener objects, each built from this binding and the activity, and
 * keeps those six views in its own fields. unbind undoes this: it nulls the activity fields,
 * detaches the listeners and drops its references. It may run only once per binding, because the
 * second call finds target already null and throws.
 */
package com.lorrinor.file.PrivateCloud.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.desktop.handlers.DescActionClickListener;
import app.desktop.handlers.DescButtonClickListener;
import app.desktop.handlers.DescClickListener;
import app.desktop.handlers.DescClickListener2;
import app.desktop.handlers.DescClickListener3;
import app.desktop.handlers.DescHeaderClickListener;

public class ComponyDesktopDescActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields this binding fills; unbind sets it to null, which is how a
     * repeated unbind is detected.
     */
    public ComponyDesktopDescActivity target;
    /**
     * The six views that received click listeners, held here so unbind can detach them even when
     * the activity has no field for them.
     */
    public View copyView;
    public View backView;
    public View reloadView;
    public View runView;
    public View stopView;
    public View loginDataView;

    /**
     * Butterknife's required-view helpers throw when an id is absent from source, so a layout
     * missing any of these views fails during binding rather than on first use.
     */
    public ComponyDesktopDescActivity_ViewBinding(ComponyDesktopDescActivity target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, 2131296598, "field 'comdtailInstanceBack' and method 'onViewClicked'");
        // The cast only checks that the back control is an ImageView; the view is kept on this
        // binding, not on the activity.
        Utils.castView(view, 2131296598, "field 'comdtailInstanceBack'", ImageView.class);
        this.backView = view;
        // Each clickable view gets a separate listener class constructed with this binding and the
        // activity, so the six click paths stay distinct.
        view.setOnClickListener(new DescClickListener(this, target));
        target.comdtailInstanceTitle = Utils.findRequiredViewAsType(source, 2131296618, "field 'comdtailInstanceTitle'", TextView.class);
        target.comdtailInstanceDescTv1 = Utils.findRequiredViewAsType(source, 2131296599, "field 'comdtailInstanceDescTv1'", TextView.class);
        target.comdtailInstanceDescTv2 = Utils.findRequiredViewAsType(source, 2131296600, "field 'comdtailInstanceDescTv2'", TextView.class);
        target.comdtailInstanceDescTv3 = Utils.findRequiredViewAsType(source, 2131296601, "field 'comdtailInstanceDescTv3'", TextView.class);
        target.comdtailInstanceDescTv4 = Utils.findRequiredViewAsType(source, 2131296602, "field 'comdtailInstanceDescTv4'", TextView.class);
        target.comdtailInstanceStateIv = Utils.findRequiredViewAsType(source, 2131296616, "field 'comdtailInstanceStateIv'", ImageView.class);
        target.comdtailInstanceStateTv = Utils.findRequiredViewAsType(source, 2131296617, "field 'comdtailInstanceStateTv'", TextView.class);
        Utils.findRequiredViewAsType(source, 2131296611, "field 'comdtailInstanceRuningTime'", Chronometer.class);
        View view2 = Utils.findRequiredView(source, 2131296612, "field 'comdtailInstanceSetstateReloadeLl' and method 'onViewClicked'");
        Utils.castView(view2, 2131296612, "field 'comdtailInstanceSetstateReloadeLl'", LinearLayout.class);
        this.reloadView = view2;
        view2.setOnClickListener(new DescClickListener2(this, target));
        View view3 = Utils.findRequiredView(source, 2131296613, "field 'comdtailInstanceSetstateRunLl' and method 'onViewClicked'");
        Utils.castView(view3, 2131296613, "field 'comdtailInstanceSetstateRunLl'", LinearLayout.class);
        this.runView = view3;
        view3.setOnClickListener(new DescClickListener3(this, target));
        View view4 = Utils.findRequiredView(source, 2131296614, "field 'comdtailInstanceSetstateStopLl' and method 'onViewClicked'");
        Utils.castView(view4, 2131296614, "field 'comdtailInstanceSetstateStopLl'", LinearLayout.class);
        this.stopView = view4;
        view4.setOnClickListener(new DescButtonClickListener(this, target));
        View view5 = Utils.findRequiredView(source, 2131296606, "field 'comdtailInstanceLoginDataTv' and method 'onViewClicked'");
        // Unlike the other clickable views, this one is also stored on the activity, so unbind
        // both clears that field and detaches its listener.
        target.comdtailInstanceLoginDataTv = Utils.castView(view5, 2131296606, "field 'comdtailInstanceLoginDataTv'", TextView.class);
        this.loginDataView = view5;
        view5.setOnClickListener(new DescActionClickListener(this, target));
        target.comdtailInstanceLoginAccountTv = Utils.findRequiredViewAsType(source, 2131296603, "field 'comdtailInstanceLoginAccountTv'", TextView.class);
        target.comdtailInstanceLoginPasswordTv = Utils.findRequiredViewAsType(source, 2131296607, "field 'comdtailInstanceLoginPasswordTv'", TextView.class);
        View view6 = Utils.findRequiredView(source, 2131296604, "field 'comdtailInstanceLoginAccountpassCopyTv' and method 'onViewClicked'");
        Utils.castView(view6, 2131296604, "field 'comdtailInstanceLoginAccountpassCopyTv'", TextView.class);
        this.copyView = view6;
        view6.setOnClickListener(new DescHeaderClickListener(this, target));
        target.comdtailInstanceLoginAccountpassRl = Utils.findRequiredViewAsType(source, 2131296605, "field 'comdtailInstanceLoginAccountpassRl'", RelativeLayout.class);
        target.comdtailInstanceOrderUsetimeTv = Utils.findRequiredViewAsType(source, 2131296608, "field 'comdtailInstanceOrderUsetimeTv'", TextView.class);
        target.comdtailInstanceStartTimeTv = Utils.findRequiredViewAsType(source, 2131296615, "field 'comdtailInstanceStartTimeTv'", TextView.class);
        target.comdtailDetailInstanceStopTimeTv = Utils.findRequiredViewAsType(source, 2131296597, "field 'comdtailDetailInstanceStopTimeTv'", TextView.class);
        Utils.findRequiredViewAsType(source, 2131296610, "field 'comdtailInstanceRenewBtn'", Button.class);
        Utils.findRequiredViewAsType(source, 2131296609, "field 'comdtailInstanceRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // Copying target into a local lets the method clear this.target first and still reach the
        // activity's fields afterwards.
        ComponyDesktopDescActivity target = this.target;
        // target is null only after an earlier unbind, so a second call throws
        // IllegalStateException instead of touching cleared references.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Clears every activity field the constructor assigned, so the activity stops holding
        // views from the released layout.
        target.comdtailInstanceTitle = null;
        target.comdtailInstanceDescTv1 = null;
        target.comdtailInstanceDescTv2 = null;
        target.comdtailInstanceDescTv3 = null;
        target.comdtailInstanceDescTv4 = null;
        target.comdtailInstanceStateIv = null;
        target.comdtailInstanceStateTv = null;
        target.comdtailInstanceLoginDataTv = null;
        target.comdtailInstanceLoginAccountTv = null;
        target.comdtailInstanceLoginPasswordTv = null;
        target.comdtailInstanceLoginAccountpassRl = null;
        target.comdtailInstanceOrderUsetimeTv = null;
        target.comdtailInstanceStartTimeTv = null;
        target.comdtailDetailInstanceStopTimeTv = null;
        // Each listener is removed before its view reference is dropped, so the views no longer
        // keep listener objects that were built from this binding and the activity.
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.reloadView.setOnClickListener(null);
        this.reloadView = null;
        this.runView.setOnClickListener(null);
        this.runView = null;
        this.stopView.setOnClickListener(null);
        this.stopView = null;
        this.loginDataView.setOnClickListener(null);
        this.loginDataView = null;
        this.copyView.setOnClickListener(null);
        this.copyView = null;
    }
}
