/*
 * Pull-to-refresh handler for the local-backup folder picker; each refresh calls the activity's
 * static loadFoldersFor with this activity and 0, and holds no state of its own.
 */
package app.cloud.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorrinor.file.CloudDisk.Activity.LocalFileBackUpSelectFolderActivity;

public class LocalFolderRefreshListener implements OnRefreshListener {

    public final LocalFileBackUpSelectFolderActivity activity;

    /**
     * Stores the activity whose folder list each refresh reloads.
     */
    public LocalFolderRefreshListener(LocalFileBackUpSelectFolderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        LocalFileBackUpSelectFolderActivity.loadFoldersFor(activity, 0);
    }

}
