/*
 * Binds APKFragment's four views from an inflated layout and clears them again on unbind. The
 * constructor looks up each required id and casts it to the field's type; unbind then nulls the
 * fields.
 */
package com.lorrinor.file.CloudDisk.ItemShowFragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrinor.file.R;

public class APKFragment_ViewBinding implements Unbinder {
  public APKFragment target;

  public APKFragment_ViewBinding(APKFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the source view, so the layout must
    // contain all four ids.
    target.apkRv = Utils.findRequiredViewAsType(source, R.id.apk_rv, "field 'apkRv'", RecyclerView.class);
    target.apkError = Utils.findRequiredViewAsType(source, R.id.apk_error, "field 'apkError'", LinearLayout.class);
    target.apkLoad = Utils.findRequiredViewAsType(source, R.id.apk_load, "field 'apkLoad'", LinearLayout.class);
    target.apkRefreshLayout = Utils.findRequiredViewAsType(source, R.id.apk_refresh_layout, "field 'apkRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    APKFragment target = this.target;
    // A second unbind reaches this check and throws, because target is cleared before the fields
    // are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.apkRv = null;
    target.apkError = null;
    target.apkLoad = null;
    target.apkRefreshLayout = null;
  }
}
