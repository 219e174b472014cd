/*
 * Forwards each pull-to-refresh on the spreadsheet screen to PersonalXlsxShowFragment.loadFileList
 * for the stored fragment; the RefreshLayout argument is ignored.
 */
package app.fragment.callback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorrinor.file.Home.Fragment.PersonalXlsxShowFragment;

public class XlsxRefreshListener implements OnRefreshListener {
    public final PersonalXlsxShowFragment fragment;

    public XlsxRefreshListener(PersonalXlsxShowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        PersonalXlsxShowFragment.loadFileList(fragment);
    }
}
