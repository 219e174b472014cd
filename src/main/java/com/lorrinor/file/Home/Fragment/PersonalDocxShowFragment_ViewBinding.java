/*
 * Binds and releases the four views of PersonalDocxShowFragment. The constructor looks up each
 * view by id in the inflated source and writes it into the fragment's public fields. unbind later
 * sets those fields back to null. The binding keeps its target only between these two calls.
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

public class PersonalDocxShowFragment_ViewBinding implements Unbinder {
  public PersonalDocxShowFragment target;

  @UiThread
  public PersonalDocxShowFragment_ViewBinding(PersonalDocxShowFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source lacks the id, and the message includes the quoted
    // field description. A layout missing any of these views fails here rather than later.
    target.docRv = Utils.findRequiredViewAsType(source, R.id.doc_rv, "field 'docRv'", RecyclerView.class);
    target.docError = Utils.findRequiredViewAsType(source, R.id.doc_error, "field 'docError'", LinearLayout.class);
    target.docLoad = Utils.findRequiredViewAsType(source, R.id.doc_load, "field 'docLoad'", LinearLayout.class);
    target.docRefreshLayout = Utils.findRequiredViewAsType(source, R.id.doc_refreshLayout, "field 'docRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalDocxShowFragment target = this.target;
    // target is cleared first, so a second unbind throws instead of running again. The fields are
    // then nulled so the fragment no longer holds the view hierarchy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.docRv = null;
    target.docError = null;
    target.docLoad = null;
    target.docRefreshLayout = null;
  }
}
