/*
 * Finds the four VideoFragment views by id inside a root view and fills the fragment's public
 * fields with them, and unbind sets those fields back to null. The root needs every id, and each
 * instance can be unbound only once.
 */
package com.lorrinor.file.CloudDisk.ItemShowFragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrinor.file.R;

public class VideoFragment_ViewBinding implements Unbinder {
  public VideoFragment target;

  public VideoFragment_ViewBinding(VideoFragment target, View source) {
    this.target = target;

    // Throws an exception naming the field if the id is absent or the view is of another type.
    target.videoRv = Utils.findRequiredViewAsType(source, R.id.video_rv, "field 'videoRv'", RecyclerView.class);
    target.videoError = Utils.findRequiredViewAsType(source, R.id.video_error, "field 'videoError'", LinearLayout.class);
    target.videoLoad = Utils.findRequiredViewAsType(source, R.id.video_load, "field 'videoLoad'", LinearLayout.class);
    target.videoRefreshLayout = Utils.findRequiredViewAsType(source, R.id.video_refreshLayout, "field 'videoRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    VideoFragment target = this.target;
    // Calling unbind twice throws, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields frees the fragment from references to the old layout's views.
    target.videoRv = null;
    target.videoError = null;
    target.videoLoad = null;
    target.videoRefreshLayout = null;
  }
}
