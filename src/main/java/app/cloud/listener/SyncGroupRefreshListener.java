/*
 * Pull-to-refresh handler for the sync-group folder picker; each refresh calls the activity's
 * static reload with this activity and holds no state of its own.
 */
package app.cloud.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorrinor.file.CloudDisk.Activity.SyncDataGroupSelectGroupFolderActivity;

public class SyncGroupRefreshListener implements OnRefreshListener {

    public final SyncDataGroupSelectGroupFolderActivity activity;

    /**
     * Stores the activity whose folders each refresh reloads.
     */
    public SyncGroupRefreshListener(SyncDataGroupSelectGroupFolderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        SyncDataGroupSelectGroupFolderActivity.reload(activity);
    }

}
