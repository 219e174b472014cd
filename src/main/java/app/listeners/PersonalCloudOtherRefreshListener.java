/*
 * Answers a pull-to-refresh by calling PersonalCloudOtherShowActivity.refreshList for the held
 * activity; the RefreshLayout argument is not used here, so any change to the refresh state is
 * left to refreshList.
 */
package app.listeners;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorrinor.file.Home.Activity.PersonalCloudOtherShowActivity;

public class PersonalCloudOtherRefreshListener implements OnRefreshListener {

    public final PersonalCloudOtherShowActivity activity;

    public PersonalCloudOtherRefreshListener(PersonalCloudOtherShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        PersonalCloudOtherShowActivity.refreshList(activity);
    }
}
