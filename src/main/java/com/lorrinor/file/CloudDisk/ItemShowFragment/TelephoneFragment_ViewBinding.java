/*
 * Looks up the four TelephoneFragment views by id inside a root view and writes them into the
 * fragment's public fields, and unbind clears them. The root must be inflated from a layout
 * containing each id, and unbind is allowed only once.
 */
package com.lorrinor.file.CloudDisk.ItemShowFragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrinor.file.R;

public class TelephoneFragment_ViewBinding implements Unbinder {
  public TelephoneFragment target;

  public TelephoneFragment_ViewBinding(TelephoneFragment target, View source) {
    this.target = target;

    // Fails with an exception that names the field when the id is missing or the view has the
    // wrong class.
    target.telRv = Utils.findRequiredViewAsType(source, R.id.tel_rv, "field 'telRv'", RecyclerView.class);
    target.telError = Utils.findRequiredViewAsType(source, R.id.tel_error, "field 'telError'", LinearLayout.class);
    target.telLoad = Utils.findRequiredViewAsType(source, R.id.tel_load, "field 'telLoad'", LinearLayout.class);
    target.telRefreshLayout = Utils.findRequiredViewAsType(source, R.id.tel_refreshLayout, "field 'telRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TelephoneFragment target = this.target;
    // A repeated unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the fragment's hold on views from the old layout.
    target.telRv = null;
    target.telError = null;
    target.telLoad = null;
    target.telRefreshLayout = null;
  }
}
