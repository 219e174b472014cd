/*
 * Connects a SmartRefresh pull-to-refresh on UserInstanceActivity to the activity's static reload
 * method, which is given the activity.
 */
package app.desktop.handlers;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorrinor.file.PrivateCloud.Activity.UserInstanceActivity;

public class UserInstanceRefreshListener implements OnRefreshListener {
  public final UserInstanceActivity activity;

  public UserInstanceRefreshListener(UserInstanceActivity activity) {
    this.activity = activity;
  }

  /**
   * The refreshLayout argument is not used; only the activity is passed on.
   */
  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    UserInstanceActivity.reload(activity);
  }
}
