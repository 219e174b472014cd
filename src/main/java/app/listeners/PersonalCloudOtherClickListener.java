/*
 * Delivers each debounced click with its view to PersonalCloudOtherShowActivity.onViewClicked;
 * butterknife's base class ignores further clicks until the pending one has been handled on the
 * main thread.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.Home.Activity.PersonalCloudOtherShowActivity;
import com.lorrinor.file.Home.Activity.PersonalCloudOtherShowActivity_ViewBinding;

public class PersonalCloudOtherClickListener extends DebouncingOnClickListener {

    public final PersonalCloudOtherShowActivity activity;

    public PersonalCloudOtherClickListener(PersonalCloudOtherShowActivity_ViewBinding b, PersonalCloudOtherShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
