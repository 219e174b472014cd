/*
 * Second ComponyDeskTopActivity click route: the clicked view goes straight to onViewClicked, with
 * no logic of its own here.
 */
package app.desktop.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.PrivateCloud.Activity.ComponyDeskTopActivity;
import com.lorrinor.file.PrivateCloud.Activity.ComponyDeskTopActivity_ViewBinding;

public class DeskTopClickListener2 extends DebouncingOnClickListener {
  public final ComponyDeskTopActivity activity;

  public DeskTopClickListener2(ComponyDeskTopActivity_ViewBinding binding,
      ComponyDeskTopActivity activity) {
    this.activity = activity;
  }

  /**
   * Called by the base class only when its debounce lets the click through.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
