/*
 * Finds the four ZipFragment views by id inside a root view and assigns them to the fragment's
 * public fields, and unbind nulls them again. The root must contain each id, and an instance can
 * be unbound only once.
 */
package com.lorrinor.file.CloudDisk.ItemShowFragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrinor.file.R;

public class ZipFragment_ViewBinding implements Unbinder {
  public ZipFragment target;

  public ZipFragment_ViewBinding(ZipFragment target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the id is missing or the view is not of the
    // expected type.
    target.zipRv = Utils.findRequiredViewAsType(source, R.id.zip_rv, "field 'zipRv'", RecyclerView.class);
    target.zipError = Utils.findRequiredViewAsType(source, R.id.zip_error, "field 'zipError'", LinearLayout.class);
    target.zipLoad = Utils.findRequiredViewAsType(source, R.id.zip_load, "field 'zipLoad'", LinearLayout.class);
    target.zipRefreshLayout = Utils.findRequiredViewAsType(source, R.id.zip_refreshLayout, "field 'zipRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ZipFragment target = this.target;
    // Repeated unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the fragment's references to the old views.
    target.zipRv = null;
    target.zipError = null;
    target.zipLoad = null;
    target.zipRefreshLayout = null;
  }
}
