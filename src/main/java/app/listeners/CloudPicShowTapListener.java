/*
 * Debounced Butter Knife listener for the cloud picture screen. Clicks that
 * DebouncingOnClickListener accepts reach doClick, which forwards the clicked view to
 * PersonalCloudPicShowActivity.onViewClicked.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.Home.Activity.PersonalCloudPicShowActivity;
import com.lorrinor.file.Home.Activity.PersonalCloudPicShowActivity_ViewBinding;

public class CloudPicShowTapListener extends DebouncingOnClickListener {
    public final PersonalCloudPicShowActivity activity;

    public CloudPicShowTapListener(PersonalCloudPicShowActivity_ViewBinding finder,
                                   PersonalCloudPicShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
