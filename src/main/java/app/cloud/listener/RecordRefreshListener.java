/*
 * Pull-to-refresh hook that ignores the layout it is given and asks RecordActivity.fetchRecords to
 * load the records again.
 */
package app.cloud.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorrinor.file.CloudDisk.Activity.RecordActivity;

public class RecordRefreshListener implements OnRefreshListener {
    public final RecordActivity recordActivity;

    public RecordRefreshListener(RecordActivity recordActivity) {
        this.recordActivity = recordActivity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        RecordActivity.fetchRecords(recordActivity);
    }
}
