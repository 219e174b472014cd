/*
 * On click, dismisses the popup returned by FileBackUpFragment.getUploadPopup. It then calls
 * FileBackUpFragment.showFilePopupFrom, so the file popup takes the upload popup's place.
 */
package cloud.zenvevia;

import android.view.View;

import com.lorrinor.file.CloudDisk.Fragment.FileBackUpFragment;

/**
 * Dismisses the upload popup and shows the file popup.
 */
public class BackupCancelClickListener implements android.view.View.OnClickListener {

    public final FileBackUpFragment fragment;

    public BackupCancelClickListener(FileBackUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(android.view.View v) {
        FileBackUpFragment.getUploadPopup(fragment).dismiss();
        FileBackUpFragment.showFilePopupFrom(fragment);
    }
}
