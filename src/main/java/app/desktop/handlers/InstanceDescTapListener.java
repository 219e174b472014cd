/*
 * Hands each debounced tap on an InstanceDescActivity view to the activity's onViewClicked with
 * the tapped view, so all handling lives in the activity passed at construction, which every tap
 * reaches.
 */
package app.desktop.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.PrivateCloud.Activity.InstanceDescActivity;
import com.lorrinor.file.PrivateCloud.Activity.InstanceDescActivity_ViewBinding;

public class InstanceDescTapListener extends DebouncingOnClickListener {
    public final InstanceDescActivity target;

    public InstanceDescTapListener(InstanceDescActivity_ViewBinding binding, InstanceDescActivity target) {
        super();
        this.target=target;
    }

    @Override
    public void doClick(View p0) {
        target.onViewClicked(p0);
    }
}
