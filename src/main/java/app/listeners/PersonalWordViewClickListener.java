/*
 * Forwards debounced clicks to PersonalCloudWordShowActivity.onViewClicked. The view-binding
 * argument is accepted by the constructor but never stored.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.Home.Activity.PersonalCloudWordShowActivity;
import com.lorrinor.file.Home.Activity.PersonalCloudWordShowActivity_ViewBinding;

public class PersonalWordViewClickListener extends DebouncingOnClickListener
{
    public final PersonalCloudWordShowActivity activity;

    public PersonalWordViewClickListener(PersonalCloudWordShowActivity_ViewBinding viewBinding, PersonalCloudWordShowActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Routing goes by the clicked view, which the activity's handler receives as-is.
     */
    @Override
    public void doClick(View v)
    {
        activity.onViewClicked(v);
    }
}
