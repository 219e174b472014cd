/*
 * Answers a pull-to-refresh by calling PersonalCloudPicShowActivity.requestPicList for the held
 * activity, ignoring the RefreshLayout argument, so the picture list is reloaded by the activity's
 * own request.
 */
package app.listeners;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorrinor.file.Home.Activity.PersonalCloudPicShowActivity;

public class PersonalCloudPicRefreshListener implements OnRefreshListener {

    public final PersonalCloudPicShowActivity activity;

    public PersonalCloudPicRefreshListener(PersonalCloudPicShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        PersonalCloudPicShowActivity.requestPicList(activity);
    }
}
