/*
 * Second InstanceDescActivity click route; it keeps only the activity and sends each allowed
 * click, with its view, to onViewClicked.
 */
package app.desktop.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.PrivateCloud.Activity.InstanceDescActivity;
import com.lorrinor.file.PrivateCloud.Activity.InstanceDescActivity_ViewBinding;

public class InstanceDescClickListener2 extends DebouncingOnClickListener {
  public final InstanceDescActivity activity;

  public InstanceDescClickListener2(InstanceDescActivity_ViewBinding binding,
      InstanceDescActivity activity) {
    this.activity = activity;
  }

  /**
   * Both InstanceDesc listeners end in this same method.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
