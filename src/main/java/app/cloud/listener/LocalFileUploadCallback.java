/*
 * Handles the reply to a local file upload from the backup screen, closing the loading popup
 * first. On errcode 200 it copies pending files, saves data.useGrade as the used size, posts
 * SingleIntWrapper(1), brings MainActivity forward and finishes the backup activity. Any other
 * code shows the server's errmsg.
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

import org.json.JSONException;
import org.json.JSONObject;

public class LocalFileUploadCallback extends e_2 {
    public final LocalFileBackupActivity activity;

    public LocalFileUploadCallback(LocalFileBackupActivity localFileBackupActivity) {
        this.activity = localFileBackupActivity;
    }

    @Override
    public void b(a_2<String> response) {
        LocalFileBackupActivity.getLoadingPopup(this.activity).dismiss();
        try {
            JSONObject jsonObject = new JSONObject(response.a);
            if ((jsonObject.getString("errcode")).equals("200")) {
                LocalFileBackupActivity.copyPendingFiles(this.activity);
                JSONObject jSONObject1 = jsonObject.getJSONObject("data");
                Toasty.c(MyApplication.context, "文件上传成功").show();
                CommonUtils.putStringSetting(MyApplication.context, "usesize", jSONObject1.getString("useGrade"));
                EventBus.getDefault().post(new SingleIntWrapper(1));
                Intent intent = new Intent(this.activity, MainActivity.class);
                // FLAG_ACTIVITY_REORDER_TO_FRONT
                intent.addFlags(131072);
                this.activity.startActivity(intent);
                // finish() follows startActivity, so the backup screen leaves the back stack once
                // the main screen has been requested.
                this.activity.finish();
                return;
            }
            // Every code other than 200, including 300, takes this path, and no popup is reopened.
            Toasty.a(MyApplication.context, jsonObject.getString("errmsg")).show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void a(a_2<String> response) {
        e.q.a.i.a_2.a(response.b);
        LocalFileBackupActivity.getLoadingPopup(this.activity).dismiss();
    }
}
