/*
 * Finds the four TXTFragment views by id inside a root view and assigns them to the fragment's
 * public fields, and unbind nulls them again. The root must come from a layout that defines every
 * id, and each instance can be unbound only once.
 */
package com.lorrinor.file.CloudDisk.ItemShowFragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrinor.file.R;

public class TXTFragment_ViewBinding implements Unbinder {
  public TXTFragment target;

  public TXTFragment_ViewBinding(TXTFragment target, View source) {
    this.target = target;

    // Throws with the field name in the message if the id is missing or the view is not the
    // expected type.
    target.txtRv = Utils.findRequiredViewAsType(source, R.id.txt_rv, "field 'txtRv'", RecyclerView.class);
    target.txtError = Utils.findRequiredViewAsType(source, R.id.txt_error, "field 'txtError'", LinearLayout.class);
    target.txtLoad = Utils.findRequiredViewAsType(source, R.id.txt_load, "field 'txtLoad'", LinearLayout.class);
    target.txtRefreshLayout = Utils.findRequiredViewAsType(source, R.id.txt_refreshLayout, "field 'txtRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TXTFragment target = this.target;
    // Guards against a double unbind, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the fragment's references to the discarded views.
    target.txtRv = null;
    target.txtError = null;
    target.txtLoad = null;
    target.txtRefreshLayout = null;
  }
}
