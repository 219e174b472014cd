/*
 * On click, dismisses the fragment's menu popup, then starts LoginActivity from the fragment with
 * no options bundle.
 */
package cloud.zenvevia;

import android.content.Intent;
import android.view.View;

import com.lorrinor.file.CloudDisk.Fragment.FileBackUpFragment;
import com.lorrinor.file.User.activity.LoginActivity;

/**
 * Navigate to LoginActivity from fragment.
 */
public class BackupLoginClickListener implements View.OnClickListener {

    public final FileBackUpFragment fragment;

    public BackupLoginClickListener(FileBackUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Dismissed before the new activity starts, so the popup is not still showing when the
        // fragment is seen again.
        FileBackUpFragment.getMenuPopup(fragment).dismiss();
        fragment.startActivity(new Intent(fragment.getActivity(), LoginActivity.class), null);
    }
}
