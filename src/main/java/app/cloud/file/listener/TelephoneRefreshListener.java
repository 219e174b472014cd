/*
 * Passes each pull-to-refresh gesture on the contacts fragment to the static
 * TelephoneFragment.reload, using the fragment held since construction. The RefreshLayout
 * parameter is ignored.
 */
package app.cloud.file.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorrinor.file.CloudDisk.ItemShowFragment.TelephoneFragment;

/**
 * RefreshListener for SmartRefreshLayout in TelephoneFragment.
 */
public class TelephoneRefreshListener implements OnRefreshListener {

    public final TelephoneFragment fragment;

    public TelephoneRefreshListener(TelephoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        TelephoneFragment.reload(fragment);
    }
}
