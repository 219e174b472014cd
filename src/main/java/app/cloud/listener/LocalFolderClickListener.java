/*
 * Debounced click listener that forwards clicks on the local-backup folder screen's bound views to
 * that activity's onViewClicked, passing the clicked view.
 */
package app.cloud.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.CloudDisk.Activity.LocalFileBackUpSelectFolderActivity;
import com.lorrinor.file.CloudDisk.Activity.LocalFileBackUpSelectFolderActivity_ViewBinding;

public class LocalFolderClickListener extends DebouncingOnClickListener {

    /**
     * Receiver of every forwarded click.
     */
    public final LocalFileBackUpSelectFolderActivity activity;

    public LocalFolderClickListener(LocalFileBackUpSelectFolderActivity_ViewBinding target, LocalFileBackUpSelectFolderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The debouncing base drops rapid repeat clicks before this call, so the activity handles
        // one of them.
        activity.onViewClicked(view);
    }

}
