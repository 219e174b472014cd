/*
 * Validates the create-folder popup and asks the activity to create the folder. It reads the
 * popup's static input fields and requires a name. When the radio option is checked it also
 * requires a matching six-digit PIN, and sends the PIN's MD5 hash rather than the PIN itself.
 */
package app.cloud.listener;

import android.view.View;

import com.lorrinor.file.CloudDisk.Activity.PersonalCloudSonFolderActivity;
import com.lorrinor.file.MyApplication;

import app.cloud.share.popup.InputPopup;
import app.util.CommonUtils;

import es.dmoral.toasty.Toasty;

public class CreateFolderClickListener implements View.OnClickListener {
    public final PersonalCloudSonFolderActivity activity;

    public CreateFolderClickListener(PersonalCloudSonFolderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String folderName = InputPopup.nameInput.getText().toString();

        if (!folderName.isEmpty()) {
            if (InputPopup.selectedRadio.isChecked()) {
                String pin = InputPopup.codeInput.getText().toString();
                String pinConfirm = InputPopup.pinInput.getText().toString();

                // The PIN must be exactly 6 characters and pass isNumeric. For example, "123456"
                // goes on to the match check, while "12345" or "12a456" shows a message instead.
                if (pin.length() == 6 && CommonUtils.isNumeric(pin)) {
                    if (pin.equals(pinConfirm)) {
                        String hashedPin = CommonUtils.md5(pin);
                        PersonalCloudSonFolderActivity.callCreateFolder(activity, hashedPin, folderName);
                    } else {
                        Toasty.a(MyApplication.context, "两次密码输入不一致请重新输入").show();
                    }
                } else {
                    Toasty.a(MyApplication.context, "").show();
                }
            } else {
                // With the radio option unchecked, no PIN is asked for and no hash is sent.
                PersonalCloudSonFolderActivity.callCreateFolder(activity, "", folderName);
            }
        } else {
            Toasty.a(MyApplication.context, "请输入文件夹名称").show();
        }
    }
}
