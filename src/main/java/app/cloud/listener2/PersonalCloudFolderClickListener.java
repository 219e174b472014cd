/*
 * On click, opens LocalFileBackUpSelectFolderActivity with the folder id fixed at construction as
 * the int extra "id". It then dismisses the fragment's options popup.
 */
package app.cloud.listener2;

import android.content.Intent;
import android.view.View;

import com.lorrinor.file.CloudDisk.Activity.LocalFileBackUpSelectFolderActivity;
import com.lorrinor.file.User.Fragment.PersonalColudRecycleFragment;

public class PersonalCloudFolderClickListener implements View.OnClickListener {

    public final PersonalColudRecycleFragment fragment;
    public final int folderId;

    public PersonalCloudFolderClickListener(PersonalColudRecycleFragment fragment, int folderId) {
        this.fragment = fragment;
        this.folderId = folderId;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.fragment.getActivity(), LocalFileBackUpSelectFolderActivity.class);
        intent.putExtra("id", this.folderId);
        this.fragment.startActivity(intent, null);

        // The dismissal comes after startActivity, so the new screen is requested before the popup
        // closes.
        PersonalColudRecycleFragment.getOptionsPopup(this.fragment).dismiss();
    }

}
