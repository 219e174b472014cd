/*
 * Passes each debounced click and its view to PersonalCloudAPKShowActivity.onViewClicked;
 * butterknife's base class skips clicks while another debounced click is still pending.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.Home.Activity.PersonalCloudAPKShowActivity;
import com.lorrinor.file.Home.Activity.PersonalCloudAPKShowActivity_ViewBinding;

public class PersonalCloudApkClickListener extends DebouncingOnClickListener {

    public final PersonalCloudAPKShowActivity activity;

    public PersonalCloudApkClickListener(PersonalCloudAPKShowActivity_ViewBinding b, PersonalCloudAPKShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
