/*
 * Handles an upload reply while keeping the file lists and size limit, so the upload popup can
 * reopen with the same selection. On errcode 200 it copies pending files, saves the used size,
 * posts SingleIntWrapper(1) and brings MainActivity forward. Code 300 shows the server's message
 * and reopens the popup with the saved lists. Code 400 only shows the message.
 */
package app.cloud.listener;

import android.content.Intent;

import com.lorrinor.file.CloudDisk.Activity.LocalFileBackupActivity;
import com.lorrinor.file.MainActivity;
import com.lorrinor.file.MyApplication;

import e.q.a.c.e_2;
import e.q.a.g.a_2;
import app.cloud.event.SingleIntWrapper;
import app.util.CommonUtils;

import es.dmoral.toasty.Toasty;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class LocalFileRetryUploadCallback extends e_2 {
    public final LocalFileBackupActivity activity;
    public final ArrayList fileList;
    public final ArrayList folderList;
    public final ArrayList pathList;
    public final ArrayList nameList;
    public final double sizeLimit;

    public LocalFileRetryUploadCallback(LocalFileBackupActivity localFileBackupActivity, ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3, ArrayList arrayList4, double d2) {
        this.activity = localFileBackupActivity;
        this.fileList = arrayList;
        this.folderList = arrayList2;
        this.pathList = arrayList3;
        this.nameList = arrayList4;
        this.sizeLimit = d2;
    }

    @Override
    public void b(a_2<String> response) {
        // The loading popup is dismissed before parsing, so it closes even when the body is not
        // valid JSON.
        LocalFileBackupActivity.getLoadingPopup(this.activity).dismiss();
        try {
            JSONObject jSONObject = new JSONObject(response.a);
            String string = jSONObject.getString("errcode");
            if (string.equals("200")) {
                LocalFileBackupActivity.copyPendingFiles(this.activity);
                Toasty.c(MyApplication.context, "文件上传成功").show();
                JSONObject jSONObject2 = jSONObject.getJSONObject("data");
                // useGrade from data is stored as the usesize string setting. If data or useGrade
                // is missing, the JSONException skips the event and navigation, although the
                // success toast has already shown.
                CommonUtils.putStringSetting(MyApplication.context, "usesize", jSONObject2.getString("useGrade"));
                EventBus.getDefault().post(new SingleIntWrapper(1));
                Intent intent = new Intent(this.activity, MainActivity.class);
                // FLAG_ACTIVITY_REORDER_TO_FRONT
                intent.addFlags(131072);
                // Unlike LocalFileUploadCallback, this callback does not finish the backup
                // activity after starting MainActivity.
                this.activity.startActivity(intent);
            } else if (string.equals("300")) {
                Toasty.a(MyApplication.context, jSONObject.getString("errmsg")).show();
                LocalFileBackupActivity.callShowUploadPopup(this.activity, this.fileList, this.folderList, this.pathList, this.nameList, this.sizeLimit);
            } else if (string.equals("400")) {
                Toasty.a(MyApplication.context, jSONObject.getString("errmsg")).show();
            }
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * This path only passes response.b to e.q.a.i.a_2.a and closes the loading popup; the saved
     * lists are not used.
     */
    @Override
    public void a(a_2<String> response) {
        e.q.a.i.a_2.a(response.b);
        LocalFileBackupActivity.getLoadingPopup(this.activity).dismiss();
    }
}
