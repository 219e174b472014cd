/*
 * Reloads ShareCloudGroupRecycleFragment through its static reload method whenever the refresh
 * layout fires a refresh. The RefreshLayout argument goes unused.
 */
package app.cloud.listener2;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorrinor.file.User.Fragment.ShareCloudGroupRecycleFragment;

public class ShareCloudGroupRefreshListener implements OnRefreshListener {

    public final ShareCloudGroupRecycleFragment fragment;

    public ShareCloudGroupRefreshListener(ShareCloudGroupRecycleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        ShareCloudGroupRecycleFragment.reload(this.fragment);
    }

}
