/*
 * Handles the more-menu entry for a new folder: it dismisses the more popup first, then asks the
 * activity to show the create-folder popup.
 */
package app.cloud.listener;

import android.view.View;

import com.lorrinor.file.CloudDisk.Activity.PersonalCloudSonFolderActivity;

public class PersonalFolderDismissClickListener implements View.OnClickListener {
    public final PersonalCloudSonFolderActivity activity;

    public PersonalFolderDismissClickListener(PersonalCloudSonFolderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PersonalCloudSonFolderActivity.getMorePopup(activity).dismiss();
        PersonalCloudSonFolderActivity.callShowCreateFolderPopup(activity);
    }
}
