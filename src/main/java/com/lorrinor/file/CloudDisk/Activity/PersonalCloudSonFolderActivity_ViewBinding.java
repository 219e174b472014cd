/*
 * Connects the activity's views after inflation. It looks up each required view by id, stores it
 * in the activity's fields, and attaches click listeners to back, the view toggle and the more
 * button, each built with this binding and the activity. unbind reverses this: it clears the
 * fields and listeners and drops the target, so a second call throws.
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

import app.cloud.listener.PersonalFolderBindClickListener;
import app.cloud.listener.PersonalFolderActionClickListener;
import app.cloud.listener.PersonalFolderSelectClickListener;

public class PersonalCloudSonFolderActivity_ViewBinding implements Unbinder {
  public PersonalCloudSonFolderActivity target;

  /**
   * Views held here only so that unbind can remove their listeners. The back and more buttons have
   * no field on the activity.
   */
  public View viewBack;

  public View viewListIv;

  public View viewMore;

  public PersonalCloudSonFolderActivity_ViewBinding(final PersonalCloudSonFolderActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing. The description string names the field and
    // method in that error. For the back button, the cast result is discarded, so that line only
    // checks the view's type.
    view = Utils.findRequiredView(source, R.id.personal_cloud_sonfolder_back, "field 'personalCloudSonfolderBack' and method 'onViewClicked'");
    Utils.castView(view, R.id.personal_cloud_sonfolder_back, "field 'personalCloudSonfolderBack'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new PersonalFolderBindClickListener(this, target));
    target.personalCloudSonfolderNameTv = Utils.findRequiredViewAsType(source, R.id.personal_cloud_sonfolder_name_tv, "field 'personalCloudSonfolderNameTv'", TextView.class);
    target.personalCloudSonfolderError = Utils.findRequiredViewAsType(source, R.id.personal_cloud_sonfolder_error, "field 'personalCloudSonfolderError'", LinearLayout.class);
    target.personalCloudSonfolderPro = Utils.findRequiredViewAsType(source, R.id.personal_cloud_sonfolder_pro, "field 'personalCloudSonfolderPro'", LinearLayout.class);
    target.personalCloudSonfolderRv = Utils.findRequiredViewAsType(source, R.id.personal_cloud_sonfolder_rv, "field 'personalCloudSonfolderRv'", RecyclerView.class);
    target.personalCloudSonfolderRefreshLayout = Utils.findRequiredViewAsType(source, R.id.personal_cloud_sonfolder_refreshLayout, "field 'personalCloudSonfolderRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.personal_cloud_sonfolder_list_iv, "field 'perCloudFileListIv' and method 'onViewClicked'");
    target.perCloudFileListIv = Utils.castView(view, R.id.personal_cloud_sonfolder_list_iv, "field 'perCloudFileListIv'", ImageView.class);
    viewListIv = view;
    view.setOnClickListener(new PersonalFolderActionClickListener(this, target));
    // The more button has only a click handler and no activity field, so it is never cast.
    view = Utils.findRequiredView(source, R.id.personal_cloud_sonfolder_more, "method 'onViewClicked'");
    viewMore = view;
    view.setOnClickListener(new PersonalFolderSelectClickListener(this, target));
  }

  @Override
  public void unbind() {
    PersonalCloudSonFolderActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.personalCloudSonfolderNameTv = null;
    target.personalCloudSonfolderError = null;
    target.personalCloudSonfolderPro = null;
    target.personalCloudSonfolderRv = null;
    target.personalCloudSonfolderRefreshLayout = null;
    target.perCloudFileListIv = null;

    // Clearing the listeners drops each view's reference to listener objects that hold this
    // binding and the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewListIv.setOnClickListener(null);
    viewListIv = null;
    viewMore.setOnClickListener(null);
    viewMore = null;
  }
}
