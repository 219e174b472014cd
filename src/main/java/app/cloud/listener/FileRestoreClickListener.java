/*
 * Debounced click handler that forwards the clicked view to FileRestoreActivity.onViewClicked, so
 * that method decides the action from the view it receives.
 */
package app.cloud.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.CloudDisk.Activity.FileRestoreActivity;
import com.lorrinor.file.CloudDisk.Activity.FileRestoreActivity_ViewBinding;

public class FileRestoreClickListener extends DebouncingOnClickListener {
    public final FileRestoreActivity restoreActivity;

    /**
     * The binding argument is accepted but not stored; only the activity is kept.
     */
    public FileRestoreClickListener(FileRestoreActivity_ViewBinding binding, FileRestoreActivity activity) {
        this.restoreActivity = activity;
    }

    @Override
    public void doClick(View v) {
        restoreActivity.onViewClicked(v);
    }
}
