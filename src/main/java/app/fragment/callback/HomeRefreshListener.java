/*
 * Forwards each pull-to-refresh on the home screen to HomeFragment.reloadData for the stored
 * fragment; the RefreshLayout argument is not used.
 */
package app.fragment.callback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorrinor.file.Home.Fragment.HomeFragment;

public class HomeRefreshListener implements OnRefreshListener {

    public final HomeFragment fragment;

    public HomeRefreshListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        HomeFragment.reloadData(fragment);
    }
}
