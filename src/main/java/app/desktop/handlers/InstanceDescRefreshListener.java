/*
 * Connects a SmartRefreshLayout pull-to-refresh gesture to InstanceDescActivity.refreshOrderDetail
 * for the held activity. The refreshLayout argument is not used.
 */
package app.desktop.handlers;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorrinor.file.PrivateCloud.Activity.InstanceDescActivity;

public class InstanceDescRefreshListener implements OnRefreshListener {
    public final InstanceDescActivity activity;

    public InstanceDescRefreshListener(InstanceDescActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        InstanceDescActivity.refreshOrderDetail(activity);
    }
}
