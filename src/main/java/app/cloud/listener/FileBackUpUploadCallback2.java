/*
 * Final stage of the file backup chain on FileBackUpActivity. The six step callbacks in this
 * package call a with their response when a step's reply is not errcode "200" or is not valid
 * JSON, while b reads a response whose errcode decides the outcome. Both reset the screen the same
 * way: progress popup dismissed, start button text back to "开始备份" (start backup), the seven
 * per-type file lists set to null, the eight loading rows hidden, the ten type switches unchecked
 * and the start button re-enabled. They differ in the tip text and in which start button is left
 * visible.
 */
package app.cloud.listener;

import android.view.View;

import com.lorrinor.file.CloudDisk.Activity.FileBackUpActivity;
import com.lorrinor.file.MyApplication;

import e.q.a.c.e_2;
import e.q.a.g.a_2;
import app.util.CommonUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class FileBackUpUploadCallback2 extends e_2 {
    public final FileBackUpActivity activity;

    public FileBackUpUploadCallback2(FileBackUpActivity activity) {
        this.activity = activity;
    }

    /**
     * Failure path: shows the "back up again" tip and leaves the visibility of the two start
     * buttons as it was; response.b is handed to e.q.a.i.a_2.a before any of the reset.
     */
    @Override
    public void a(a_2<String> response) {
        e.q.a.i.a_2.a(response.b);
        FileBackUpActivity.getProgressPopup(activity).dismiss();
        activity.mainRlAllfile.setVisibility(View.GONE);
        activity.fileUploadStartBtn.setText("开始备份");
        activity.fileTvTips.setVisibility(View.VISIBLE);
        activity.quanxuan_swbtn_ll.setVisibility(View.GONE);
        activity.fileTvTips.setText("文件上传失败，请重新备份");
        FileBackUpActivity.setZipFiles(activity, null);
        FileBackUpActivity.setApkFiles(activity, null);
        FileBackUpActivity.setDocFiles(activity, (ArrayList) null);
        FileBackUpActivity.setPptFiles(activity, null);
        FileBackUpActivity.setXlsxFiles(activity, null);
        FileBackUpActivity.setTxtFiles(activity, null);
        FileBackUpActivity.setPicFiles(activity, null);
        activity.fileLoadingRl1.setVisibility(View.GONE);
        activity.fileLoadingRl2.setVisibility(View.GONE);
        activity.fileLoadingRl3.setVisibility(View.GONE);
        activity.fileLoadingRl4.setVisibility(View.GONE);
        activity.fileLoadingRl5.setVisibility(View.GONE);
        activity.fileLoadingRl6.setVisibility(View.GONE);
        activity.fileLoadingRl7.setVisibility(View.GONE);
        activity.fileLoadingRl8.setVisibility(View.GONE);
        activity.fileStartLl.setVisibility(View.GONE);
        // The switches are cleared in the order 1, 2, 9, 10, then 3 to 8, which still touches each
        // of the ten exactly once.
        activity.fileSwitchButton1.setChecked(false);
        activity.fileSwitchButton2.setChecked(false);
        activity.fileSwitchButton9.setChecked(false);
        activity.fileSwitchButton10.setChecked(false);
        activity.fileSwitchButton3.setChecked(false);
        activity.fileSwitchButton4.setChecked(false);
        activity.fileSwitchButton5.setChecked(false);
        activity.fileSwitchButton6.setChecked(false);
        activity.fileSwitchButton7.setChecked(false);
        activity.fileSwitchButton8.setChecked(false);
        // With the tip shown and the button enabled again, the user can start another backup right
        // away.
        activity.fileUploadStartBtn.setEnabled(true);
    }

    /**
     * Resets the screen to the success state before parsing, so the branches below only need to
     * override the tip text and the two start buttons.
     */
    @Override
    public void b(a_2<String> response) {
        FileBackUpActivity.getProgressPopup(activity).dismiss();
        activity.mainRlAllfile.setVisibility(View.GONE);
        activity.fileUploadStartBtn.setText("开始备份");
        // Success shows fileLoadingStartBtn in place of fileUploadStartBtn; showUploadFailed swaps
        // them back.
        activity.fileLoadingStartBtn.setVisibility(View.VISIBLE);
        activity.fileUploadStartBtn.setVisibility(View.GONE);
        activity.fileStartLl.setVisibility(View.GONE);
        activity.fileTvTips.setVisibility(View.VISIBLE);
        activity.quanxuan_swbtn_ll.setVisibility(View.GONE);
        activity.fileTvTips.setText("备份成功");
        FileBackUpActivity.setZipFiles(activity, null);
        FileBackUpActivity.setApkFiles(activity, null);
        FileBackUpActivity.setDocFiles(activity, (ArrayList) null);
        FileBackUpActivity.setPptFiles(activity, null);
        FileBackUpActivity.setXlsxFiles(activity, null);
        FileBackUpActivity.setTxtFiles(activity, null);
        FileBackUpActivity.setPicFiles(activity, null);
        activity.fileLoadingRl1.setVisibility(View.GONE);
        activity.fileLoadingRl2.setVisibility(View.GONE);
        activity.fileLoadingRl3.setVisibility(View.GONE);
        activity.fileLoadingRl4.setVisibility(View.GONE);
        activity.fileLoadingRl5.setVisibility(View.GONE);
        activity.fileLoadingRl6.setVisibility(View.GONE);
        activity.fileLoadingRl7.setVisibility(View.GONE);
        activity.fileLoadingRl8.setVisibility(View.GONE);
        activity.fileStartLl.setVisibility(View.GONE);
        activity.fileSwitchButton1.setChecked(false);
        activity.fileSwitchButton2.setChecked(false);
        activity.fileSwitchButton9.setChecked(false);
        activity.fileSwitchButton10.setChecked(false);
        activity.fileSwitchButton3.setChecked(false);
        activity.fileSwitchButton4.setChecked(false);
        activity.fileSwitchButton5.setChecked(false);
        activity.fileSwitchButton6.setChecked(false);
        activity.fileSwitchButton7.setChecked(false);
        activity.fileSwitchButton8.setChecked(false);
        activity.fileUploadStartBtn.setEnabled(true);
        // Records whether errcode was "200" so the catch can tell a bad body from a good reply
        // that lacks data: a body of "not json" fails the constructor and shows the failure tip,
        // while {"errcode":"200"} with no data throws after accepted is set and keeps "备份成功"
        // (backup succeeded).
        boolean accepted = false;
        try {
            JSONObject jso = new JSONObject(response.a);
            // Only errcode "200" refreshes the stored usesize and the storage display; any other
            // code shows the upload-failed tip instead.
            if (jso.getString("errcode").equals("200")) {
                accepted = true;
                //刷新账号存储信息
                JSONObject mData = jso.getJSONObject("data");
                String useStorage = mData.getString("usesize");
                // The value is saved exactly as the server sent it, as text, with no number check.
                CommonUtils.putStringSetting(MyApplication.context, "usesize", useStorage);
                FileBackUpActivity.refreshStorageSizes(activity);
            } else {
                showUploadFailed();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            if (!accepted) {
                showUploadFailed();
            }
        }
    }

    /**
     * Overrides only the tip text and the two start buttons, so everything else from the reset in
     * b stays in place.
     */
    private void showUploadFailed() {
        activity.fileTvTips.setText("文件上传失败，请重新备份");
        activity.fileLoadingStartBtn.setVisibility(View.GONE);
        activity.fileUploadStartBtn.setVisibility(View.VISIBLE);
    }
}
