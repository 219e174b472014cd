/*
 * Binds the error view, list and refresh layout of a ShareColudFragment from its inflated layout,
 * and clears them on unbind. Every lookup checks the id and the expected type, and fails with an
 * error naming the field. unbind works once, because it nulls its target reference before the
 * fields.
 */
package com.lorrinor.file.CloudDisk.ItemShowFragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrinor.file.R;

public class ShareColudFragment_ViewBinding implements Unbinder {
  public ShareColudFragment target;

  public ShareColudFragment_ViewBinding(ShareColudFragment target, View source) {
    this.target = target;

    target.shareCloudFolderError = Utils.findRequiredViewAsType(source, R.id.share_cloud_folder_error, "field 'shareCloudFolderError'", LinearLayout.class);
    target.shareCloudGroupRv = Utils.findRequiredViewAsType(source, R.id.share_cloud_group_rv, "field 'shareCloudGroupRv'", RecyclerView.class);
    target.shareCloudRefreshLayout = Utils.findRequiredViewAsType(source, R.id.share_cloud_refresh_layout, "field 'shareCloudRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ShareColudFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, target is null, so any further unbind throws at the check above.
    this.target = null;

    target.shareCloudFolderError = null;
    target.shareCloudGroupRv = null;
    target.shareCloudRefreshLayout = null;
  }
}
