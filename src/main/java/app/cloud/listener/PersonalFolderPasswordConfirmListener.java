/*
 * Confirms the password typed into the folder lock popup. Non-empty input is passed, together with
 * the folder's stored password, to verifyFolderPassword, and the popup closes. Empty input keeps
 * the popup open and shows a toast asking for a password.
 */
package app.cloud.listener;

import android.view.View;

import com.lorrinor.file.CloudDisk.Activity.PersonalCloudSonFolderActivity;
import com.lorrinor.file.MyApplication;

import es.dmoral.toasty.Toasty;

public class PersonalFolderPasswordConfirmListener implements View.OnClickListener {
    public final PersonalCloudSonFolderActivity activity;
    public final int parentId;
    /**
     * The folder's expected password is passed to verifyFolderPassword next to the typed text;
     * this listener does not compare the two itself.
     */
    public final String password;

    public PersonalFolderPasswordConfirmListener(PersonalCloudSonFolderActivity activity, int parentId, String password) {
        this.activity = activity;
        this.parentId = parentId;
        this.password = password;
    }

    @Override
    public void onClick(View v) {
        String enteredPassword = PersonalCloudSonFolderActivity.getFolderLockPopup(activity).inputField.getText().toString();
        // Only an empty string is refused, so input made only of spaces still goes on to
        // verification.
        if (!enteredPassword.isEmpty()) {
            PersonalCloudSonFolderActivity.verifyFolderPassword(activity, parentId, enteredPassword, password, 1);
            // Closed only after verification has been started, so an empty attempt leaves the
            // popup in place for another try.
            PersonalCloudSonFolderActivity.getFolderLockPopup(activity).dismiss();
        } else {
            Toasty.d(MyApplication.appContext, "请输入密码").show();
        }
    }
}
