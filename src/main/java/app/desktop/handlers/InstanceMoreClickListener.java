/*
 * Forwards clicks on a view bound in InstanceMoreActivity to its onViewClicked, which receives the
 * view and so can branch per control.
 */
package app.desktop.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.PrivateCloud.Activity.InstanceMoreActivity;
import com.lorrinor.file.PrivateCloud.Activity.InstanceMoreActivity_ViewBinding;

public class InstanceMoreClickListener extends DebouncingOnClickListener {
  public final InstanceMoreActivity activity;

  public InstanceMoreClickListener(InstanceMoreActivity_ViewBinding binding,
      InstanceMoreActivity activity) {
    this.activity = activity;
  }

  /**
   * Reached only when the debounce lets the click through.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
