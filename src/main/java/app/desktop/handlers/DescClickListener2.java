/*
 * Second click route into ComponyDesktopDescActivity: every click on its bound view is handed,
 * view included, to onViewClicked.
 */
package app.desktop.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.PrivateCloud.Activity.ComponyDesktopDescActivity;
import com.lorrinor.file.PrivateCloud.Activity.ComponyDesktopDescActivity_ViewBinding;

public class DescClickListener2 extends DebouncingOnClickListener {
  public final ComponyDesktopDescActivity activity;

  public DescClickListener2(ComponyDesktopDescActivity_ViewBinding binding,
      ComponyDesktopDescActivity activity) {
    this.activity = activity;
  }

  /**
   * The debouncing base class can drop a click that arrives right after another, before this
   * method runs.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
