/*
 * Wires the backup screen's views into LocalFileBackupActivity and undoes that wiring later. The
 * constructor looks up each required view in the source view, checks its type, stores it in the
 * target's fields, and attaches click listeners to the back, select-folder and commit views. Those
 * three views are also kept here so that unbind can detach their listeners. unbind clears every
 * field it set and may run only once.
 */
package com.lorrinor.file.CloudDisk.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrinor.file.R;

import app.cloud.listener.LocalFileBackupFirstClickListener;
import app.cloud.listener.LocalFileBackupSecondClickListener;
import app.cloud.listener.LocalFileBackupThirdClickListener;

import org.cchao.switchbutton.SwitchButton;

public class LocalFileBackupActivity_ViewBinding implements Unbinder {
    public LocalFileBackupActivity target;

    public View backView;
    public View selectFolderView;
    public View commitView;

    public LocalFileBackupActivity_ViewBinding(LocalFileBackupActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description if the ID is missing, and castView
        // checks the view's type. The back view is kept only here, not on the target.
        view = Utils.findRequiredView(source, R.id.local_file_up_back, "field 'localFileUpBack' and method 'onViewClicked'");
        Utils.castView(view, R.id.local_file_up_back, "field 'localFileUpBack'", ImageView.class);
        backView = view;
        // Each of the three click listeners receives this binding and the target activity.
        view.setOnClickListener(new LocalFileBackupFirstClickListener(this, target));
        // The folder icon is looked up only to check that it is present and of the right type; the
        // result is not stored.
        Utils.findRequiredViewAsType(source, R.id.local_file_up_folder_iv, "field 'localFileUpFolderIv'", ImageView.class);
        target.localFileUpFolderName = Utils.findRequiredViewAsType(source, R.id.local_file_up_folder_name, "field 'localFileUpFolderName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.local_file_up_select_folder, "field 'localFileUpSelectFolder' and method 'onViewClicked'");
        Utils.castView(view, R.id.local_file_up_select_folder, "field 'localFileUpSelectFolder'", TextView.class);
        selectFolderView = view;
        view.setOnClickListener(new LocalFileBackupSecondClickListener(this, target));
        target.localFileUpShareGroupSb = Utils.findRequiredViewAsType(source, R.id.local_file_up_share_group_sb, "field 'localFileUpShareGroupSb'", SwitchButton.class);
        target.localFileUpLl = Utils.findRequiredViewAsType(source, R.id.local_file_up_ll, "field 'localFileUpLl'", LinearLayout.class);
        target.localFileUpShareGroupRv = Utils.findRequiredViewAsType(source, R.id.local_file_up_share_group_rv, "field 'localFileUpShareGroupRv'", RecyclerView.class);
        target.localFileUpError = Utils.findRequiredViewAsType(source, R.id.local_file_up_error, "field 'localFileUpError'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.local_file_up_commit, "field 'localFileUpCommit' and method 'onViewClicked'");
        target.localFileUpCommit = Utils.castView(view, R.id.local_file_up_commit, "field 'localFileUpCommit'", Button.class);
        commitView = view;
        view.setOnClickListener(new LocalFileBackupThirdClickListener(this, target));
        target.localFileupShareGroupTv = Utils.findRequiredViewAsType(source, R.id.local_file_upshare_group_tv, "field 'localFileupShareGroupTv'", TextView.class);
        target.selectBackupShowLl = Utils.findRequiredViewAsType(source, R.id.select_backup_show_ll, "field 'selectBackupShowLl'", LinearLayout.class);
        target.selectShareGroupName = Utils.findRequiredViewAsType(source, R.id.select_share_group_name, "field 'selectShareGroupName'", TextView.class);
        target.selectShareGroupFolderName = Utils.findRequiredViewAsType(source, R.id.select_share_group_folder_name, "field 'selectShareGroupFolderName'", TextView.class);
    }

    @Override
    public void unbind() {
        LocalFileBackupActivity target = this.target;
        // The target is cleared before the fields are released, so a second unbind call hits this
        // exception instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.localFileUpFolderName = null;
        target.localFileUpShareGroupSb = null;
        target.localFileUpLl = null;
        target.localFileUpShareGroupRv = null;
        target.localFileUpError = null;
        target.localFileUpCommit = null;
        target.localFileupShareGroupTv = null;
        target.selectBackupShowLl = null;
        target.selectShareGroupName = null;
        target.selectShareGroupFolderName = null;

        // Detaches the click listeners so the views no longer reference them, then drops the
        // stored views.
        backView.setOnClickListener(null);
        backView = null;
        selectFolderView.setOnClickListener(null);
        selectFolderView = null;
        commitView.setOnClickListener(null);
        commitView = null;
    }
}
