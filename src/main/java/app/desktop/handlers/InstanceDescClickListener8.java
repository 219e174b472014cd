/*
 * Forwards each tap on an InstanceDescActivity view to that activity's onViewClicked with the
 * tapped view; ButterKnife's DebouncingOnClickListener calls doClick only for clicks it lets
 * through, so quick repeat taps are dropped.
 */
package app.desktop.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.PrivateCloud.Activity.InstanceDescActivity;
import com.lorrinor.file.PrivateCloud.Activity.InstanceDescActivity_ViewBinding;

public class InstanceDescClickListener8 extends DebouncingOnClickListener {
    public final InstanceDescActivity target;

    public InstanceDescClickListener8(InstanceDescActivity_ViewBinding binding, InstanceDescActivity target) {
        super();
        this.target=target;
    }
    @Override
    public void doClick(View p0) {
        target.onViewClicked(p0);
    }
}
