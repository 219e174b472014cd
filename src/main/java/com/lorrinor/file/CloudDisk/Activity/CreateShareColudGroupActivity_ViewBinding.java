/*
 * Connects CreateShareColudGroupActivity to its layout: the name field is stored on the activity,
 * while the back and commit views are type-checked, kept here and given click listeners. unbind
 * clears the field and the listeners and may be called only once.
 */
package com.lorrinor.file.CloudDisk.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrinor.file.R;

import app.cloud.listener.CreateShareGroupClickListener;
import app.cloud.listener.CreateShareGroupClickListener2;

public class CreateShareColudGroupActivity_ViewBinding implements Unbinder {
  public CreateShareColudGroupActivity target;

  public View viewCreateShareCloudGroupBack;

  public View viewCommitBtn;

  public CreateShareColudGroupActivity_ViewBinding(final CreateShareColudGroupActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.create_share_cloud_group_back, "field 'createShareCloudGroupBack' and method 'onViewClicked'");
    // Only checks the view type; the back view is not stored on the activity.
    Utils.castView(view, R.id.create_share_cloud_group_back, "field 'createShareCloudGroupBack'", ImageView.class);
    viewCreateShareCloudGroupBack = view;
    view.setOnClickListener(new CreateShareGroupClickListener(this,target));

    target.shareCloudGroupNameEt = Utils.findRequiredViewAsType(source, R.id.share_cloud_group_name_et, "field 'shareCloudGroupNameEt'", EditText.class);

    view = Utils.findRequiredView(source, R.id.commit_btn, "field 'commitBtn' and method 'onViewClicked'");
    // The commit button is type-checked but, unlike the name field, is not written to the
    // activity.
    Utils.castView(view, R.id.commit_btn, "field 'commitBtn'", Button.class);
    viewCommitBtn = view;
    view.setOnClickListener(new CreateShareGroupClickListener2(this,target));
  }

  @Override
  public void unbind() {
    CreateShareColudGroupActivity target = this.target;
    // target also serves as the bound flag: null means unbind has already run, and a repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareCloudGroupNameEt = null;

    viewCreateShareCloudGroupBack.setOnClickListener(null);
    viewCreateShareCloudGroupBack = null;
    viewCommitBtn.setOnClickListener(null);
    viewCommitBtn = null;
  }
}
