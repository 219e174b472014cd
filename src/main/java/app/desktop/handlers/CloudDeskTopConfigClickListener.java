/*
 * Forwards clicks that ButterKnife's DebouncingOnClickListener lets through to the onViewClicked
 * method of the CloudDeskTopConfigActivity given at construction.
 */
package app.desktop.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.PrivateCloud.Activity.CloudDeskTopConfigActivity;
import com.lorrinor.file.PrivateCloud.Activity.CloudDeskTopConfigActivity_ViewBinding;

public class CloudDeskTopConfigClickListener extends DebouncingOnClickListener {
    public final CloudDeskTopConfigActivity activity;

    public CloudDeskTopConfigClickListener(CloudDeskTopConfigActivity_ViewBinding binding, CloudDeskTopConfigActivity target) {
        activity = target;
    }

    @Override
    public void doClick(View v) {
        // The clicked view is passed on unchanged, so onViewClicked must tell controls apart by v;
        // nothing here picks a control.
        activity.onViewClicked(v);
    }
}
