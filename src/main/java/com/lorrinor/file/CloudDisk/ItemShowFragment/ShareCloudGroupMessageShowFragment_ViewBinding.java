/*
 * Fills the four view fields of a ShareCloudGroupMessageShowFragment from its inflated layout, and
 * clears them on unbind. Each lookup checks both the id and the view class, and a mismatch stops
 * binding with an error naming the field. unbind nulls its own target reference before the fields,
 * so a second call throws instead of clearing again.
 */
package com.lorrinor.file.CloudDisk.ItemShowFragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrinor.file.R;

public class ShareCloudGroupMessageShowFragment_ViewBinding implements Unbinder {
  public ShareCloudGroupMessageShowFragment target;

  /**
   * The source view must be the layout inflated for this fragment, because all four ids are looked
   * up inside it.
   */
  public ShareCloudGroupMessageShowFragment_ViewBinding(
      ShareCloudGroupMessageShowFragment target, View source) {
    this.target = target;

    target.shareCloudRoupMsgShowRv = Utils.findRequiredViewAsType(source, R.id.share_cloud_roup_msg_show_rv, "field 'shareCloudRoupMsgShowRv'", RecyclerView.class);
    target.shareCloudRoupMsgShowError = Utils.findRequiredViewAsType(source, R.id.share_cloud_roup_msg_show_error, "field 'shareCloudRoupMsgShowError'", LinearLayout.class);
    target.shareCloudRoupMsgShowLoad = Utils.findRequiredViewAsType(source, R.id.share_cloud_roup_msg_show_load, "field 'shareCloudRoupMsgShowLoad'", LinearLayout.class);
    target.shareCloudRoupMsgShowRefreshLayout = Utils.findRequiredViewAsType(source, R.id.share_cloud_roup_msg_show_refresh_layout, "field 'shareCloudRoupMsgShowRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ShareCloudGroupMessageShowFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a later unbind fail at the null check.
    this.target = null;

    target.shareCloudRoupMsgShowRv = null;
    target.shareCloudRoupMsgShowError = null;
    target.shareCloudRoupMsgShowLoad = null;
    target.shareCloudRoupMsgShowRefreshLayout = null;
  }
}
