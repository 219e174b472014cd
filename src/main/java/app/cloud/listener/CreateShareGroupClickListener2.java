/*
 * Debounced click handler for CreateShareColudGroupActivity: ButterKnife's
 * DebouncingOnClickListener drops repeat clicks that come before its re-enable task runs, and
 * doClick passes the clicked view unchanged to the activity's onViewClicked.
 */
package app.cloud.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.CloudDisk.Activity.CreateShareColudGroupActivity;
import com.lorrinor.file.CloudDisk.Activity.CreateShareColudGroupActivity_ViewBinding;

public class CreateShareGroupClickListener2 extends DebouncingOnClickListener {
    public final CreateShareColudGroupActivity activity;

    public CreateShareGroupClickListener2(CreateShareColudGroupActivity_ViewBinding binding, CreateShareColudGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
