/*
 * Binds FileBackUpFragment's views. The constructor looks up the tab strip, pager, search field
 * and three clickable views in the source view and stores them on the fragment. It attaches a
 * click listener to each clickable view and to the upload button, and unbind clears the fields and
 * listeners again. Binding and unbinding pair one to one, and a second unbind throws.
 */
package com.lorrinor.file.CloudDisk.Fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.lorrinor.file.R;

import cloud.zenvevia.BackupFirstViewClickListener;
import cloud.zenvevia.BackupSecondViewClickListener;
import cloud.zenvevia.BackupThirdViewClickListener;
import cloud.zenvevia.BackupFourthViewClickListener;

public class FileBackUpFragment_ViewBinding implements Unbinder {
  public FileBackUpFragment target;

  public View homeSerachBtnView;

  public View shareCloudGroupSettingIvView;

  public View fileBackupCloudRecordView;

  /**
   * The upload button has no field on the fragment; this reference exists only so unbind can
   * detach its listener.
   */
  public View uploadButtonView;

  public FileBackUpFragment_ViewBinding(final FileBackUpFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an IllegalStateException naming the quoted field when the
    // id is missing from the layout, so a layout lacking any of these ids stops binding here.
    target.fileBackupTablayout = Utils.findRequiredViewAsType(source, R.id.file_backup_tablayout, "field 'fileBackupTablayout'", SlidingTabLayout.class);
    target.fileBackupViewpager = Utils.findRequiredViewAsType(source, R.id.file_backup_viewpager, "field 'fileBackupViewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.home_serach_btn, "field 'homeSerachBtn' and method 'onViewClicked'");
    // castView checks the view type and returns the same view, so one view serves as both the
    // stored field and the listener host.
    target.homeSerachBtn = Utils.castView(view, R.id.home_serach_btn, "field 'homeSerachBtn'", Button.class);
    homeSerachBtnView = view;
    view.setOnClickListener(new BackupFirstViewClickListener(this,target));
    target.personalCloudSerachEt = Utils.findRequiredViewAsType(source, R.id.personal_cloud_serach_et, "field 'personalCloudSerachEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.share_cloud_group_setting_iv, "field 'shareCloudGroupSettingIv' and method 'onViewClicked'");
    target.shareCloudGroupSettingIv = Utils.castView(view, R.id.share_cloud_group_setting_iv, "field 'shareCloudGroupSettingIv'", ImageView.class);
    shareCloudGroupSettingIvView = view;
    view.setOnClickListener(new BackupSecondViewClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.file_backup_cloud_record, "field 'fileBackupCloudRecord' and method 'onViewClicked'");
    target.fileBackupCloudRecord = Utils.castView(view, R.id.file_backup_cloud_record, "field 'fileBackupCloudRecord'", ImageView.class);
    fileBackupCloudRecordView = view;
    view.setOnClickListener(new BackupThirdViewClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.upload_button, "method 'onViewClicked'");
    uploadButtonView = view;
    view.setOnClickListener(new BackupFourthViewClickListener(this,target));
  }

  @Override
  public void unbind() {
    FileBackUpFragment target = this.target;
    // A null target means this binding was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fileBackupTablayout = null;
    target.fileBackupViewpager = null;
    target.homeSerachBtn = null;
    target.personalCloudSerachEt = null;
    target.shareCloudGroupSettingIv = null;
    target.fileBackupCloudRecord = null;

    // Clearing each view's listener removes the objects built with this binding and the fragment
    // from views that may outlive both.
    homeSerachBtnView.setOnClickListener(null);
    homeSerachBtnView = null;
    shareCloudGroupSettingIvView.setOnClickListener(null);
    shareCloudGroupSettingIvView = null;
    fileBackupCloudRecordView.setOnClickListener(null);
    fileBackupCloudRecordView = null;
    uploadButtonView.setOnClickListener(null);
    uploadButtonView = null;
  }
}
