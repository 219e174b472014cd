/*
 * Looks up the group screen's views in a cloud fragment's inflated layout, using the library's
 * required-view helpers so that a missing or wrongly typed id fails at bind time. Only the setting
 * text and the error container are kept, in public fields. Each of them gets a click listener that
 * is handed this binding object rather than the fragment.
 */
package com.lorrinor.file.PrivateCloud.Fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrinor.file.R;

import app.ui.desktop.CloudFragmentClickListener;
import app.ui.desktop.CloudFragmentSecondClickListener;

public class CloudFragment_ViewBinding implements Unbinder {
    /**
     * Assigned before its listener is attached, so it is set whenever that listener exists.
     */
    public View groupSettingView;
    /**
     * Same as groupSettingView: stored first, then given the second click listener.
     */
    public View groupErrorView;

    // Views are only looked up and type-checked; nothing is stored on the target.
    public CloudFragment_ViewBinding(final CloudFragment target, View source) {
        Utils.findRequiredViewAsType(source, R.id.groupFragment_group_name, "field 'groupFragmentGroupName'", TextView.class);
        View view;
        // findRequiredView throws if the id is absent from source, and castView then checks that
        // the view really is a TextView before it is kept.
        view = Utils.findRequiredView(source, R.id.groupFragment_group_setting, "field 'groupFragmentGroupSetting' and method 'onViewClicked'");
        Utils.castView(view, R.id.groupFragment_group_setting, "field 'groupFragmentGroupSetting'", TextView.class);
        groupSettingView = view;
        view.setOnClickListener(new CloudFragmentClickListener(this));
        Utils.findRequiredViewAsType(source, R.id.groupFragment_group_name_tv, "field 'groupFragmentGroupNameTv'", TextView.class);
        Utils.findRequiredViewAsType(source, R.id.groupFragment_group_createName_tv, "field 'groupFragmentGroupCreateNameTv'", TextView.class);
        Utils.findRequiredViewAsType(source, R.id.groupFragment_group_createTime_tv, "field 'groupFragmentGroupCreateTimeTv'", TextView.class);
        Utils.findRequiredViewAsType(source, R.id.groupFragment_group_memberAcount_tv, "field 'groupFragmentGroupMemberAcountTv'", TextView.class);
        Utils.findRequiredViewAsType(source, R.id.groupFragment_memberRv, "field 'groupFragmentMemberRv'", RecyclerView.class);
        Utils.findRequiredViewAsType(source, R.id.groupFragment_refreshLayout, "field 'groupFragmentRefreshLayout'", SmartRefreshLayout.class);
        // The error container is checked as a LinearLayout rather than a TextView, which matters
        // if the layout's root type for this id changes.
        View errorView = Utils.findRequiredView(source, R.id.groupFragment_error, "field 'groupFragmentError' and method 'onViewClicked'");
        Utils.castView(errorView, R.id.groupFragment_error, "field 'groupFragmentError'", LinearLayout.class);
        groupErrorView = errorView;
        errorView.setOnClickListener(new CloudFragmentSecondClickListener(this));
        Utils.findRequiredViewAsType(source, R.id.groupFragment_group_state_tv, "field 'groupFragmentGroupStateTv'", TextView.class);
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
