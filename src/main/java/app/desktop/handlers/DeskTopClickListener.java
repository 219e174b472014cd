/*
 * Forwards clicks on a view bound in ComponyDeskTopActivity to that activity's onViewClicked,
 * which receives the clicked view to branch on.
 */
package app.desktop.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.PrivateCloud.Activity.ComponyDeskTopActivity;
import com.lorrinor.file.PrivateCloud.Activity.ComponyDeskTopActivity_ViewBinding;

public class DeskTopClickListener extends DebouncingOnClickListener {
  public final ComponyDeskTopActivity activity;

  public DeskTopClickListener(ComponyDeskTopActivity_ViewBinding binding,
      ComponyDeskTopActivity activity) {
    this.activity = activity;
  }

  /**
   * Runs only for clicks that pass Butter Knife's debounce.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
