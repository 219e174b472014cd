/*
 * Debounced click handler, built with a view binding and a FileRestoreActivity, that passes the
 * view of each accepted click straight to the activity's onViewClicked.
 */
package app.cloud.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.CloudDisk.Activity.FileRestoreActivity;
import com.lorrinor.file.CloudDisk.Activity.FileRestoreActivity_ViewBinding;

public class FileRestoreViewClickListener extends DebouncingOnClickListener {
    public final FileRestoreActivity restoreActivity;

    /**
     * Only the activity is stored; the binding parameter is ignored.
     */
    public FileRestoreViewClickListener(FileRestoreActivity_ViewBinding fileRestoreActivity_ViewBinding, FileRestoreActivity restoreActivity) {
        this.restoreActivity = restoreActivity;
    }

    @Override
    public void doClick(View v) {
        restoreActivity.onViewClicked(v);
    }
}
