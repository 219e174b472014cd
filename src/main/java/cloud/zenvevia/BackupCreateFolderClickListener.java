/*
 * Checks the create-folder input popup, then asks FileBackUpFragment.createFolderFrom to make the
 * folder. A non-empty name is required. When the selected radio is checked, the code must be six
 * digits and equal the pinInput text, and CommonUtils.md5 of it is passed on. Otherwise an empty
 * code is passed. Each failed check shows a toast and creates nothing.
 */
package cloud.zenvevia;

import android.view.View;

import com.lorrinor.file.CloudDisk.Fragment.FileBackUpFragment;
import com.lorrinor.file.MyApplication;

import app.cloud.share.popup.InputPopup;
import app.util.CommonUtils;

import es.dmoral.toasty.Toasty;

/**
 * Create folder confirm handler.
 */
public class BackupCreateFolderClickListener implements View.OnClickListener {

    public final FileBackUpFragment fragment;

    public BackupCreateFolderClickListener(FileBackUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        String inputName = InputPopup.nameInput.getText().toString();
        if (!inputName.isEmpty()) {
            // Only this radio's checked state decides whether a code is required at all.
            if (InputPopup.selectedRadio.isChecked()) {
                String inputCode = InputPopup.codeInput.getText().toString();
                String inputPin = InputPopup.pinInput.getText().toString();
                // Length is checked first, so "12345" or "1234567" fails here and shows the format
                // toast without reaching the match check.
                if (inputCode.length() == 6 && CommonUtils.isNumeric(inputCode)) {
                    if (inputCode.equals(inputPin)) {
                        String md5Code = CommonUtils.md5(inputCode);
                        FileBackUpFragment.createFolderFrom(fragment, md5Code, inputName);
                    } else {
                        Toasty.a(MyApplication.a, "两次密码输入不一致请重新输入").show();
                    }
                } else {
                    Toasty.a(MyApplication.a, "密码格式为6位数字请重新输入").show();
                }
            } else {
                // With the radio unchecked, the code fields are never read.
                FileBackUpFragment.createFolderFrom(fragment, "", inputName);
            }
        } else {
            Toasty.a(MyApplication.a, "请输入文件夹名称").show();
        }
    }
}
