/*
 * Validates the folder input held in InputPopup's static fields and, if it passes, asks
 * ShareCloudGroupFileActivity to create the folder. An empty name stops with a toast. When
 * selectedRadio is checked, the code must pass the format check and match the confirmation field,
 * and only its MD5 hash is sent on.
 */
package app.cloud.listener;

import android.view.View;

import com.lorrinor.file.CloudDisk.Activity.ShareCloudGroupFileActivity;
import com.lorrinor.file.MyApplication;

import app.cloud.share.popup.InputPopup;
import app.util.CommonUtils;

import es.dmoral.toasty.Toasty;

public class ShareFolderCreateClickListener implements View.OnClickListener {
    public final ShareCloudGroupFileActivity activity;
    public ShareFolderCreateClickListener(ShareCloudGroupFileActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        // The fields are static, so the popup must have set them before this click runs, or
        // reading them throws NullPointerException.
        String name = InputPopup.nameInput.getText().toString();
        if(name.isEmpty()){
            Toasty.a(MyApplication.context, "\u8bf7\u8f93\u5165\u6587\u4ef6\u5939\u540d\u79f0").show();
        }else{
            if(InputPopup.selectedRadio.isChecked()){
                String code = InputPopup.codeInput.getText().toString();
                String confirm = InputPopup.pinInput.getText().toString();
                // The folder code must be six numeric characters
                if(code.length() != 6 || !CommonUtils.isNumeric(code)){
                    Toasty.a(MyApplication.context, "").show();
                }else{
                    // The codes are compared only after the format check passes, so "123456"
                    // against "123457" reaches the mismatch toast.
                    if(code.equals(confirm)){
                        ShareCloudGroupFileActivity.invokeCreateFolder(activity, CommonUtils.md5(code), name);
                    }else{
                        Toasty.a(MyApplication.context, "\u4e24\u6b21\u5bc6\u7801\u8f93\u5165\u4e0d\u4e00\u81f4\u8bf7\u91cd\u65b0\u8f93\u5165").show();
                    }
                }
            }else{
                // Without a code option, an empty string takes the place of the hashed code.
                ShareCloudGroupFileActivity.invokeCreateFolder(activity, "", name);
            }
        }
    }
}
