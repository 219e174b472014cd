/*
 * Reloads PersonalCloudAPKShowActivity's list through its static refreshList whenever the
 * SmartRefreshLayout reports a refresh; the RefreshLayout argument itself is not consulted.
 */
package app.listeners;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorrinor.file.Home.Activity.PersonalCloudAPKShowActivity;

public class PersonalCloudRefreshListener implements OnRefreshListener {
    public final PersonalCloudAPKShowActivity activity;

    public PersonalCloudRefreshListener(PersonalCloudAPKShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(RefreshLayout refreshLayout) {
        PersonalCloudAPKShowActivity.refreshList(activity);
    }
}
