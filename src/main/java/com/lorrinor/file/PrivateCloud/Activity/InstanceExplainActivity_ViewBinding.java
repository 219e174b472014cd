/*
 * Binds InstanceExplainActivity's tab bar and pager fields and attaches a click listener to the
 * back button. unbind nulls those fields and detaches the listener, and it throws if called a
 * second time.
 */
package com.lorrinor.file.PrivateCloud.Activity;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.lorrinor.file.R;

import app.desktop.handlers.InstanceExplainClickListener;

public class InstanceExplainActivity_ViewBinding implements Unbinder {
    public InstanceExplainActivity target;

    public View viewBack;

    public InstanceExplainActivity_ViewBinding(final InstanceExplainActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.instance_explain_back, "field 'instanceExplainBack' and method 'onViewClicked'");
        // The back view is only type-checked as an ImageView; the activity has no field for it.
        Utils.castView(view, R.id.instance_explain_back, "field 'instanceExplainBack'", ImageView.class);
        viewBack = view;
        view.setOnClickListener(new InstanceExplainClickListener(this, target));
        target.instanceExplainTablayout = Utils.findRequiredViewAsType(source, R.id.instance_explain_tablayout, "field 'instanceExplainTablayout'", SegmentTabLayout.class);
        target.instanceExplainViewpager = Utils.findRequiredViewAsType(source, R.id.instance_explain_viewpager, "field 'instanceExplainViewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        InstanceExplainActivity target = this.target;
        // target is nulled on the first unbind, so any later call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.instanceExplainTablayout = null;
        target.instanceExplainViewpager = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
