/*
 * Click handler that passes its fixed mode and value to callDeleteFile on the activity, then
 * dismisses the activity's password popup.
 */
package app.cloud.listener;

import android.view.View;

import com.lorrinor.file.CloudDisk.Activity.PersonalCloudSonFolderActivity;

public class FolderSortClickListener implements View.OnClickListener {
    public final int mode;
    public final PersonalCloudSonFolderActivity activity;
    public final int value;

    public FolderSortClickListener(PersonalCloudSonFolderActivity activity, int mode, int value) {
        this.activity = activity;
        this.mode = mode;
        this.value = value;
    }

    @Override
    public void onClick(View view) {
        // Mode and value are fixed at construction; the clicked view is not read.
        PersonalCloudSonFolderActivity.callDeleteFile(activity, mode, value);
        PersonalCloudSonFolderActivity.getPasswordPopup(activity).dismiss();
    }
}
