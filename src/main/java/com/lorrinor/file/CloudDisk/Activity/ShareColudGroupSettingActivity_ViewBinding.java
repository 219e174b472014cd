/*
 * Wires the group-settings screen's views to its ShareColudGroupSettingActivity at bind time and
 * undoes that wiring on unbind. The constructor looks up each required view in the given source
 * view. It attaches a listener object, built from this binding and the target, to the back and
 * create-group icons. It writes the tab layout and view pager straight into the target's fields.
 * The two clickable views are kept in this class's own fields so unbind can detach their listeners
 * after the target's fields are cleared.
 */
package com.lorrinor.file.CloudDisk.Activity;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.lorrinor.file.R;

import app.cloud.listener.ShareGroupClickListener;
import app.cloud.listener.ShareGroupSettingClickListener;

public class ShareColudGroupSettingActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null target marks the binding as already cleared.
     */
    public ShareColudGroupSettingActivity target;

    public View shareCloudGroupSettingBackView;
    public View shareCloudGroupSettingCreateGroupView;

    public ShareColudGroupSettingActivity_ViewBinding(ShareColudGroupSettingActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.share_cloud_group_setting_back, "field 'shareCloudGroupSettingBack' and method 'onViewClicked'");
        // castView only checks that the found view is an ImageView; its result is dropped and the
        // untyped View is what gets stored below.
        Utils.castView(view, R.id.share_cloud_group_setting_back, "field 'shareCloudGroupSettingBack'", ImageView.class);
        shareCloudGroupSettingBackView = view;
        view.setOnClickListener(new ShareGroupSettingClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.share_cloud_group_setting_create_group, "field 'shareCloudGroupSettingCreateGroup' and method 'onViewClicked'");
        Utils.castView(view, R.id.share_cloud_group_setting_create_group, "field 'shareCloudGroupSettingCreateGroup'", ImageView.class);
        shareCloudGroupSettingCreateGroupView = view;
        view.setOnClickListener(new ShareGroupClickListener(this,target));
        target.shareCloudGroupSettingTablayout = Utils.findRequiredViewAsType(source, R.id.share_cloud_group_setting_tablayout, "field 'shareCloudGroupSettingTablayout'", SlidingTabLayout.class);
        target.fshareCloudGroupSettingViewpager = Utils.findRequiredViewAsType(source, R.id.f_share_cloud_group_setting_viewpager, "field 'fshareCloudGroupSettingViewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        ShareColudGroupSettingActivity target = this.target;
        // A second unbind call throws here instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.shareCloudGroupSettingTablayout = null;
        target.fshareCloudGroupSettingViewpager = null;

        shareCloudGroupSettingBackView.setOnClickListener(null);
        shareCloudGroupSettingBackView = null;
        shareCloudGroupSettingCreateGroupView.setOnClickListener(null);
        shareCloudGroupSettingCreateGroupView = null;
    }
}
