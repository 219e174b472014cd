/*
 * Fourth forwarding listener for ComponyDeskTopActivity, handing the clicked view to onViewClicked
 * so one method serves many controls.
 */
package app.desktop.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.PrivateCloud.Activity.ComponyDeskTopActivity;
import com.lorrinor.file.PrivateCloud.Activity.ComponyDeskTopActivity_ViewBinding;

public class DeskTopClickListener4 extends DebouncingOnClickListener {
  public final ComponyDeskTopActivity activity;

  /**
   * Only the activity is kept, and clicks are routed to it.
   */
  public DeskTopClickListener4(ComponyDeskTopActivity_ViewBinding binding,
      ComponyDeskTopActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
