/*
 * Debounced click handler that forwards each click to the create-group activity's onViewClicked.
 * The view-binding argument is accepted but not kept.
 */
package app.cloud.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.CloudDisk.Activity.CreateShareColudGroupActivity;
import com.lorrinor.file.CloudDisk.Activity.CreateShareColudGroupActivity_ViewBinding;

public class CreateShareGroupClickListener extends DebouncingOnClickListener {
    public final CreateShareColudGroupActivity activity;

    public CreateShareGroupClickListener(CreateShareColudGroupActivity_ViewBinding activity_binding, CreateShareColudGroupActivity createShareColudGroupActivity) {
        this.activity = createShareColudGroupActivity;
    }

    @Override
    public void doClick(View p0) {
        this.activity.onViewClicked(p0);
    }
}
