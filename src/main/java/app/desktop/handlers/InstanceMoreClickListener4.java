/*
 * Fourth forwarder into InstanceMoreActivity.onViewClicked; the clicked view is passed so one
 * method can serve each bound control.
 */
package app.desktop.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.PrivateCloud.Activity.InstanceMoreActivity;
import com.lorrinor.file.PrivateCloud.Activity.InstanceMoreActivity_ViewBinding;

public class InstanceMoreClickListener4 extends DebouncingOnClickListener {
  public final InstanceMoreActivity activity;

  public InstanceMoreClickListener4(InstanceMoreActivity_ViewBinding binding,
      InstanceMoreActivity activity) {
    this.activity = activity;
  }

  /**
   * All four InstanceMore listeners reach this same method.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
