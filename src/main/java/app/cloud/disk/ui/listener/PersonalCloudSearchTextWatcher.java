package app.cloud.disk.ui.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.lorrinor.file.CloudDisk.Activity.PersonalCloudSerachActivity;

/**
 * Enables the search button only while the box holds text; clearing the box also hides the
 * "nothing found" view of the last search.
 */
public class PersonalCloudSearchTextWatcher implements TextWatcher {

    public final PersonalCloudSerachActivity activity;

    public PersonalCloudSearchTextWatcher(PersonalCloudSerachActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        boolean hasText = s.toString().trim().length() > 0;
        activity.serachBtn.setEnabled(hasText);
        if (!hasText) {
            activity.searchError.setVisibility(View.GONE);
        }
    }
}
