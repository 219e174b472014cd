/*
 * Connects the pull-to-refresh gesture on the group delete-file screen to
 * ShareCloudGroupDeleteFileActivity.refreshGroupFiles. That method is called once for each
 * onRefresh the SmartRefreshLayout delivers.
 */
package app.user.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorrinor.file.User.activity.ShareCloudGroupDeleteFileActivity;

public class ShareCloudGroupRefreshListener implements OnRefreshListener {

    public final ShareCloudGroupDeleteFileActivity activity;

    public ShareCloudGroupRefreshListener(ShareCloudGroupDeleteFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        ShareCloudGroupDeleteFileActivity.refreshGroupFiles(activity);
    }

}
