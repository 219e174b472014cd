/*
 * Connects SyncDataGroupSelectGroupFolderActivity to its layout. The back icon and the commit
 * button each receive a listener object built from this binding and the target. The folder list,
 * error panel and refresh layout are written into the target's fields. Lookups are by required id,
 * so a layout missing any of these views fails during construction. unbind reverses this once,
 * nulling the target's fields before detaching both listeners.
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

import app.cloud.listener.SyncGroupClickListener;
import app.cloud.listener.SyncGroupTapListener;

public class SyncDataGroupSelectGroupFolderActivity_ViewBinding implements Unbinder {
    public SyncDataGroupSelectGroupFolderActivity target;

    public View fileBackupSelectGroupFolderBackView;
    public View fileBackupSelectGroupFolderCommitView;

    public SyncDataGroupSelectGroupFolderActivity_ViewBinding(SyncDataGroupSelectGroupFolderActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.file_backup_select_group_folder_back, "field 'fileBackupSelectGroupFolderBack' and method 'onViewClicked'");
        // Type check only: the back control must be an ImageView and the commit control below must
        // be a Button; the plain View is what gets stored.
        Utils.castView(view, R.id.file_backup_select_group_folder_back, "field 'fileBackupSelectGroupFolderBack'", ImageView.class);
        fileBackupSelectGroupFolderBackView = view;
        view.setOnClickListener(new SyncGroupClickListener(this,target));
        target.fileBackupSelectGroupFolderRv = Utils.findRequiredViewAsType(source, R.id.file_backup_select_group_folder_rv, "field 'fileBackupSelectGroupFolderRv'", RecyclerView.class);
        target.fileBackupSelectGroupFolderError = Utils.findRequiredViewAsType(source, R.id.file_backup_select_group_folder_error, "field 'fileBackupSelectGroupFolderError'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.file_backup_select_group_folder_commit, "field 'fileBackupSelectGroupFolderCommit' and method 'onViewClicked'");
        Utils.castView(view, R.id.file_backup_select_group_folder_commit, "field 'fileBackupSelectGroupFolderCommit'", Button.class);
        fileBackupSelectGroupFolderCommitView = view;
        view.setOnClickListener(new SyncGroupTapListener(this,target));
        // Bound after the commit button; the order here only changes which missing view would be
        // reported first.
        target.fileBackupSelectGroupFolderRefreshLayout = Utils.findRequiredViewAsType(source, R.id.file_backup_select_group_folder_refreshLayout, "field 'fileBackupSelectGroupFolderRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        SyncDataGroupSelectGroupFolderActivity target = this.target;
        // A null target means unbind already ran, so a repeat call throws instead of dereferencing
        // the nulled listener fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fileBackupSelectGroupFolderRv = null;
        target.fileBackupSelectGroupFolderError = null;
        target.fileBackupSelectGroupFolderRefreshLayout = null;

        fileBackupSelectGroupFolderBackView.setOnClickListener(null);
        fileBackupSelectGroupFolderBackView = null;
        fileBackupSelectGroupFolderCommitView.setOnClickListener(null);
        fileBackupSelectGroupFolderCommitView = null;
    }
}
