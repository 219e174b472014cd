/*
 * Reloads PersonalColudRecycleFragment through its static reload method whenever the refresh
 * layout fires a refresh. The RefreshLayout passed in is never used.
 */
package app.cloud.listener2;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorrinor.file.User.Fragment.PersonalColudRecycleFragment;

public class PersonalCloudRefreshListener implements OnRefreshListener {

    public final PersonalColudRecycleFragment fragment;

    public PersonalCloudRefreshListener(PersonalColudRecycleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        PersonalColudRecycleFragment.reload(this.fragment);
    }

}
