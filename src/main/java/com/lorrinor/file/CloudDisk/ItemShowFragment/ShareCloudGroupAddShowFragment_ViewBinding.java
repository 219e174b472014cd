/*
 * Assigns the four bound views of a ShareCloudGroupAddShowFragment from its inflated layout, and
 * clears them again later. Each lookup checks both the id and the view type, and fails with an
 * error naming the field when either is wrong. unbind works only once: it clears its own target
 * reference first, so a repeat call throws.
 */
package com.lorrinor.file.CloudDisk.ItemShowFragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrinor.file.R;

public class ShareCloudGroupAddShowFragment_ViewBinding implements Unbinder {
  public ShareCloudGroupAddShowFragment target;

  /**
   * The source view must be the layout inflated for this fragment, because all four ids are looked
   * up inside it.
   */
  public ShareCloudGroupAddShowFragment_ViewBinding(ShareCloudGroupAddShowFragment target,
      View source) {
    this.target = target;

    target.shareCloudRoupAddShowRv = Utils.findRequiredViewAsType(source, R.id.share_cloud_roup_add_show_rv, "field 'shareCloudRoupAddShowRv'", RecyclerView.class);
    target.shareCloudRoupAddShowError = Utils.findRequiredViewAsType(source, R.id.share_cloud_roup_add_show_error, "field 'shareCloudRoupAddShowError'", LinearLayout.class);
    target.shareCloudRoupAddShowLoad = Utils.findRequiredViewAsType(source, R.id.share_cloud_roup_add_show_load, "field 'shareCloudRoupAddShowLoad'", LinearLayout.class);
    target.shareCloudRoupAddShowRefreshLayout = Utils.findRequiredViewAsType(source, R.id.share_cloud_roup_add_show_refresh_layout, "field 'shareCloudRoupAddShowRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ShareCloudGroupAddShowFragment target = this.target;
    // On a second unbind the target is already null, so the call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareCloudRoupAddShowRv = null;
    target.shareCloudRoupAddShowError = null;
    target.shareCloudRoupAddShowLoad = null;
    target.shareCloudRoupAddShowRefreshLayout = null;
  }
}
