/*
 * Connects the list screen's inflated views to the activity. The constructor finds the back
 * control, recycler, error container and refresh layout, stores the last three on the activity,
 * and gives the back control a click listener. unbind nulls those fields and detaches the
 * listener. A second unbind throws.
 */
package com.lorrinor.file.PrivateCloud.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.desktop.handlers.ComponyDesktopListClickListener;

public class ComponyDesktopListActivity_ViewBinding implements Unbinder {
    public ComponyDesktopListActivity target;
    /**
     * Held only so unbind can detach the back control's listener; the activity has no field for
     * this view.
     */
    public View backView;

    public ComponyDesktopListActivity_ViewBinding(ComponyDesktopListActivity target, View source) {
        this.target = target;
        // Uses the same id as the activity's @OnClick annotation on onViewClicked, which finishes
        // the activity.
        View view = Utils.findRequiredView(source, 2131296619, "field 'cominstanceListBack' and method 'onViewClicked'");
        Utils.castView(view, 2131296619, "field 'cominstanceListBack'", ImageView.class);
        this.backView = view;
        view.setOnClickListener(new ComponyDesktopListClickListener(this, target));
        target.cominstanceListRv = Utils.findRequiredViewAsType(source, 2131296622, "field 'cominstanceListRv'", RecyclerView.class);
        target.cominstanceListError = Utils.findRequiredViewAsType(source, 2131296620, "field 'cominstanceListError'", LinearLayout.class);
        target.cominstanceListRefresh = Utils.findRequiredViewAsType(source, 2131296621, "field 'cominstanceListRefresh'", SmartRefreshLayout.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        ComponyDesktopListActivity target = this.target;
        // target is null only after a previous unbind, so calling it twice raises
        // IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.cominstanceListRv = null;
        target.cominstanceListError = null;
        target.cominstanceListRefresh = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
    }
}
