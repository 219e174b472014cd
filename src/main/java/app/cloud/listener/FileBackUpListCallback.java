/*
 * Handles the server reply in the backup upload chain. An errcode of "200" hands the file and
 * folder lists, the activity's video thumbnails and copies, and the remote path to
 * invokeUploadVideo, then returns. Any other errcode, or a body that fails to parse, falls through
 * to FileBackUpUploadCallback2.
 */
package app.cloud.listener;

import com.lorrinor.file.CloudDisk.Activity.FileBackUpActivity;

import e.q.a.g.a_2;
import http.callback.ResponseCallback;
import http.model.HttpResponse;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class FileBackUpListCallback extends ResponseCallback {
    public final FileBackUpActivity activity;
    public final ArrayList fileList;
    public final ArrayList folderList;
    public final String remotePath;

    public FileBackUpListCallback(FileBackUpActivity activity, ArrayList fileList, ArrayList folderList, String remotePath) {
        super();
        this.activity = activity;
        this.fileList = fileList;
        this.folderList = folderList;
        this.remotePath = remotePath;
    }

    @Override
    public void onSuccess(HttpResponse<String> response) {
        try {
            JSONObject resObj = new JSONObject(response.body);
            String errCode = resObj.getString("errcode");

            if (errCode.equals("200")) {
                FileBackUpActivity.invokeUploadVideo(activity, this.fileList, this.folderList, FileBackUpActivity.getVideoThumbs(this.activity), FileBackUpActivity.getVideoCopies(activity), remotePath);
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only when the success branch did not return, that is, on a non-"200" errcode or
        // after a JSONException.
        new FileBackUpUploadCallback2(activity).a(new a_2<String>());
    }
}
