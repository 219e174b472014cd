/*
 * Binds the folder picker's views. The recycler, the error layout and the refresh layout are
 * written to the activity, while the back and commit buttons are only type-checked. Each button
 * gets a click listener, and the button is kept so unbind can remove it. A missing id or a wrong
 * view type fails at construction with ButterKnife's IllegalStateException, and unbind may run
 * only once.
 */
package com.lorrinor.file.CloudDisk.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrinor.file.R;

import app.cloud.listener.LocalFolderClickListener;
import app.cloud.listener.LocalFolderTapListener;

public class LocalFileBackUpSelectFolderActivity_ViewBinding implements Unbinder {
  public LocalFileBackUpSelectFolderActivity target;

  public View backView;

  public View commitView;

  public LocalFileBackUpSelectFolderActivity_ViewBinding(final LocalFileBackUpSelectFolderActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.local_file_backup_select_folder_back, "field 'localFileBackupSelectFolderBack' and method 'onViewClicked'");
    // Type check only; the back and commit buttons are not stored on the target.
    Utils.castView(view, R.id.local_file_backup_select_folder_back, "field 'localFileBackupSelectFolderBack'", ImageView.class);
    backView = view;
    // The listener gets both the binding and the activity; backView keeps the button so unbind can
    // detach it.
    view.setOnClickListener(new LocalFolderClickListener(this, target));
    target.localFileBackupSelectFolderRv = Utils.findRequiredViewAsType(source, R.id.local_file_backup_select_folder_rv, "field 'localFileBackupSelectFolderRv'", RecyclerView.class);
    target.localFileBackupSelectFolderError = Utils.findRequiredViewAsType(source, R.id.local_file_backup_select_folder_error, "field 'localFileBackupSelectFolderError'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.local_file_backup_select_folder_commit, "field 'localFileBackupSelectFolderCommit' and method 'onViewClicked'");
    Utils.castView(view, R.id.local_file_backup_select_folder_commit, "field 'localFileBackupSelectFolderCommit'", Button.class);
    commitView = view;
    // Separate listener class for commit, stored through commitView for removal in unbind.
    view.setOnClickListener(new LocalFolderTapListener(this, target));
    target.localFileBackupSelectFolderRefreshLayout = Utils.findRequiredViewAsType(source, R.id.local_file_backup_select_folder_refresh_layout, "field 'localFileBackupSelectFolderRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LocalFileBackUpSelectFolderActivity target = this.target;
    // A second unbind throws here, because target was already set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.localFileBackupSelectFolderRv = null;
    target.localFileBackupSelectFolderError = null;
    target.localFileBackupSelectFolderRefreshLayout = null;

    // Detached through the saved views, because neither button is a field on the activity.
    backView.setOnClickListener(null);
    backView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
