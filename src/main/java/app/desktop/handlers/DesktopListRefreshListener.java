/*
 * Connects the pull-to-refresh gesture to the company desktop list by calling the activity's
 * refreshList on every refresh. The RefreshLayout argument is not used.
 */
package app.desktop.handlers;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorrinor.file.PrivateCloud.Activity.ComponyDesktopListActivity;

public class DesktopListRefreshListener implements OnRefreshListener {
    public final ComponyDesktopListActivity activity;

    public DesktopListRefreshListener(ComponyDesktopListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        ComponyDesktopListActivity.refreshList(activity);
    }
}
