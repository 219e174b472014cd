/*
 * Binds the four view fields of a ShareCloudGroupCreateShowFragment to views in its inflated
 * layout, and nulls them on unbind. Each lookup matches both the id and the expected class, and
 * fails with an error naming the field otherwise. unbind clears its own target reference before
 * the fields, so it can run only once.
 */
package com.lorrinor.file.CloudDisk.ItemShowFragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrinor.file.R;

public class ShareCloudGroupCreateShowFragment_ViewBinding implements Unbinder {
  public ShareCloudGroupCreateShowFragment target;

  /**
   * The source must be the root of the fragment's own layout, because all four ids are searched
   * within it.
   */
  public ShareCloudGroupCreateShowFragment_ViewBinding(
      ShareCloudGroupCreateShowFragment target, View source) {
    this.target = target;

    target.shareCloudRoupCreateShowRv = Utils.findRequiredViewAsType(source, R.id.share_cloud_roup_create_show_rv, "field 'shareCloudRoupCreateShowRv'", RecyclerView.class);
    target.shareCloudRoupCreateShowError = Utils.findRequiredViewAsType(source, R.id.share_cloud_roup_create_show_error, "field 'shareCloudRoupCreateShowError'", LinearLayout.class);
    target.shareCloudRoupCreateShowLoad = Utils.findRequiredViewAsType(source, R.id.share_cloud_roup_create_show_load, "field 'shareCloudRoupCreateShowLoad'", LinearLayout.class);
    target.shareCloudRoupCreateShowRefreshLayout = Utils.findRequiredViewAsType(source, R.id.share_cloud_roup_create_show_refresh_layout, "field 'shareCloudRoupCreateShowRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ShareCloudGroupCreateShowFragment target = this.target;
    // The target is already null after a first unbind, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareCloudRoupCreateShowRv = null;
    target.shareCloudRoupCreateShowError = null;
    target.shareCloudRoupCreateShowLoad = null;
    target.shareCloudRoupCreateShowRefreshLayout = null;
  }
}
