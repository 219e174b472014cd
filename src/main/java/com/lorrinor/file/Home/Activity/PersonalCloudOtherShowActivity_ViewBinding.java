/*
 * Connects a PersonalCloudOtherShowActivity to the views under a source view. The back view and
 * the add view each get a listener object that receives both this binding and the activity, and
 * both are kept in fields. The list, error layout and refresh layout are assigned to the
 * activity's fields. unbind reverses all of this and may run only once.
 */
package com.lorrinor.file.Home.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrinor.file.R;

import app.listeners.PersonalCloudOtherClickListener;
import app.listeners.PersonalCloudOtherButtonListener;

public class PersonalCloudOtherShowActivity_ViewBinding implements Unbinder {
  public PersonalCloudOtherShowActivity target;

  /**
   * Kept so that unbind can detach the back view's listener.
   */
  public View view2131297336;

  /**
   * Kept so that unbind can detach the add view's listener.
   */
  public View view2131297310;

  public PersonalCloudOtherShowActivity_ViewBinding(final PersonalCloudOtherShowActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.per_cl_other_back, "field 'perClOtherBack' and method 'onViewClicked'");
    // The cast result is discarded; the call only checks that the view has the expected type, and
    // the add view is checked the same way below.
    Utils.castView(view, R.id.per_cl_other_back, "field 'perClOtherBack'", ImageView.class);
    view2131297336 = view;
    view.setOnClickListener(new PersonalCloudOtherClickListener(this,target));
    target.perClOtherRv = Utils.findRequiredViewAsType(source, R.id.per_cl_other_rv, "field 'perClOtherRv'", RecyclerView.class);
    target.perClOtherError = Utils.findRequiredViewAsType(source, R.id.per_cl_other_other_error, "field 'perClOtherError'", LinearLayout.class);
    target.perClOtherRefreshLayout = Utils.findRequiredViewAsType(source, R.id.per_cl_other_refresh_layout, "field 'perClOtherRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.other_file_show_add, "field 'other_file_show_add' and method 'onViewClicked'");
    Utils.castView(view, R.id.other_file_show_add, "field 'other_file_show_add'", ImageView.class);
    view2131297310 = view;
    view.setOnClickListener(new PersonalCloudOtherButtonListener(this,target));
  }

  @Override
  public void unbind() {
    PersonalCloudOtherShowActivity target = this.target;
    // Nulling target before anything else makes any second unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.perClOtherRv = null;
    target.perClOtherError = null;
    target.perClOtherRefreshLayout = null;

    // Detaching both listeners drops the views' references to listener objects that hold this
    // binding and the activity.
    view2131297336.setOnClickListener(null);
    view2131297336 = null;
    view2131297310.setOnClickListener(null);
    view2131297310 = null;
  }
}
