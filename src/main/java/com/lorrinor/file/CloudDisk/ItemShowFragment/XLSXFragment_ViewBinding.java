/*
 * Finds the four XLSXFragment views by id inside a root view and stores them in the fragment's
 * public fields, and unbind clears them. The root must come from a layout with each id, and unbind
 * may run only once.
 */
package com.lorrinor.file.CloudDisk.ItemShowFragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrinor.file.R;

public class XLSXFragment_ViewBinding implements Unbinder {
  public XLSXFragment target;

  public XLSXFragment_ViewBinding(XLSXFragment target, View source) {
    this.target = target;

    // Throws with the field name if the id is missing or the view has a different class.
    target.xlsxRv = Utils.findRequiredViewAsType(source, R.id.xlsx_rv, "field 'xlsxRv'", RecyclerView.class);
    target.xlsxError = Utils.findRequiredViewAsType(source, R.id.xlsx_error, "field 'xlsxError'", LinearLayout.class);
    target.xlsxLoad = Utils.findRequiredViewAsType(source, R.id.xlsx_load, "field 'xlsxLoad'", LinearLayout.class);
    target.xlsxRefreshLayout = Utils.findRequiredViewAsType(source, R.id.xlsx_refreshLayout, "field 'xlsxRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    XLSXFragment target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the fragment's references to the discarded views.
    target.xlsxRv = null;
    target.xlsxError = null;
    target.xlsxLoad = null;
    target.xlsxRefreshLayout = null;
  }
}
