/*
 * Forwards a debounced tap on a PersonalCloudSonFolderActivity view to onViewClicked, passing the
 * tapped view unchanged.
 */
package app.cloud.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.CloudDisk.Activity.PersonalCloudSonFolderActivity;
import com.lorrinor.file.CloudDisk.Activity.PersonalCloudSonFolderActivity_ViewBinding;

public class PersonalFolderActionClickListener extends DebouncingOnClickListener {
    public final PersonalCloudSonFolderActivity activity;

    public PersonalFolderActionClickListener(PersonalCloudSonFolderActivity_ViewBinding binding, PersonalCloudSonFolderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // ButterKnife's debouncing base lets one tap through per burst and drops the rest until
        // the main thread re-enables clicks.
        activity.onViewClicked(view);
    }
}
