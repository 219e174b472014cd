/*
 * Debounced click handler that calls RecordActivity.onViewClicked with no arguments, so every
 * bound view triggers the same action whichever one was clicked.
 */
package app.cloud.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.CloudDisk.Activity.RecordActivity;
import com.lorrinor.file.CloudDisk.Activity.RecordActivity_ViewBinding;

public class RecordActivityClickListener extends DebouncingOnClickListener {
    public final RecordActivity recordActivity;

    /**
     * The binding argument is unused.
     */
    public RecordActivityClickListener(RecordActivity_ViewBinding recordActivity_ViewBinding, RecordActivity recordActivity) {
        this.recordActivity = recordActivity;
    }

    @Override
    public void doClick(View p) {
        recordActivity.onViewClicked();
    }
}
