/*
 * Forwards each pull-to-refresh on the spreadsheet fragment to the static XLSXFragment.reload with
 * the held fragment. The RefreshLayout parameter is not used.
 */
package app.cloud.file.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorrinor.file.CloudDisk.ItemShowFragment.XLSXFragment;

/**
 * RefreshListener for SmartRefreshLayout in XLSXFragment.
 */
public class XlsxRefreshListener implements OnRefreshListener {

    public final XLSXFragment fragment;

    public XlsxRefreshListener(XLSXFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        XLSXFragment.reload(fragment);
    }
}
