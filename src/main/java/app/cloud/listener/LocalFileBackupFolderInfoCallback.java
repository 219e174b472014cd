/*
 * Loads details of the target folder into the local backup screen. On errcode 200 it shows
 * folder_name and stores the integer islock and state values through the activity's setters. Any
 * other code shows the server's errmsg.
 */
package app.cloud.listener;

import com.lorrinor.file.CloudDisk.Activity.LocalFileBackupActivity;
import com.lorrinor.file.MyApplication;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

public class LocalFileBackupFolderInfoCallback extends e_2 {
    public final LocalFileBackupActivity activity;

    public LocalFileBackupFolderInfoCallback(LocalFileBackupActivity localFileBackupActivity) {
        this.activity = localFileBackupActivity;
    }

    @Override
    public void b(a_2<String> response) {
        try {
            JSONObject jsonObject = new JSONObject(response.a);
            if (jsonObject.getString("errcode").equals("200")) {
                JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                this.activity.localFileUpFolderName.setText(jsonObject1.getString("folder_name"));
                // getInt throws JSONException if islock or state is missing or cannot be read as a
                // number. The folder name is then already set, but neither flag is stored.
                LocalFileBackupActivity.setFolderPermission(this.activity, jsonObject1.getInt("islock"));
                LocalFileBackupActivity.setFolderState(this.activity, jsonObject1.getInt("state"));
                return;
            }
            Toasty.a(MyApplication.context, jsonObject.getString("errmsg")).show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
