/*
 * Forwards clicks on a bound view to CloudDeskTopConfigActivity.onViewClicked. ButterKnife's
 * DebouncingOnClickListener drops extra clicks until its reset runs, and the binding argument is
 * accepted but not stored.
 */
package app.desktop.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.PrivateCloud.Activity.CloudDeskTopConfigActivity;
import com.lorrinor.file.PrivateCloud.Activity.CloudDeskTopConfigActivity_ViewBinding;

public class ConfigClickListenerA extends DebouncingOnClickListener {
    public final CloudDeskTopConfigActivity activity;

    public ConfigClickListenerA(CloudDeskTopConfigActivity_ViewBinding cloudDeskTopConfigActivity_viewBinding, CloudDeskTopConfigActivity cloudDeskTopConfigActivity) {
        this.activity = cloudDeskTopConfigActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
