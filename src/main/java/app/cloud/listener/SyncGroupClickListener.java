/*
 * Debounced click handler that passes clicks on the sync-group folder picker's bound views to the
 * activity's onViewClicked with the clicked view.
 */
package app.cloud.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.CloudDisk.Activity.SyncDataGroupSelectGroupFolderActivity;
import com.lorrinor.file.CloudDisk.Activity.SyncDataGroupSelectGroupFolderActivity_ViewBinding;

public class SyncGroupClickListener extends DebouncingOnClickListener {

    /**
     * The activity every forwarded click is delivered to.
     */
    public final SyncDataGroupSelectGroupFolderActivity activity;

    public SyncGroupClickListener(SyncDataGroupSelectGroupFolderActivity_ViewBinding target, SyncDataGroupSelectGroupFolderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The debouncing base filters quick repeat taps first, so this fires once for a burst of
        // clicks.
        activity.onViewClicked(view);
    }

}
