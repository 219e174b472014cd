/*
 * Connects ShareCloudGroupRecycleFragment's four @BindView fields to views and later clears them,
 * following ButterKnife's Unbinder pattern. The constructor looks up each id in the source view
 * and casts it to the field's type, so the layout must contain all four. unbind sets the fields
 * back to null and may be called only once per binding.
 */
package com.lorrinor.file.User.Fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrinor.file.R;

public class ShareCloudGroupRecycleFragment_ViewBinding implements Unbinder {

    /**
     * unbind sets this to null, which is how a repeated unbind is detected.
     */
    public ShareCloudGroupRecycleFragment target;

    public ShareCloudGroupRecycleFragment_ViewBinding(ShareCloudGroupRecycleFragment target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not of the stated class; the quoted field
        // name appears in that error message.
        target.shareCloudGroupDeleteRv = Utils.findRequiredViewAsType(source, R.id.share_cloud_group_delete_rv, "field 'shareCloudGroupDeleteRv'", RecyclerView.class);
        target.shareCloudGroupDeleteLoad = Utils.findRequiredViewAsType(source, R.id.share_cloud_group_delete_load, "field 'shareCloudGroupDeleteLoad'", LinearLayout.class);
        target.shareCloudGroupDeleteError = Utils.findRequiredViewAsType(source, R.id.share_cloud_group_delete_error, "field 'shareCloudGroupDeleteError'", LinearLayout.class);
        target.shareCloudGroupDeleteRefreshLayout = Utils.findRequiredViewAsType(source, R.id.share_cloud_group_delete_refresh_layout, "field 'shareCloudGroupDeleteRefreshLayout'", SmartRefreshLayout.class);

    }

    @Override
    public void unbind() {
        ShareCloudGroupRecycleFragment target = this.target;
        // The second and later calls throw instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the fragment holds no references to these views, so code using them after
        // unbind meets null.
        target.shareCloudGroupDeleteRv = null;
        target.shareCloudGroupDeleteLoad = null;
        target.shareCloudGroupDeleteError = null;
        target.shareCloudGroupDeleteRefreshLayout = null;
    }
}
