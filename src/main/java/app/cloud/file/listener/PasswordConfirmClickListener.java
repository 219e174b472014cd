/*
 * Reads the text typed into the fragment's password popup. Non-empty text is sent to
 * PersonalColudFragment.callVerifyFolderPassword together with the password string fixed at
 * construction, and then the popup is dismissed.
 */
package app.cloud.file.listener;

import android.view.View;

import com.lorrinor.file.CloudDisk.ItemShowFragment.PersonalColudFragment;
import com.lorrinor.file.MyApplication;

import es.dmoral.toasty.Toasty;

public class PasswordConfirmClickListener implements View.OnClickListener{
    public final PersonalColudFragment fragment;
    public final int folderId;
    public final String password;

    public PasswordConfirmClickListener(PersonalColudFragment fragment, int folderId,String password) {
        this.fragment = fragment;
        this.folderId = folderId;
        this.password=password;
    }

    @Override
    public void onClick(View v) {
        String pass = PersonalColudFragment.getPasswordPopup(fragment).inputField.getText().toString();
        // Empty input keeps the popup open and only shows the "请输入密码" toast, so no request is
        // made. Text made only of spaces is not empty and still goes through.
        if (!pass.isEmpty()) {
            PersonalColudFragment.callVerifyFolderPassword(fragment, folderId, pass,password);
            PersonalColudFragment.getPasswordPopup(fragment).dismiss();
        } else {
            Toasty.d(MyApplication.context, "请输入密码").show();
        }
    }
}
