/*
 * Debounced click handler for ShowActivity views that forwards the clicked view to
 * ShowActivity.onViewClicked, which chooses the action from it.
 */
package app.cloud.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.CloudDisk.Activity.ShowActivity;
import com.lorrinor.file.CloudDisk.Activity.ShowActivity_ViewBinding;

public class RestoreOptionClickListener extends DebouncingOnClickListener {
    public final ShowActivity showActivity;

    /**
     * The view binding parameter is not stored.
     */
    public RestoreOptionClickListener(ShowActivity_ViewBinding showActivity_ViewBinding, ShowActivity showActivity) {
        this.showActivity = showActivity;
    }

    @Override
    public void doClick(View v) {
        showActivity.onViewClicked(v);
    }
}
