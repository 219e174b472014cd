/*
 * Fifth ComponyDeskTopActivity click route, again passing each debounced click and its view to
 * onViewClicked.
 */
package app.desktop.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.PrivateCloud.Activity.ComponyDeskTopActivity;
import com.lorrinor.file.PrivateCloud.Activity.ComponyDeskTopActivity_ViewBinding;

public class DeskTopClickListener5 extends DebouncingOnClickListener {
  public final ComponyDeskTopActivity activity;

  public DeskTopClickListener5(ComponyDeskTopActivity_ViewBinding binding,
      ComponyDeskTopActivity activity) {
    this.activity = activity;
  }

  /**
   * All five DeskTop listeners call this same method, so the way it branches on the view decides
   * each one's action.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
