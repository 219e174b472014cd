/*
 * Binds DOCXFragment's list, error, loading and refresh views from an inflated layout and releases
 * them on unbind. Each view is looked up by its required id and cast to the field's type.
 */
package com.lorrinor.file.CloudDisk.ItemShowFragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrinor.file.R;

public class DOCXFragment_ViewBinding implements Unbinder {
  public DOCXFragment target;

  public DOCXFragment_ViewBinding(DOCXFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent, so the layout must provide all four
    // views.
    target.docRv = Utils.findRequiredViewAsType(source, R.id.doc_rv, "field 'docRv'", RecyclerView.class);
    target.docError = Utils.findRequiredViewAsType(source, R.id.doc_error, "field 'docError'", LinearLayout.class);
    target.docLoad = Utils.findRequiredViewAsType(source, R.id.doc_load, "field 'docLoad'", LinearLayout.class);
    target.docRefreshLayout = Utils.findRequiredViewAsType(source, R.id.doc_refresh_layout, "field 'docRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DOCXFragment target = this.target;
    // Because target is set to null before the fields are cleared, a repeated unbind fails here
    // with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.docRv = null;
    target.docError = null;
    target.docLoad = null;
    target.docRefreshLayout = null;
  }
}
