/*
 * Connects WorkOrderDetailActivity to its layout views. The constructor finds each required view
 * by id in source, checks its type, fills the activity's view fields and puts one listener object
 * on each of the six clickable views. unbind may be called once: it clears the target, nulls the
 * eleven view fields it filled and removes all six listeners.
 */
package com.lorrinor.file.User.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lorrinor.file.R;

import app.user.listener.WorkOrderDetailClickListener1;
import app.user.listener.WorkOrderDetailClickListener2;
import app.user.listener.WorkOrderDetailClickListener3;
import app.user.listener.WorkOrderDetailClickListener4;
import app.user.listener.WorkOrderDetailClickListener;
import app.user.listener.WorkOrderDetailClickListenerTwo;

public class WorkOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity only between construction and unbind; null afterwards marks the binding
     * as released.
     */
    public WorkOrderDetailActivity target;

    /**
     * Views that get listeners are kept here so unbind can detach them, even where the activity
     * has no field for the view, as with the back, end and ask buttons.
     */
    public View workOrderDetailBackView;
    public View workOrderDetailIv1View;
    public View workOrderDetailIv2View;
    public View workOrderDetailIv3View;
    public View workOrderEndBtnView;
    public View workOrderAskBtnView;

    public WorkOrderDetailActivity_ViewBinding(final WorkOrderDetailActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.work_order_detail_back, "field 'workOrderDetailBack' and method 'onViewClicked'");
        // The cast result is discarded, but the call still throws if the view is not an ImageView,
        // so the type is checked at bind time.
        Utils.castView(view, R.id.work_order_detail_back, "field 'workOrderDetailBack'", ImageView.class);
        workOrderDetailBackView = view;
        view.setOnClickListener(new WorkOrderDetailClickListener1(this, target));
        // The toolbar, question layout, collapsing toolbar and app bar are looked up only into
        // locals that are never used again. These lookups still make binding fail if any of these
        // ids is missing or has another type.
        Toolbar wOD_toolbar = Utils.findRequiredViewAsType(source, R.id.work_order_detail_toolbar, "field 'toolbar'", Toolbar.class);
        target.workOrderDetailTypeTv = Utils.findRequiredViewAsType(source, R.id.work_order_detail_type_tv, "field 'workOrderDetailTypeTv'", TextView.class);
        target.workOrderDetailStateTv = Utils.findRequiredViewAsType(source, R.id.work_order_detail_state_tv, "field 'workOrderDetailStateTv'", TextView.class);
        target.workOrderDetailTimeTv = Utils.findRequiredViewAsType(source, R.id.work_order_detail_time_tv, "field 'workOrderDetailTimeTv'", TextView.class);
        target.workOrderDetailContentTv = Utils.findRequiredViewAsType(source, R.id.work_order_detail_content_tv, "field 'workOrderDetailContentTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.work_order_detail_iv1, "field 'workOrderDetailIv1' and method 'onViewClicked'");
        // Each image view goes into both the activity's field and this binding's view field. The
        // first is for the activity; the second lets unbind detach the listener.
        target.workOrderDetailIv1 = Utils.castView(view, R.id.work_order_detail_iv1, "field 'workOrderDetailIv1'", ImageView.class);
        workOrderDetailIv1View = view;
        // Each image view gets its own listener class: listener 2 for iv1, 3 for iv2 and 4 for
        // iv3, each built from this binding and the activity.
        view.setOnClickListener(new WorkOrderDetailClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.work_order_detail_iv2, "field 'workOrderDetailIv2' and method 'onViewClicked'");
        target.workOrderDetailIv2 = Utils.castView(view, R.id.work_order_detail_iv2, "field 'workOrderDetailIv2'", ImageView.class);
        workOrderDetailIv2View = view;
        view.setOnClickListener(new WorkOrderDetailClickListener3(this, target));
        view = Utils.findRequiredView(source, R.id.work_order_detail_iv3, "field 'workOrderDetailIv3' and method 'onViewClicked'");
        target.workOrderDetailIv3 = Utils.castView(view, R.id.work_order_detail_iv3, "field 'workOrderDetailIv3'", ImageView.class);
        workOrderDetailIv3View = view;
        view.setOnClickListener(new WorkOrderDetailClickListener4(this, target));
        LinearLayout workOrderQuesLayout = Utils.findRequiredViewAsType(source, R.id.work_order_question_ll, "field 'workOrderQuestionLl'", LinearLayout.class);
        CollapsingToolbarLayout wOD_collapsing = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
        AppBarLayout wOD_appbar = Utils.findRequiredViewAsType(source, R.id.comm_appbar, "field 'commAppbar'", AppBarLayout.class);
        target.workOrderDetailRv = Utils.findRequiredViewAsType(source, R.id.work_order_detail_rv, "field 'workOrderDetailRv'", RecyclerView.class);
        target.workOrderDetailErrorLl = Utils.findRequiredViewAsType(source, R.id.work_order_detail_error_ll, "field 'workOrderDetailErrorLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.work_order_end_btn, "field 'workOrderEndBtn' and method 'onViewClicked'");
        // The end and ask buttons are only type-checked as TextView and kept here for their
        // listeners; the activity has no fields for them.
        Utils.castView(view, R.id.work_order_end_btn, "field 'workOrderEndBtn'", TextView.class);
        workOrderEndBtnView = view;
        view.setOnClickListener(new WorkOrderDetailClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.work_order_ask_btn, "field 'workOrderAskBtn' and method 'onViewClicked'");
        Utils.castView(view, R.id.work_order_ask_btn, "field 'workOrderAskBtn'", TextView.class);
        workOrderAskBtnView = view;
        view.setOnClickListener(new WorkOrderDetailClickListenerTwo(this, target));
        target.workOrderDetailImgLl = Utils.findRequiredViewAsType(source, R.id.work_order_detail_img_ll, "field 'workOrderDetailImgLl'", LinearLayout.class);
        target.workOrderBottomLl = Utils.findRequiredViewAsType(source, R.id.work_order_bottom_ll, "field 'workOrderBottomLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copying target to a local first lets the method clear this.target before working through
        // the fields, so any second call throws at the null check.
        WorkOrderDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.workOrderDetailTypeTv = null;
        target.workOrderDetailStateTv = null;
        target.workOrderDetailTimeTv = null;
        target.workOrderDetailContentTv = null;
        target.workOrderDetailIv1 = null;
        target.workOrderDetailIv2 = null;
        target.workOrderDetailIv3 = null;
        target.workOrderDetailRv = null;
        target.workOrderDetailErrorLl = null;
        target.workOrderDetailImgLl = null;
        target.workOrderBottomLl = null;

        // Each view kept for a listener has its listener removed and its reference dropped, so
        // after unbind this binding holds no views and no activity.
        workOrderDetailBackView.setOnClickListener(null);
        workOrderDetailBackView = null;
        workOrderDetailIv1View.setOnClickListener(null);
        workOrderDetailIv1View = null;
        workOrderDetailIv2View.setOnClickListener(null);
        workOrderDetailIv2View = null;
        workOrderDetailIv3View.setOnClickListener(null);
        workOrderDetailIv3View = null;
        workOrderEndBtnView.setOnClickListener(null);
        workOrderEndBtnView = null;
        workOrderAskBtnView.setOnClickListener(null);
        workOrderAskBtnView = null;
    }
}
