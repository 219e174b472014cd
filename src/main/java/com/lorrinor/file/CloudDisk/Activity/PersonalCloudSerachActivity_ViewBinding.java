/*
 * Connects PersonalCloudSerachActivity's fields to views in its layout and attaches click
 * listeners to the back and search buttons. It keeps both buttons so that unbind can detach their
 * listeners. unbind sets the activity's fields to null, removes those listeners, and may run only
 * once; a second call throws IllegalStateException.
 */
package com.lorrinor.file.CloudDisk.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrinor.file.R;

import app.cloud.listener.PersonalCloudSearchViewClickListener;
import app.cloud.listener.PersonalCloudSearchViewClickListener2;

public class PersonalCloudSerachActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the guard in unbind relies on this.
   */
  public PersonalCloudSerachActivity target;

  /**
   * The back view, kept only so that unbind can remove its listener.
   */
  public View view2131296826;

  public View view2131297645;

  public PersonalCloudSerachActivity_ViewBinding(final PersonalCloudSerachActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView fail; the description names the field and method for its
    // error message.
    view = Utils.findRequiredView(source, R.id.back, "field 'fileBackupBack' and method 'onViewClicked'");
    // Only checked to be an ImageView; the activity has no field for the back view.
    Utils.castView(view, R.id.back, "field 'fileBackupBack'", ImageView.class);
    view2131296826 = view;
    view.setOnClickListener(new PersonalCloudSearchViewClickListener(this,target));
    target.serachEt = Utils.findRequiredViewAsType(source, R.id.serach_et, "field 'serachEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.serach_btn, "field 'serachBtn' and method 'onViewClicked'");
    // The search button is both stored on the activity and given a listener.
    target.serachBtn = Utils.castView(view, R.id.serach_btn, "field 'serachBtn'", Button.class);
    view2131297645 = view;
    view.setOnClickListener(new PersonalCloudSearchViewClickListener2(this,target));
    // The remaining views have no click handling and are only assigned.
    target.searchError = Utils.findRequiredViewAsType(source, R.id.search_error, "field 'searchError'", LinearLayout.class);
    target.searchRv = Utils.findRequiredViewAsType(source, R.id.search_rv, "field 'searchRv'", RecyclerView.class);
    target.searchInputLl = Utils.findRequiredViewAsType(source, R.id.search_input_ll, "field 'searchInputLl'", LinearLayout.class);
    target.serachErrorTv = Utils.findRequiredViewAsType(source, R.id.serach_error_tv, "field 'serachErrorTv'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonalCloudSerachActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind reaches the guard above.
    this.target = null;

    target.serachEt = null;
    target.serachBtn = null;
    target.searchError = null;
    target.searchRv = null;
    target.searchInputLl = null;
    target.serachErrorTv = null;

    view2131296826.setOnClickListener(null);
    view2131296826 = null;
    view2131297645.setOnClickListener(null);
    view2131297645 = null;
  }
}
