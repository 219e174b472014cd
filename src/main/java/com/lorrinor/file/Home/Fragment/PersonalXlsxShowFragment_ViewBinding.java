/*
 * Wires PersonalXlsxShowFragment's four views from an inflated layout and releases them again. The
 * constructor looks up each view by id, checks its class and stores it in the matching public
 * field. unbind nulls those fields and drops the target, so each binding instance can be unbound
 * once.
 */
package com.lorrinor.file.Home.Fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrinor.file.R;

public class PersonalXlsxShowFragment_ViewBinding implements Unbinder {
  public PersonalXlsxShowFragment target;

  @UiThread
  public PersonalXlsxShowFragment_ViewBinding(PersonalXlsxShowFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has a different class.
    // Layout mismatches therefore fail at bind time with the quoted field description.
    target.xlsxRv = Utils.findRequiredViewAsType(source, R.id.xlsx_rv, "field 'xlsxRv'", RecyclerView.class);
    target.xlsxError = Utils.findRequiredViewAsType(source, R.id.xlsx_error, "field 'xlsxError'", LinearLayout.class);
    target.xlsxLoad = Utils.findRequiredViewAsType(source, R.id.xlsx_load, "field 'xlsxLoad'", LinearLayout.class);
    target.xlsxRefreshLayout = Utils.findRequiredViewAsType(source, R.id.xlsx_refreshLayout, "field 'xlsxRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalXlsxShowFragment target = this.target;
    // target is cleared before the fields, so any repeated unbind throws instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xlsxRv = null;
    target.xlsxError = null;
    target.xlsxLoad = null;
    target.xlsxRefreshLayout = null;
  }
}
