/*
 * Confirms the password popup for a backup upload. It holds the four file lists and the size limit
 * gathered before the popup opened. Once a password is typed, it passes them with the password to
 * callUploadFilesWithPassword and closes the popup.
 */
package app.cloud.listener;

import android.view.View;

import com.lorrinor.file.CloudDisk.Activity.LocalFileBackupActivity;
import com.lorrinor.file.MyApplication;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;

public class LocalFileBackupPasswordClickListener implements View.OnClickListener {
    public final LocalFileBackupActivity activity;
    /**
     * The four raw lists and sizeLimit are passed on unchanged; this class never reads them
     * itself.
     */
    public final ArrayList fileList;
    public final ArrayList folderList;
    public final ArrayList pathList;
    public final ArrayList nameList;
    public final double sizeLimit;

    public LocalFileBackupPasswordClickListener(LocalFileBackupActivity localFileBackupActivity, ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3, ArrayList arrayList4, double d2) {
        this.activity = localFileBackupActivity;
        this.fileList = arrayList;
        this.folderList = arrayList2;
        this.pathList = arrayList3;
        this.nameList = arrayList4;
        this.sizeLimit = d2;
    }

    @Override
    public void onClick(View view) {
        String obj = LocalFileBackupActivity.getUploadPopup(this.activity).inputField.getText().toString();
        // An empty entry keeps the popup open and only shows a prompt, so no upload starts without
        // text. Whitespace-only input is not empty and is sent as typed.
        if (!obj.isEmpty()) {
            LocalFileBackupActivity.callUploadFilesWithPassword(this.activity, this.fileList, this.folderList, this.pathList, this.nameList, this.sizeLimit, obj);
            LocalFileBackupActivity.getUploadPopup(this.activity).dismiss();
        } else {
            Toasty.d(MyApplication.context, "请输入密码").show();
        }
    }
}
