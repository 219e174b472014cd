/*
 * Attaches and detaches the four views of PersonalPptxShowFragment. The constructor finds each
 * view by id in the inflated source and assigns it to the fragment's fields. unbind later clears
 * those fields. Between the two calls, the binding holds a reference to the fragment as target.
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

public class PersonalPptxShowFragment_ViewBinding implements Unbinder {
  public PersonalPptxShowFragment target;

  @UiThread
  public PersonalPptxShowFragment_ViewBinding(PersonalPptxShowFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class. A mismatched
    // layout therefore fails during binding.
    target.pptRv = Utils.findRequiredViewAsType(source, R.id.ppt_rv, "field 'pptRv'", RecyclerView.class);
    target.pptError = Utils.findRequiredViewAsType(source, R.id.ppt_error, "field 'pptError'", LinearLayout.class);
    target.pptLoad = Utils.findRequiredViewAsType(source, R.id.ppt_load, "field 'pptLoad'", LinearLayout.class);
    target.pptRefreshLayout = Utils.findRequiredViewAsType(source, R.id.ppt_refreshLayout, "field 'pptRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalPptxShowFragment target = this.target;
    // Nulling target before the fields makes a repeated unbind fail fast, and the cleared fields
    // stop the fragment from referencing detached views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pptRv = null;
    target.pptError = null;
    target.pptLoad = null;
    target.pptRefreshLayout = null;
  }
}
