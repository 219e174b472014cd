/*
 * Moves from the folder password popup to the password recovery screen. A click dismisses the
 * popup, then starts ShareCloudFolderForgetPasswordActivity with the folder id under "folderID"
 * and "type" set to 0. The fragment's startActivity is used, so the new screen opens from this
 * fragment's host activity.
 */
package app.cloud.file.listener;

import android.content.Intent;
import android.view.View;

import com.lorrinor.file.CloudDisk.Activity.ShareCloudFolderForgetPasswordActivity;
import com.lorrinor.file.CloudDisk.ItemShowFragment.PersonalColudFragment;

public class ForgetPasswordClickListener implements View.OnClickListener{
    public final PersonalColudFragment fragment;
    public final int folderId;

    public ForgetPasswordClickListener(PersonalColudFragment fragment, int folderId) {
        this.fragment = fragment;
        this.folderId = folderId;
    }

    @Override
    public void onClick(View v) {
        PersonalColudFragment.getPasswordPopup(fragment).dismiss();

        Intent intent = new Intent(fragment.getActivity(), ShareCloudFolderForgetPasswordActivity.class);
        // Extra keys are matched exactly, including case, so the receiving activity must read
        // "folderID" and "type".
        intent.putExtra("folderID", folderId);
        intent.putExtra("type", 0);
        fragment.startActivity(intent);
    }
}
