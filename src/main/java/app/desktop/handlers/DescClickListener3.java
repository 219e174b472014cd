/*
 * Works the same way as the other ComponyDesktopDescActivity listeners, for another bound view;
 * each class holds only the activity reference.
 */
package app.desktop.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.PrivateCloud.Activity.ComponyDesktopDescActivity;
import com.lorrinor.file.PrivateCloud.Activity.ComponyDesktopDescActivity_ViewBinding;

public class DescClickListener3 extends DebouncingOnClickListener {
  public final ComponyDesktopDescActivity activity;

  public DescClickListener3(ComponyDesktopDescActivity_ViewBinding binding,
      ComponyDesktopDescActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view argument lets onViewClicked tell this control from the others.
    activity.onViewClicked(view);
  }
}
