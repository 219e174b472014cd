/*
 * Fills the four view fields of a PicFragment from its inflated layout, and clears them again on
 * unbind. Each lookup is by id and is checked against the expected type, so a missing or mistyped
 * view stops binding with an error naming the field.
 */
package com.lorrinor.file.CloudDisk.ItemShowFragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrinor.file.R;

public class PicFragment_ViewBinding implements Unbinder {
  public PicFragment target;

  public PicFragment_ViewBinding(PicFragment target, View source) {
    this.target = target;

    target.picRv = Utils.findRequiredViewAsType(source, R.id.pic_rv, "field 'picRv'", RecyclerView.class);
    target.error = Utils.findRequiredViewAsType(source, R.id.error, "field 'error'", LinearLayout.class);
    target.picLoad = Utils.findRequiredViewAsType(source, R.id.pic_load, "field 'picLoad'", LinearLayout.class);
    target.picRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pic_refresh_layout, "field 'picRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PicFragment target = this.target;
    // Clearing target first makes any later unbind throw instead of touching the fragment a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.picRv = null;
    target.error = null;
    target.picLoad = null;
    target.picRefreshLayout = null;
  }
}
