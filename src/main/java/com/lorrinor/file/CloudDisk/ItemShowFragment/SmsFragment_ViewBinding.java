/*
 * Finds the four SmsFragment views by id inside a given root view and stores them in the
 * fragment's public fields, then clears them in unbind. The constructor expects a root inflated
 * from a layout with these ids, and unbind works only once per instance.
 */
package com.lorrinor.file.CloudDisk.ItemShowFragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrinor.file.R;

public class SmsFragment_ViewBinding implements Unbinder {
  public SmsFragment target;

  public SmsFragment_ViewBinding(SmsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent or the view has a
    // different type.
    target.smsRv = Utils.findRequiredViewAsType(source, R.id.sms_rv, "field 'smsRv'", RecyclerView.class);
    target.smsError = Utils.findRequiredViewAsType(source, R.id.sms_error, "field 'smsError'", LinearLayout.class);
    target.smsLoad = Utils.findRequiredViewAsType(source, R.id.sms_load, "field 'smsLoad'", LinearLayout.class);
    target.smsRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sms_refreshLayout, "field 'smsRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SmsFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the views of the old layout.
    target.smsRv = null;
    target.smsError = null;
    target.smsLoad = null;
    target.smsRefreshLayout = null;
  }
}
