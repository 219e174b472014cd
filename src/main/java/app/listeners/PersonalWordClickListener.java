/*
 * Forwards debounced clicks to PersonalCloudWordShowActivity.onViewClicked. The constructor keeps
 * the activity and drops the view-binding argument.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.Home.Activity.PersonalCloudWordShowActivity;
import com.lorrinor.file.Home.Activity.PersonalCloudWordShowActivity_ViewBinding;

public class PersonalWordClickListener extends DebouncingOnClickListener
{
    public final PersonalCloudWordShowActivity activity;

    public PersonalWordClickListener(PersonalCloudWordShowActivity_ViewBinding viewBinding, PersonalCloudWordShowActivity activity)
    {
        this.activity = activity;
    }

    /**
     * The clicked view is passed unchanged, so one activity method serves every view this listener
     * is attached to.
     */
    @Override
    public void doClick(View v)
    {
        activity.onViewClicked(v);
    }
}
