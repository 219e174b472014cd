package app.file.disk.cloud.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import com.lorrinor.file.CloudDisk.Fragment.FileBackUpFragment;

/**
 * Enables the search button of the cloud disk tab only while the search box holds text.
 */
public class BackupSearchTextWatcher implements TextWatcher {

    public final FileBackUpFragment fragment;

    public BackupSearchTextWatcher(FileBackUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        fragment.homeSerachBtn.setEnabled(s.toString().trim().length() > 0);
    }
}
