/*
 * Connects the group detail layout's views to ShareCloudGroupDetailActivity. The constructor looks
 * up each required view in source, assigns the typed ones to the activity's fields, and attaches a
 * listener object built from this binding and the activity to each clickable view. It keeps the
 * seven clickable views in its own fields so unbind can detach their listeners. unbind nulls the
 * activity's view fields and these views and can run once; a second call throws because target is
 * already null.
 */
package com.lorrinor.file.CloudDisk.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrinor.file.R;

import app.cloud.listener.ShareGroupDetailFirstClickListener;
import app.cloud.listener.ShareGroupDetailSecondClickListener;
import app.cloud.listener.ShareGroupDetailThirdClickListener;
import app.cloud.listener.ShareCloudGroupDetailClickListener1;
import app.cloud.listener.ShareCloudGroupDetailClickListener2;
import app.cloud.listener.ShareCloudGroupDetailClickListener3;
import app.cloud.listener.ShareCloudGroupDetailClickListener4;

/**
 * 共享组详情
 */
public class ShareCloudGroupDetailActivity_ViewBinding implements Unbinder {

    /**
     * Activity receiving the views; set to null by unbind, which is how a repeated unbind is
     * detected.
     */
    public ShareCloudGroupDetailActivity target;

    /**
     * Each field holds one clickable view found in the constructor, kept only so unbind can remove
     * its click listener.
     */
    public View view2131297684;
    public View view2131297679;
    public View view2131297699;
    public View view2131297720;
    public View view2131297658;
    public View view2131297718;
    public View view2131297698;

    public ShareCloudGroupDetailActivity_ViewBinding(final ShareCloudGroupDetailActivity shareCloudGroupDetailActivity, View source) {
        this.target = shareCloudGroupDetailActivity;

        View view;
        // The description string names the field and method in the error raised when the view is
        // missing from source.
        view = Utils.findRequiredView(source, R.id.share_cloud_group_detail_back, "field 'shareCloudGroupDetailBack' and method 'onViewClicked'");
        // The cast only checks that the back view is an ImageView; the result is discarded because
        // the activity has no field for it.
        Utils.castView(view, R.id.share_cloud_group_detail_back, "field 'shareCloudGroupDetailBack'", ImageView.class);
        view2131297684 = view;
        // Every click listener here receives both this binding and the activity.
        view.setOnClickListener(new ShareGroupDetailFirstClickListener(this,shareCloudGroupDetailActivity));
        shareCloudGroupDetailActivity.shareCloudGroupName = Utils.findRequiredViewAsType(source, R.id.share_cloud_group_name, "field 'shareCloudGroupName'", TextView.class);
        shareCloudGroupDetailActivity.shareCloudGroupDetailName = Utils.findRequiredViewAsType(source, R.id.share_cloud_group_detail_name, "field 'shareCloudGroupDetailName'", TextView.class);
        shareCloudGroupDetailActivity.shareCloudGroupDetailManage = Utils.findRequiredViewAsType(source, R.id.share_cloud_group_detail_manage, "field 'shareCloudGroupDetailManage'", TextView.class);
        shareCloudGroupDetailActivity.shareCloudGroupDetailTime = Utils.findRequiredViewAsType(source, R.id.share_cloud_group_detail_time, "field 'shareCloudGroupDetailTime'", TextView.class);
        shareCloudGroupDetailActivity.shareCloudGroupDetailCount = Utils.findRequiredViewAsType(source, R.id.share_cloud_group_detail_count, "field 'shareCloudGroupDetailCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.share_cloud_group_delete, "field 'shareCloudGroupDelete' and method 'onViewClicked'");
        // The delete row is both stored on the activity and given its own listener, because
        // onCreate toggles its visibility.
        shareCloudGroupDetailActivity.shareCloudGroupDelete = Utils.castView(view, R.id.share_cloud_group_delete, "field 'shareCloudGroupDelete'", LinearLayout.class);
        view2131297679 = view;
        view.setOnClickListener(new ShareGroupDetailSecondClickListener(this,shareCloudGroupDetailActivity));
        view = Utils.findRequiredView(source, R.id.share_cloud_group_lock, "field 'shareCloudGroupLock' and method 'onViewClicked'");
        shareCloudGroupDetailActivity.shareCloudGroupLock = Utils.castView(view, R.id.share_cloud_group_lock, "field 'shareCloudGroupLock'", LinearLayout.class);
        view2131297699 = view;
        view.setOnClickListener(new ShareGroupDetailThirdClickListener(this,shareCloudGroupDetailActivity));
        view = Utils.findRequiredView(source, R.id.share_cloud_group_out, "field 'shareCloudGroupOut' and method 'onViewClicked'");
        shareCloudGroupDetailActivity.shareCloudGroupOut = Utils.castView(view, R.id.share_cloud_group_out, "field 'shareCloudGroupOut'", LinearLayout.class);
        view2131297720 = view;
        view.setOnClickListener(new ShareCloudGroupDetailClickListener1(this,shareCloudGroupDetailActivity));
        // The list and refresh layout only receive field assignments, with no listeners attached.
        shareCloudGroupDetailActivity.shareCloudGroupDetailRv = Utils.findRequiredViewAsType(source, R.id.share_cloud_group_detail_rv, "field 'shareCloudGroupDetailRv'", RecyclerView.class);
        shareCloudGroupDetailActivity.shareCloudGroupDetailRefreshLayout = Utils.findRequiredViewAsType(source, R.id.share_cloud_group_detail_refreshLayout, "field 'shareCloudGroupDetailRefreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.share_cloud_group_add, "field 'shareCloudGroupAdd' and method 'onViewClicked'");
        // The add view is type-checked as a LinearLayout but not stored on the activity; only its
        // listener and the binding's field refer to it.
        Utils.castView(view, R.id.share_cloud_group_add, "field 'shareCloudGroupAdd'", LinearLayout.class);
        view2131297658 = view;
        view.setOnClickListener(new ShareCloudGroupDetailClickListener2(this,shareCloudGroupDetailActivity));
        shareCloudGroupDetailActivity.shareCloudGroupDetailError = Utils.findRequiredViewAsType(source, R.id.share_cloud_group_detail_error, "field 'shareCloudGroupDetailError'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.share_cloud_group_open, "field 'shareCloudGroupOpen' and method 'onViewClicked'");
        shareCloudGroupDetailActivity.shareCloudGroupOpen = Utils.castView(view, R.id.share_cloud_group_open, "field 'shareCloudGroupOpen'", LinearLayout.class);
        view2131297718 = view;
        view.setOnClickListener(new ShareCloudGroupDetailClickListener3(this,shareCloudGroupDetailActivity));
        // The setting-name view is looked up only for its click, so there is no cast and no
        // activity field.
        view = Utils.findRequiredView(source, R.id.share_cloud_group_setting_name, "method 'onViewClicked'");
        view2131297698 = view;
        view.setOnClickListener(new ShareCloudGroupDetailClickListener4(this,shareCloudGroupDetailActivity));
    }

    @Override
    public void unbind() {
        ShareCloudGroupDetailActivity shareCloudGroupDetailActivity = this.target;
        // A second unbind finds target already null and fails here instead of touching cleared
        // fields.
        if (shareCloudGroupDetailActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the rest so any later unbind call fails at the check above.
        this.target = null;
        shareCloudGroupDetailActivity.shareCloudGroupName = null;
        shareCloudGroupDetailActivity.shareCloudGroupDetailName = null;
        shareCloudGroupDetailActivity.shareCloudGroupDetailManage = null;
        shareCloudGroupDetailActivity.shareCloudGroupDetailTime = null;
        shareCloudGroupDetailActivity.shareCloudGroupDetailCount = null;
        shareCloudGroupDetailActivity.shareCloudGroupDelete = null;
        shareCloudGroupDetailActivity.shareCloudGroupLock = null;
        shareCloudGroupDetailActivity.shareCloudGroupOut = null;
        shareCloudGroupDetailActivity.shareCloudGroupDetailRv = null;
        shareCloudGroupDetailActivity.shareCloudGroupDetailRefreshLayout = null;
        shareCloudGroupDetailActivity.shareCloudGroupDetailError = null;
        shareCloudGroupDetailActivity.shareCloudGroupOpen = null;
        // Each stored view has its listener removed before its field is cleared, in the same order
        // the constructor stored them.
        this.view2131297684.setOnClickListener(null);
        this.view2131297684 = null;
        this.view2131297679.setOnClickListener(null);
        this.view2131297679 = null;
        this.view2131297699.setOnClickListener(null);
        this.view2131297699 = null;
        this.view2131297720.setOnClickListener(null);
        this.view2131297720 = null;
        this.view2131297658.setOnClickListener(null);
        this.view2131297658 = null;
        this.view2131297718.setOnClickListener(null);
        this.view2131297718 = null;
        this.view2131297698.setOnClickListener(null);
        this.view2131297698 = null;
    }

}
