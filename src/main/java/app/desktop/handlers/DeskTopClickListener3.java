/*
 * Third ComponyDeskTopActivity listener; like the others it keeps only the activity and forwards
 * each permitted click together with its view.
 */
package app.desktop.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.PrivateCloud.Activity.ComponyDeskTopActivity;
import com.lorrinor.file.PrivateCloud.Activity.ComponyDeskTopActivity_ViewBinding;

public class DeskTopClickListener3 extends DebouncingOnClickListener {
  public final ComponyDeskTopActivity activity;

  public DeskTopClickListener3(ComponyDeskTopActivity_ViewBinding binding,
      ComponyDeskTopActivity activity) {
    this.activity = activity;
  }

  /**
   * onViewClicked decides the action from the view passed here.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
