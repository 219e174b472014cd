package app.desktop.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.PrivateCloud.Activity.InstanceDescActivity;
import com.lorrinor.file.PrivateCloud.Activity.InstanceDescActivity_ViewBinding;

/**
 * Passes debounced clicks on to the activity's onViewClicked. The view binding passed in is not
 * stored.
 */
public class InstanceDescClickListener5 extends DebouncingOnClickListener {
    public final InstanceDescActivity activity;

    public InstanceDescClickListener5(InstanceDescActivity_ViewBinding binding, InstanceDescActivity target) {
        activity = target;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
