/*
 * Forwards debounced clicks to PersonalCloudVideoShowActivity.onViewClicked. Only the activity is
 * kept; the view-binding argument is accepted but not stored.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.Home.Activity.PersonalCloudVideoShowActivity;
import com.lorrinor.file.Home.Activity.PersonalCloudVideoShowActivity_ViewBinding;

public class PersonalVideoActionClickListener extends DebouncingOnClickListener
{
    public final PersonalCloudVideoShowActivity activity;

    public PersonalVideoActionClickListener(PersonalCloudVideoShowActivity_ViewBinding viewBinding, PersonalCloudVideoShowActivity activity)
    {
        this.activity = activity;
    }

    /**
     * DebouncingOnClickListener calls doClick only for the clicks it lets through, and the
     * activity decides what to do by inspecting the view.
     */
    @Override
    public void doClick(View v)
    {
        activity.onViewClicked(v);
    }
}
