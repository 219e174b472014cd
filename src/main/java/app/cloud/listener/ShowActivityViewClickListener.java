/*
 * Debounced click handler tied to ShowActivity: doClick passes the clicked view straight to the
 * activity's onViewClicked.
 */
package app.cloud.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.CloudDisk.Activity.ShowActivity;
import com.lorrinor.file.CloudDisk.Activity.ShowActivity_ViewBinding;

public class ShowActivityViewClickListener extends DebouncingOnClickListener {
    public final ShowActivity showActivity;

    /**
     * The binding argument is not stored or used.
     */
    public ShowActivityViewClickListener(ShowActivity_ViewBinding showActivity_ViewBinding, ShowActivity showActivity) {
        this.showActivity = showActivity;
    }

    @Override
    public void doClick(View r) {
        showActivity.onViewClicked(r);
    }
}
