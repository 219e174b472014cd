/*
 * Sends every pull-to-refresh on a ShareCloudGroupCreateShowFragment straight to its static
 * reload. Unlike ShareFolderRefreshListener there is no login check, and the refreshLayout
 * argument is not used.
 */
package app.cloud.file.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorrinor.file.CloudDisk.ItemShowFragment.ShareCloudGroupCreateShowFragment;

public class ShareGroupCreateRefreshListener implements OnRefreshListener {
    public final ShareCloudGroupCreateShowFragment fragment;

    public ShareGroupCreateRefreshListener(ShareCloudGroupCreateShowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        ShareCloudGroupCreateShowFragment.reload(fragment);
    }
}
