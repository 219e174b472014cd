/*
 * Connects WorkOrderActivity to the views of its inflated layout. The constructor looks up each
 * required view by id in source, checks its type, writes the list and error views into the
 * activity's fields, and puts click listeners on the back and create buttons. unbind reverses this
 * and may be called once per binding: it drops the target, nulls the activity's view fields and
 * removes both listeners.
 */
package com.lorrinor.file.User.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrinor.file.R;

import app.user.listener.WorkOrderClickListener;
import app.user.listener.WorkOrderClickDelegate;

public class WorkOrderActivity_ViewBinding implements Unbinder {
    public WorkOrderActivity target;

    public View userWorkOrderBackView;
    public View createWorkOrderBtnView;

    public WorkOrderActivity_ViewBinding(final WorkOrderActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView and castView throw if the id is absent or the view is not an ImageView,
        // so a layout missing this button fails at bind time rather than on the first click.
        view = Utils.findRequiredView(source, R.id.user_work_order_back, "field 'userWorkOrderBack' and method 'onViewClicked'");
        Utils.castView(view, R.id.user_work_order_back, "field 'userWorkOrderBack'", ImageView.class);
        userWorkOrderBackView = view;
        // The listener receives both this binding and the activity; the back view is kept only
        // here, not on the activity, so unbind can detach it later.
        view.setOnClickListener(new WorkOrderClickListener(this, target));
        target.userWorkOrderRv = Utils.findRequiredViewAsType(source, R.id.user_work_order_rv, "field 'userWorkOrderRv'", RecyclerView.class);
        target.userWorkOrderError = Utils.findRequiredViewAsType(source, R.id.user_work_order_error, "field 'userWorkOrderError'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.create_work_order_btn, "field 'createWorkOrderBtn' and method 'onViewClicked'");
        Utils.castView(view, R.id.create_work_order_btn, "field 'createWorkOrderBtn'", ImageButton.class);
        createWorkOrderBtnView = view;
        view.setOnClickListener(new WorkOrderClickDelegate(this, target));
    }

    @Override
    public void unbind() {
        WorkOrderActivity target = this.target;
        // A second unbind finds target already null and throws, which makes double unbinding an
        // error rather than a silent no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.userWorkOrderRv = null;
        target.userWorkOrderError = null;

        // Removing the listeners stops the views from holding objects that reference the released
        // activity.
        userWorkOrderBackView.setOnClickListener(null);
        userWorkOrderBackView = null;
        createWorkOrderBtnView.setOnClickListener(null);
        createWorkOrderBtnView = null;
    }
}
