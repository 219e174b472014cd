/*
 * Forwards each pull-to-refresh on the text-document screen to
 * PersonalTxtShowFragment.loadFileList for the stored fragment; the RefreshLayout argument goes
 * unused.
 */
package app.fragment.callback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorrinor.file.Home.Fragment.PersonalTxtShowFragment;

public class TxtRefreshListener implements OnRefreshListener {
    public final PersonalTxtShowFragment fragment;

    public TxtRefreshListener(PersonalTxtShowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        PersonalTxtShowFragment.loadFileList(fragment);
    }
}
