/*
 * Forwards debounced clicks to PersonalCloudAPKShowActivity.onViewClicked with the clicked view,
 * leaving the choice of action to the activity; the butterknife base ignores clicks while an
 * earlier one is pending.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.Home.Activity.PersonalCloudAPKShowActivity;
import com.lorrinor.file.Home.Activity.PersonalCloudAPKShowActivity_ViewBinding;

public class PersonalCloudApkButtonListener extends DebouncingOnClickListener {

    public final PersonalCloudAPKShowActivity activity;

    public PersonalCloudApkButtonListener(PersonalCloudAPKShowActivity_ViewBinding b, PersonalCloudAPKShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
