/*
 * Connects PersonalTxtShowFragment's four views to the inflated layout and disconnects them later.
 * The constructor resolves each view by id and type into the fragment's public fields, and unbind
 * sets them back to null. The target reference lives only between construction and unbind.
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

public class PersonalTxtShowFragment_ViewBinding implements Unbinder {
  public PersonalTxtShowFragment target;

  @UiThread
  public PersonalTxtShowFragment_ViewBinding(PersonalTxtShowFragment target, View source) {
    this.target = target;

    // A missing id or a wrong view class makes findRequiredViewAsType throw, naming the quoted
    // field. The error surfaces at bind time.
    target.txtRv = Utils.findRequiredViewAsType(source, R.id.txt_rv, "field 'txtRv'", RecyclerView.class);
    target.txtError = Utils.findRequiredViewAsType(source, R.id.txt_error, "field 'txtError'", LinearLayout.class);
    target.txtLoad = Utils.findRequiredViewAsType(source, R.id.txt_load, "field 'txtLoad'", LinearLayout.class);
    target.txtRefreshLayout = Utils.findRequiredViewAsType(source, R.id.txt_refreshLayout, "field 'txtRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalTxtShowFragment target = this.target;
    // Clearing target first means a second unbind throws. The nulled fields then stop the fragment
    // from keeping the old views reachable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtRv = null;
    target.txtError = null;
    target.txtLoad = null;
    target.txtRefreshLayout = null;
  }
}
