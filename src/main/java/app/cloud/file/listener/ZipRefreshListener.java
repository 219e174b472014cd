/*
 * Passes each pull-to-refresh on the archive fragment to the static ZipFragment.reload, using the
 * fragment given at construction. The RefreshLayout argument is ignored.
 */
package app.cloud.file.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorrinor.file.CloudDisk.ItemShowFragment.ZipFragment;

/**
 * RefreshListener for SmartRefreshLayout in ZipFragment.
 */
public class ZipRefreshListener implements OnRefreshListener {

    public final ZipFragment fragment;

    public ZipRefreshListener(ZipFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        ZipFragment.reload(fragment);
    }
}
