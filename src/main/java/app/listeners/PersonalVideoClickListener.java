/*
 * Forwards debounced clicks to PersonalCloudVideoShowActivity.onViewClicked. The constructor keeps
 * the activity and drops the view-binding argument.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.Home.Activity.PersonalCloudVideoShowActivity;
import com.lorrinor.file.Home.Activity.PersonalCloudVideoShowActivity_ViewBinding;

public class PersonalVideoClickListener extends DebouncingOnClickListener
{
    public final PersonalCloudVideoShowActivity activity;

    public PersonalVideoClickListener(PersonalCloudVideoShowActivity_ViewBinding viewBinding, PersonalCloudVideoShowActivity activity)
    {
        this.activity = activity;
    }

    /**
     * The clicked view is passed unchanged, so the activity's handler must tell views apart
     * itself.
     */
    @Override
    public void doClick(View v)
    {
        activity.onViewClicked(v);
    }
}
