/*
 * Each pull-to-refresh on the note screen makes the activity reload its notes; the RefreshLayout
 * argument is not needed since the activity owns its layout.
 */
package app.listeners;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorrinor.file.Home.Activity.NoteActivity;

public class NoteRefreshListener implements OnRefreshListener {
    public final NoteActivity activity;

    public NoteRefreshListener(NoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        NoteActivity.reloadNotes(activity);
    }
}
