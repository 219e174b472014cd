/*
 * Handles the reply to one step of the backup upload. On success with errcode "200" it goes on to
 * invokeUploadPics with the same lists and remote path. On an HTTP error it clears the picture
 * flag and, when no other category is still checked, ends with invokeUploadSummary.
 */
package app.cloud.listener;

import com.lorrinor.file.CloudDisk.Activity.FileBackUpActivity;

import e.q.a.g.a_2;
import http.callback.ResponseCallback;
import http.model.HttpResponse;
import http.util.ApiUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class FileBackUpUploadCallback extends ResponseCallback {

    public final FileBackUpActivity activity;
    public final ArrayList fileList;
    public final ArrayList folderList;
    public final String remotePath;

    public FileBackUpUploadCallback(FileBackUpActivity activity, ArrayList fileList, ArrayList folderList, String remotePath) {
        super();
        this.activity = activity;
        this.fileList = fileList;
        this.folderList = folderList;
        this.remotePath = remotePath;
    }

    @Override
    public void onError(HttpResponse<String> response) {
        ApiUtils.showError(response.message);
        FileBackUpActivity.setPicChecked(activity, false);
        // invokeHasAnyChecked receives the nine other category flags: video, contact, SMS, zip,
        // apk, doc, ppt, xlsx and txt. The summary is uploaded only when it returns false.
        if (!(FileBackUpActivity.invokeHasAnyChecked(activity, FileBackUpActivity.getVideoChecked(activity), FileBackUpActivity.getContactChecked(activity), FileBackUpActivity.getSmsChecked(activity), FileBackUpActivity.getZipChecked(activity), FileBackUpActivity.getApkChecked(activity), FileBackUpActivity.getDocChecked(activity), FileBackUpActivity.getPptChecked(activity), FileBackUpActivity.getXlsxChecked(activity),
                FileBackUpActivity.getTxtChecked(activity)))) {
            FileBackUpActivity.invokeUploadSummary(activity, remotePath);
            return;
        }
    }

    @Override
    public void onSuccess(HttpResponse<String> response) {
        try {
            JSONObject resObj = new JSONObject(response.body);
            String errCode = resObj.getString("errcode");

            if (errCode.equals("200")) {
                FileBackUpActivity.invokeUploadPics(activity, fileList, folderList, remotePath);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Unlike FileBackUpListCallback, there is no return on "200". This line therefore runs
        // after every onSuccess, including after invokeUploadPics and after a JSONException.
        new FileBackUpUploadCallback2(activity).a(new a_2<String>());
    }
}
