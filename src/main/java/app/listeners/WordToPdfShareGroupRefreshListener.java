/*
 * Pull-to-refresh handler for the share group list. Each SmartRefreshLayout refresh gesture calls
 * WordToPdfShareGroupListActivity.refreshList with the activity held here.
 */
package app.listeners;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorrinor.file.Home.Activity.WordToPdfShareGroupListActivity;

public class WordToPdfShareGroupRefreshListener implements OnRefreshListener {

    public final WordToPdfShareGroupListActivity activity;

    public WordToPdfShareGroupRefreshListener(WordToPdfShareGroupListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        WordToPdfShareGroupListActivity.refreshList(activity);
    }
}
