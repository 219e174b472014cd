package com.lorrinor.file.Home.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrinor.file.R;

import app.listeners.PersonalCloudApkClickListener;
import app.listeners.PersonalCloudApkButtonListener;

/**
 * Binds the APK screen's views. The back and add buttons each get a listener holding this binding
 * and the activity.
 */
public class PersonalCloudAPKShowActivity_ViewBinding implements Unbinder {
  public PersonalCloudAPKShowActivity target;

  public View view2131297332;

  public View view2131296434;

  public PersonalCloudAPKShowActivity_ViewBinding(final PersonalCloudAPKShowActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.per_cl_apk_back, "field 'perClApkBack' and method 'onViewClicked'");
    Utils.castView(view, R.id.per_cl_apk_back, "field 'perClApkBack'", ImageView.class);
    view2131297332 = view;
    view.setOnClickListener(new PersonalCloudApkClickListener(this,target));
    target.perClApkRv = Utils.findRequiredViewAsType(source, R.id.per_cl_apk_rv, "field 'perClApkRv'", RecyclerView.class);
    target.perClApkError = Utils.findRequiredViewAsType(source, R.id.per_cl_apk_error, "field 'perClApkError'", LinearLayout.class);
    target.perClApkRefreshLayout = Utils.findRequiredViewAsType(source, R.id.per_cl_apk_refresh_layout, "field 'perClApkRefreshLayout'", SmartRefreshLayout.class);
    // The add button is bound by its raw id, the same number that onViewClicked switches on.
    view = Utils.findRequiredView(source, 2131296434, "field 'apkShowAdd' and method 'onViewClicked'");
    Utils.castView(view, 2131296434, "field 'apkShowAdd'", ImageView.class);
    // Stored only so unbind can remove the add button's listener.
    view2131296434 = view;
    view.setOnClickListener(new PersonalCloudApkButtonListener(this, target));
  }

  @Override
  public void unbind() {
    // Target is cleared first, so calling unbind twice throws.
    PersonalCloudAPKShowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.perClApkRv = null;
    target.perClApkError = null;
    target.perClApkRefreshLayout = null;

    // Removing both listeners drops the views' references to the activity.
    view2131297332.setOnClickListener(null);
    view2131297332 = null;
    view2131296434.setOnClickListener(null);
    view2131296434 = null;
  }
}
