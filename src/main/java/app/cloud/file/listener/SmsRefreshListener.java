/*
 * Forwards each pull-to-refresh on the SMS fragment's layout to the static SmsFragment.reload,
 * using the fragment given at construction. The RefreshLayout argument passed in is not used.
 */
package app.cloud.file.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorrinor.file.CloudDisk.ItemShowFragment.SmsFragment;

/**
 * RefreshListener for SmartRefreshLayout in SmsFragment.
 */
public class SmsRefreshListener implements OnRefreshListener {

    public final SmsFragment fragment;

    public SmsRefreshListener(SmsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        SmsFragment.reload(fragment);
    }
}
