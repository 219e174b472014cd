/*
 * Connects three views from an inflated layout to fields of a PersonalColudFragment, and clears
 * them again later. The constructor looks up each view by id and stores it on the target. unbind
 * nulls the same fields and works only once per binding, because it clears the target reference it
 * checks on the first call.
 */
package com.lorrinor.file.CloudDisk.ItemShowFragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrinor.file.R;

public class PersonalColudFragment_ViewBinding implements Unbinder {
  public PersonalColudFragment target;

  public PersonalColudFragment_ViewBinding(PersonalColudFragment target, View source) {
    this.target = target;

    // If an id is missing, or the view found has another type, the lookup fails with an error
    // naming the field, so the layout must hold all three views.
    target.personalCloudFolderRv = Utils.findRequiredViewAsType(source, R.id.personal_cloud_folder_rv,"field 'personalCloudFolderRv'", RecyclerView.class);
    target.personalCloudRefreshLayout = Utils.findRequiredViewAsType(source, R.id.personal_cloud_refresh_layout,"field 'personalCloudRefreshLayout'", SmartRefreshLayout.class);
    target.personalCloudFolderError = Utils.findRequiredViewAsType(source, R.id.personal_cloud_folder_error,"field 'personalCloudFolderError'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PersonalColudFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.personalCloudFolderRv = null;
    target.personalCloudRefreshLayout = null;
    target.personalCloudFolderError = null;
  }
}
