/*
 * Links the tab layout in InstanceExplainActivity to its view pager.
 */
package app.desktop.handlers;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lorrinor.file.PrivateCloud.Activity.InstanceExplainActivity;

public class InstanceExplainTabListener implements OnTabSelectListener {
  public final InstanceExplainActivity activity;

  public InstanceExplainTabListener(InstanceExplainActivity activity) {
    this.activity = activity;
  }

  /**
   * The tab index is used as the page index, so tab order and page order must match.
   */
  @Override
  public void b(int position) {
    activity.instanceExplainViewpager.setCurrentItem(position);
  }

  @Override
  public void a(int position) {
  }
}
