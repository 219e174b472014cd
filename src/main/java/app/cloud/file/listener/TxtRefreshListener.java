/*
 * Forwards each pull-to-refresh on the text file fragment to the static TXTFragment.reload with
 * the held fragment. The RefreshLayout argument goes unused.
 */
package app.cloud.file.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorrinor.file.CloudDisk.ItemShowFragment.TXTFragment;

/**
 * RefreshListener for SmartRefreshLayout in TXTFragment.
 */
public class TxtRefreshListener implements OnRefreshListener {

    public final TXTFragment fragment;

    public TxtRefreshListener(TXTFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        TXTFragment.reload(fragment);
    }
}
