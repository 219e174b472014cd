/*
 * Pull-to-refresh handler for the cloud video screen. Each SmartRefreshLayout refresh gesture
 * calls PersonalCloudVideoShowActivity.requestVideoList for the activity held here.
 */
package app.listeners;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorrinor.file.Home.Activity.PersonalCloudVideoShowActivity;

public class VideoListRefreshListener implements OnRefreshListener {

    public final PersonalCloudVideoShowActivity activity;

    public VideoListRefreshListener(PersonalCloudVideoShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        PersonalCloudVideoShowActivity.requestVideoList(activity);
    }
}
