/*
 * Forwards clicks on a view bound in InstanceDescActivity to its onViewClicked, passing the view
 * so the activity can tell controls apart.
 */
package app.desktop.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.PrivateCloud.Activity.InstanceDescActivity;
import com.lorrinor.file.PrivateCloud.Activity.InstanceDescActivity_ViewBinding;

public class InstanceDescClickListener extends DebouncingOnClickListener {
  public final InstanceDescActivity activity;

  public InstanceDescClickListener(InstanceDescActivity_ViewBinding binding,
      InstanceDescActivity activity) {
    this.activity = activity;
  }

  /**
   * Called only for clicks the debouncing base class allows.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
