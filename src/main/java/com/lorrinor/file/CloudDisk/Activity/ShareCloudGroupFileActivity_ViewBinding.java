/*
 * Connects the views of ShareCloudGroupFileActivity's layout to its fields and attaches its click
 * listeners, then clears both in unbind. The constructor finds each required view by ID. The back
 * button, view toggle and more button each get a listener built from this binding and the target,
 * and these views are kept so unbind can detach the listeners. unbind nulls the target first, so a
 * second call throws IllegalStateException.
 */
package com.lorrinor.file.CloudDisk.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrinor.file.R;

import app.cloud.listener.ShareGroupActionClickListener;
import app.cloud.listener.ShareGroupBindClickListener;
import app.cloud.listener.ShareGroupSelectClickListener;

public class ShareCloudGroupFileActivity_ViewBinding implements Unbinder {
  public ShareCloudGroupFileActivity target;

  public View backView;

  public View listShowView;

  public View moreView;

  public ShareCloudGroupFileActivity_ViewBinding(ShareCloudGroupFileActivity target, View source) {
    this.target = target;

    View view;
    // The back view is only type-checked as an ImageView; it is kept in backView and never
    // assigned to a field on the target.
    view = Utils.findRequiredView(source, R.id.share_cloud_group_file_back, "field 'shareCloudGroupFileBack' and method 'onViewClicked'");
    Utils.castView(view, R.id.share_cloud_group_file_back, "field 'shareCloudGroupFileBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new ShareGroupBindClickListener(this,target));
    target.shareCloudGroupNameTv = Utils.findRequiredViewAsType(source, R.id.share_cloud_group_name_tv, "field 'shareCloudGroupNameTv'", TextView.class);
    target.shareCloudGroupFolderNameTv = Utils.findRequiredViewAsType(source, R.id.share_cloud_group_folder_name_tv, "field 'shareCloudGroupFolderNameTv'", TextView.class);
    target.shareCloudGroupFileFolderError = Utils.findRequiredViewAsType(source, R.id.share_cloud_group_file_folder_error, "field 'shareCloudGroupFileFolderError'", LinearLayout.class);
    target.shareCloudGroupFileFolderPro = Utils.findRequiredViewAsType(source, R.id.share_cloud_group_file_folder_pro, "field 'shareCloudGroupFileFolderPro'", LinearLayout.class);
    target.shareCloudGroupFileFolderRv = Utils.findRequiredViewAsType(source, R.id.share_cloud_group_file_folder_rv, "field 'shareCloudGroupFileFolderRv'", RecyclerView.class);
    target.shareCloudGroupDetailRefreshLayout = Utils.findRequiredViewAsType(source, R.id.share_cloud_group_detail_refresh_layout, "field 'shareCloudGroupDetailRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.list_show_ib, "field 'listShowIb' and method 'onViewClicked'");
    target.listShowIb = Utils.castView(view, R.id.list_show_ib, "field 'listShowIb'", ImageView.class);
    listShowView = view;
    view.setOnClickListener(new ShareGroupSelectClickListener(this,target));
    // The more button is found only as a plain View, with no type check and no target field.
    view = Utils.findRequiredView(source, R.id.include_more, "method 'onViewClicked'");
    moreView = view;
    view.setOnClickListener(new ShareGroupActionClickListener(this,target));
  }

  @Override
  public void unbind() {
    ShareCloudGroupFileActivity target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareCloudGroupNameTv = null;
    target.shareCloudGroupFolderNameTv = null;
    target.shareCloudGroupFileFolderError = null;
    target.shareCloudGroupFileFolderPro = null;
    target.shareCloudGroupFileFolderRv = null;
    target.shareCloudGroupDetailRefreshLayout = null;
    target.listShowIb = null;

    // Listeners are removed before the held views are released, so the views stop referring to the
    // listener objects.
    backView.setOnClickListener(null);
    backView = null;
    listShowView.setOnClickListener(null);
    listShowView = null;
    moreView.setOnClickListener(null);
    moreView = null;
  }
}
