/*
 * Second InstanceMoreActivity click route; it holds only the activity and passes each allowed
 * click and its view to onViewClicked.
 */
package app.desktop.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.PrivateCloud.Activity.InstanceMoreActivity;
import com.lorrinor.file.PrivateCloud.Activity.InstanceMoreActivity_ViewBinding;

public class InstanceMoreClickListener2 extends DebouncingOnClickListener {
  public final InstanceMoreActivity activity;

  public InstanceMoreClickListener2(InstanceMoreActivity_ViewBinding binding,
      InstanceMoreActivity activity) {
    this.activity = activity;
  }

  /**
   * There is no logic here; the activity decides the action.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
