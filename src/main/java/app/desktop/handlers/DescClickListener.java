/*
 * Routes clicks on a bound view to ComponyDesktopDescActivity.onViewClicked, passing the view so
 * one handler can branch on which control fired.
 */
package app.desktop.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.PrivateCloud.Activity.ComponyDesktopDescActivity;
import com.lorrinor.file.PrivateCloud.Activity.ComponyDesktopDescActivity_ViewBinding;

public class DescClickListener extends DebouncingOnClickListener {
  public final ComponyDesktopDescActivity activity;

  public DescClickListener(ComponyDesktopDescActivity_ViewBinding binding,
      ComponyDesktopDescActivity activity) {
    this.activity = activity;
  }

  /**
   * Reached only for clicks the debouncing base class lets through.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
