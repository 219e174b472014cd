/*
 * Passes each pull-to-refresh on a ShareCloudGroupMessageShowFragment directly to its static
 * reload, without checking login and without using the refreshLayout argument.
 */
package app.cloud.file.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorrinor.file.CloudDisk.ItemShowFragment.ShareCloudGroupMessageShowFragment;

public class ShareGroupMessageRefreshListener implements OnRefreshListener {
    public final ShareCloudGroupMessageShowFragment fragment;

    public ShareGroupMessageRefreshListener(ShareCloudGroupMessageShowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        ShareCloudGroupMessageShowFragment.reload(fragment);
    }
}
