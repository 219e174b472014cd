/*
 * Sends debounced clicks with their view to PersonalCloudOtherShowActivity.onViewClicked, which
 * picks the action; butterknife's base class drops clicks made while an earlier debounced click is
 * pending.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.Home.Activity.PersonalCloudOtherShowActivity;
import com.lorrinor.file.Home.Activity.PersonalCloudOtherShowActivity_ViewBinding;

public class PersonalCloudOtherButtonListener extends DebouncingOnClickListener {

    public final PersonalCloudOtherShowActivity activity;

    public PersonalCloudOtherButtonListener(PersonalCloudOtherShowActivity_ViewBinding b, PersonalCloudOtherShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
