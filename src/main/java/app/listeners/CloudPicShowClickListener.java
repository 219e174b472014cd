/*
 * Butter Knife click listener for the cloud picture screen. DebouncingOnClickListener drops rapid
 * repeat clicks and calls doClick for the rest, which passes the clicked view on to the activity's
 * onViewClicked.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.Home.Activity.PersonalCloudPicShowActivity;
import com.lorrinor.file.Home.Activity.PersonalCloudPicShowActivity_ViewBinding;

public class CloudPicShowClickListener extends DebouncingOnClickListener {
    public final PersonalCloudPicShowActivity activity;

    public CloudPicShowClickListener(PersonalCloudPicShowActivity_ViewBinding finder,
                                     PersonalCloudPicShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
