/*
 * Each pull-to-refresh gesture on the cloud zip screen makes the activity request the zip list
 * again from the start.
 */
package app.listeners;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorrinor.file.Home.Activity.PersonalCloudZIPShowActivity;

public class CloudZipRefreshListener implements OnRefreshListener {
    public final PersonalCloudZIPShowActivity activity;

    public CloudZipRefreshListener(PersonalCloudZIPShowActivity activity) {
        this.activity = activity;
    }

    /**
     * The RefreshLayout argument is not needed here because the activity holds its own reference
     * to the layout.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        //加载数据刷新
        PersonalCloudZIPShowActivity.requestZipList(activity);
    }
}
