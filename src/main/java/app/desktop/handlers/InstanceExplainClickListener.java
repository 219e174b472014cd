/*
 * Routes clicks on a view bound in InstanceExplainActivity to its no-argument onViewClicked.
 */
package app.desktop.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.PrivateCloud.Activity.InstanceExplainActivity;
import com.lorrinor.file.PrivateCloud.Activity.InstanceExplainActivity_ViewBinding;

public class InstanceExplainClickListener extends DebouncingOnClickListener {
  public final InstanceExplainActivity activity;

  public InstanceExplainClickListener(InstanceExplainActivity_ViewBinding binding,
      InstanceExplainActivity activity) {
    this.activity = activity;
  }

  /**
   * The clicked view is not passed on, so every view bound to this listener leads to the same
   * onViewClicked call.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}
