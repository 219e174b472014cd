/*
 * Links pull-to-refresh on the share group page to ShareCloudGroupAddShowFragment.reload. The
 * reload runs for the fragment given at construction, passed explicitly to the static method, and
 * the RefreshLayout argument is not used.
 */
package app.cloud.file.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorrinor.file.CloudDisk.ItemShowFragment.ShareCloudGroupAddShowFragment;

public class ShareGroupRefreshListener implements OnRefreshListener {
    public final ShareCloudGroupAddShowFragment shareGroupFragment;

    public ShareGroupRefreshListener(ShareCloudGroupAddShowFragment shareGroupFragment) {
        this.shareGroupFragment = shareGroupFragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        ShareCloudGroupAddShowFragment.reload(shareGroupFragment);
    }
}
