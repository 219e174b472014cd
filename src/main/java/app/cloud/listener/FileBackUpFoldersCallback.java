package app.cloud.listener;

import com.lorrinor.file.CloudDisk.Activity.FileBackUpActivity;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Backup chain step: errcode "200" starts the apk upload with the same files, folders and path;
 * any other code or bad JSON ends the backup as a failed one (FileBackUpUploadCallback2).
 */
public class FileBackUpFoldersCallback extends e_2 {
    public final FileBackUpActivity activity;
    public final ArrayList files;
    public final ArrayList folders;
    public final String path;

    public FileBackUpFoldersCallback(FileBackUpActivity activity, ArrayList files, ArrayList folders, String path) {
        this.activity = activity;
        this.files = files;
        this.folders = folders;
        this.path = path;
    }

    @Override
    public void b(a_2<String> response) {
        try {
            JSONObject mineJson = new JSONObject(response.a);
            if (mineJson.getString("errcode").equals("200")) {
                FileBackUpActivity.invokeUploadApk(activity, files, folders, path);
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        new FileBackUpUploadCallback2(activity).a(response);
    }
}
