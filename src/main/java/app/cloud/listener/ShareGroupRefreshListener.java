/*
 * Pull-to-refresh handler for the group detail screen. Each refresh gesture calls callExitGroup on
 * the activity, and the RefreshLayout argument is not used.
 */
package app.cloud.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorrinor.file.CloudDisk.Activity.ShareCloudGroupDetailActivity;

public class ShareGroupRefreshListener implements OnRefreshListener {
    public final ShareCloudGroupDetailActivity activity;

    public ShareGroupRefreshListener(ShareCloudGroupDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        ShareCloudGroupDetailActivity.callExitGroup(this.activity);
    }
}
