/*
 * Third InstanceMoreActivity listener: clicks that pass the Butter Knife debounce go, with their
 * view, to onViewClicked.
 */
package app.desktop.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.PrivateCloud.Activity.InstanceMoreActivity;
import com.lorrinor.file.PrivateCloud.Activity.InstanceMoreActivity_ViewBinding;

public class InstanceMoreClickListener3 extends DebouncingOnClickListener {
  public final InstanceMoreActivity activity;

  /**
   * The activity reference is the only state this listener keeps.
   */
  public InstanceMoreClickListener3(InstanceMoreActivity_ViewBinding binding,
      InstanceMoreActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
