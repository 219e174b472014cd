/*
 * Ties the tab layout in InstanceMoreActivity to its fragment view pager.
 */
package app.desktop.handlers;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lorrinor.file.PrivateCloud.Activity.InstanceMoreActivity;

public class InstanceMoreTabListener implements OnTabSelectListener {
  public final InstanceMoreActivity activity;

  public InstanceMoreTabListener(InstanceMoreActivity activity) {
    this.activity = activity;
  }

  /**
   * The tab position is used unchanged as the pager page, so tabs and pages must be listed in the
   * same order.
   */
  @Override
  public void b(int position) {
    activity.instanceMoreFragmentVp.setCurrentItem(position);
  }

  @Override
  public void a(int position) {
  }
}
