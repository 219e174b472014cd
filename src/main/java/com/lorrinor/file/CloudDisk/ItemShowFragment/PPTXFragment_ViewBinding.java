/*
 * Binds PPTXFragment's four views from an inflated layout and clears them on unbind. Each required
 * id is looked up and cast to the matching field type.
 */
package com.lorrinor.file.CloudDisk.ItemShowFragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrinor.file.R;

public class PPTXFragment_ViewBinding implements Unbinder {
  public PPTXFragment target;

  public PPTXFragment_ViewBinding(PPTXFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id, so all four must exist in it.
    target.pptRv = Utils.findRequiredViewAsType(source, R.id.ppt_rv, "field 'pptRv'", RecyclerView.class);
    target.pptError = Utils.findRequiredViewAsType(source, R.id.ppt_error, "field 'pptError'", LinearLayout.class);
    target.pptLoad = Utils.findRequiredViewAsType(source, R.id.ppt_load, "field 'pptLoad'", LinearLayout.class);
    target.pptRefreshLayout = Utils.findRequiredViewAsType(source, R.id.ppt_refresh_layout, "field 'pptRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PPTXFragment target = this.target;
    // target is nulled before the fields are cleared, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pptRv = null;
    target.pptError = null;
    target.pptLoad = null;
    target.pptRefreshLayout = null;
  }
}
