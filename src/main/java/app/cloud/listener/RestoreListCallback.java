/*
 * Handles the server's file list for one restore category in FileRestoreActivity. For errcode
 * "200" with entries, each entry's path is prefixed with MyApplication.fileBaseUrl and appended to
 * the caller's list. The whole list then goes to FileRestoreActivity.restoreFilesOfType together
 * with the record time and category number. With an empty list, the category chosen by
 * restoreType, 0 to 7, gets its result panel filled with zero counts and a no-backup message, its
 * selection flag cleared, and message 101 sent to the activity's handler. Other error codes and
 * parse errors leave the screen as it is.
 */
package app.cloud.listener;

import android.graphics.Color;
import android.os.Message;
import android.view.View;

import com.lorrinor.file.CloudDisk.Activity.FileRestoreActivity;
import com.lorrinor.file.MyApplication;

import http.callback.ResponseCallback;
import http.model.HttpResponse;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RestoreListCallback extends ResponseCallback {
    public final FileRestoreActivity restoreActivity;
    /**
     * The list belongs to the caller and is appended to, not replaced, so URLs already in it stay
     * ahead of the new ones.
     */
    public final ArrayList pathList;
    /**
     * recordTime is passed through unchanged to restoreFilesOfType.
     */
    public final String recordTime;
    /**
     * restoreType picks the category: 0 pic, 1 video, 2 zip, 3 apk, 4 doc, 5 ppt, 6 xls, 7 txt,
     * matching the view groups updated in the switch below.
     */
    public final int restoreType;
    /**
     * item holds the last entry read by the loop and is overwritten on each call.
     */
    public JSONObject item;


    /**
     * No copy is made of pathList; the callback writes into the caller's own list.
     */
    public RestoreListCallback(FileRestoreActivity fileRestoreActivity, ArrayList pathList, String recordTime, int restoreType) {
        this.restoreActivity = fileRestoreActivity;
        this.pathList = pathList;
        this.recordTime = recordTime;
        this.restoreType = restoreType;
    }

    @Override
    public void onSuccess(HttpResponse<String> response) {
        try {
            // A body that is not JSON, or that lacks errcode, ends in the catch block with no UI
            // change.
            JSONObject obj = new JSONObject(response.getBody());
            String code = obj.getString("errcode");
            // Only "200" is handled; any other code falls through with nothing shown.
            if (code.equals("200")) {
                // getJSONArray throws if data is missing or is not an array, which also lands in
                // the catch block.
                JSONArray list = obj.getJSONArray("data");
                if (list.length() > 0) {
                    // Example: two entries with paths "a.jpg" and "b.jpg" append fileBaseUrl +
                    // "a.jpg" and then fileBaseUrl + "b.jpg", in that order.
                    for (int page = 0; page < list.length(); page++) {
                        item = list.getJSONObject(page);
                        // getString throws for an entry without a path. That abandons the loop, so
                        // restoreFilesOfType is not called for this reply, though the URLs added
                        // before it stay in pathList.
                        pathList.add(MyApplication.fileBaseUrl + item.getString("path"));
                    }
                    // Called once, after all entries are added, with the full list rather than
                    // once per file.
                    FileRestoreActivity.restoreFilesOfType(restoreActivity, recordTime, pathList, restoreType);
                } else {
                    // Nothing backed up for this category: show zero counts and notify the handler
                    switch (restoreType) {
                        // The pic panel is made visible with its success, error and existing
                        // counts at 0 and its progress bar emptied.
                        case 0:
                            restoreActivity.picRestoreLl.setVisibility(View.VISIBLE);
                            restoreActivity.picRestoreSuccCount.setText("0");
                            restoreActivity.picRestoreErrorCount.setText("0");
                            restoreActivity.picProgressbar.setProgress(0);
                            restoreActivity.picExistCount.setText("0");
                            // The result label shows the no-backup text in the grey colour
                            // #666699.
                            restoreActivity.picRestoreResult.setVisibility(View.VISIBLE);
                            restoreActivity.picRestoreResult.setText("未备份数据");
                            restoreActivity.picRestoreResult.setTextColor(Color.parseColor("#666699"));
                            // The flag is cleared before the message is sent, so the handler
                            // already sees the category deselected when it processes 101.
                            FileRestoreActivity.setPicSelected(restoreActivity, false);
                            // A new Message is stored on the activity through setMessage and read
                            // back with getMessage, so the instance sent is the one the activity
                            // now holds.
                            FileRestoreActivity.setMessage(restoreActivity, new Message());
                            // what = 101 is the only field set; the message carries no argument or
                            // object naming the category.
                            FileRestoreActivity.getMessage(restoreActivity).what = 101;
                            // sendMessage only queues the message; the handler processes it later,
                            // not inside this callback.
                            FileRestoreActivity.getHandler(restoreActivity).sendMessage(FileRestoreActivity.getMessage(restoreActivity));
                            // break keeps one reply from touching more than one category.
                            break;
                        // Case 1 repeats case 0 on the video views and clears the video flag.
                        case 1:
                            restoreActivity.videoRestoreLl.setVisibility(View.VISIBLE);
                            restoreActivity.videoRestoreSuccCount.setText("0");
                            restoreActivity.videoRestoreErrorCount.setText("0");
                            // setProgress(0) makes the bar show empty even if it held progress
                            // before.
                            restoreActivity.videoProgressbar.setProgress(0);
                            restoreActivity.videoExistCount.setText("0");
                            restoreActivity.videoRestoreResult.setVisibility(View.VISIBLE);
                            restoreActivity.videoRestoreResult.setText("未备份数据");
                            restoreActivity.videoRestoreResult.setTextColor(Color.parseColor("#666699"));
                            FileRestoreActivity.setVideoSelected(restoreActivity, false);
                            FileRestoreActivity.setMessage(restoreActivity, new Message());
                            FileRestoreActivity.getMessage(restoreActivity).what = 101;
                            FileRestoreActivity.getHandler(restoreActivity).sendMessage(FileRestoreActivity.getMessage(restoreActivity));
                            break;
                        // Case 2 applies the same zero state to the zip panel.
                        case 2:
                            restoreActivity.zipRestoreLl.setVisibility(View.VISIBLE);
                            restoreActivity.zipRestoreSuccCount.setText("0");
                            restoreActivity.zipRestoreErrorCount.setText("0");
                            restoreActivity.zipProgressbar.setProgress(0);
                            restoreActivity.zipExistCount.setText("0");
                            restoreActivity.zipRestoreResult.setVisibility(View.VISIBLE);
                            restoreActivity.zipRestoreResult.setText("未备份数据");
                            restoreActivity.zipRestoreResult.setTextColor(Color.parseColor("#666699"));
                            FileRestoreActivity.setZipSelected(restoreActivity, false);
                            FileRestoreActivity.setMessage(restoreActivity, new Message());
                            FileRestoreActivity.getMessage(restoreActivity).what = 101;
                            FileRestoreActivity.getHandler(restoreActivity).sendMessage(FileRestoreActivity.getMessage(restoreActivity));
                            break;
                        // Case 3 handles the apk panel the same way.
                        case 3:
                            restoreActivity.apkRestoreLl.setVisibility(View.VISIBLE);
                            restoreActivity.apkRestoreSuccCount.setText("0");
                            restoreActivity.apkRestoreErrorCount.setText("0");
                            restoreActivity.apkProgressbar.setProgress(0);
                            restoreActivity.apkExistCount.setText("0");
                            restoreActivity.apkRestoreResult.setVisibility(View.VISIBLE);
                            restoreActivity.apkRestoreResult.setText("未备份数据");
                            restoreActivity.apkRestoreResult.setTextColor(Color.parseColor("#666699"));
                            FileRestoreActivity.setApkSelected(restoreActivity, false);
                            FileRestoreActivity.setMessage(restoreActivity, new Message());
                            FileRestoreActivity.getMessage(restoreActivity).what = 101;
                            FileRestoreActivity.getHandler(restoreActivity).sendMessage(FileRestoreActivity.getMessage(restoreActivity));
                            break;
                        // Case 4 zeroes the doc panel and clears its flag.
                        case 4:
                            restoreActivity.docRestoreLl.setVisibility(View.VISIBLE);
                            restoreActivity.docRestoreSuccCount.setText("0");
                            restoreActivity.docRestoreErrorCount.setText("0");
                            restoreActivity.docProgressbar.setProgress(0);
                            restoreActivity.docExistCount.setText("0");
                            restoreActivity.docRestoreResult.setVisibility(View.VISIBLE);
                            restoreActivity.docRestoreResult.setText("未备份数据");
                            restoreActivity.docRestoreResult.setTextColor(Color.parseColor("#666699"));
                            FileRestoreActivity.setDocSelected(restoreActivity, false);
                            FileRestoreActivity.setMessage(restoreActivity, new Message());
                            FileRestoreActivity.getMessage(restoreActivity).what = 101;
                            FileRestoreActivity.getHandler(restoreActivity).sendMessage(FileRestoreActivity.getMessage(restoreActivity));
                            break;
                        // Case 5 zeroes the ppt panel and clears its flag.
                        case 5:
                            restoreActivity.pptRestoreLl.setVisibility(View.VISIBLE);
                            restoreActivity.pptRestoreSuccCount.setText("0");
                            restoreActivity.pptRestoreErrorCount.setText("0");
                            restoreActivity.pptProgressbar.setProgress(0);
                            restoreActivity.pptExistCount.setText("0");
                            restoreActivity.pptRestoreResult.setVisibility(View.VISIBLE);
                            restoreActivity.pptRestoreResult.setText("未备份数据");
                            restoreActivity.pptRestoreResult.setTextColor(Color.parseColor("#666699"));
                            FileRestoreActivity.setPptSelected(restoreActivity, false);
                            FileRestoreActivity.setMessage(restoreActivity, new Message());
                            FileRestoreActivity.getMessage(restoreActivity).what = 101;
                            FileRestoreActivity.getHandler(restoreActivity).sendMessage(FileRestoreActivity.getMessage(restoreActivity));
                            break;
                        // Case 6 does the same for xls.
                        case 6:
                            restoreActivity.xlsRestoreLl.setVisibility(View.VISIBLE);
                            restoreActivity.xlsRestoreSuccCount.setText("0");
                            restoreActivity.xlsRestoreErrorCount.setText("0");
                            restoreActivity.xlsProgressbar.setProgress(0);
                            restoreActivity.xlsExistCount.setText("0");
                            restoreActivity.xlsRestoreResult.setVisibility(View.VISIBLE);
                            restoreActivity.xlsRestoreResult.setText("未备份数据");
                            restoreActivity.xlsRestoreResult.setTextColor(Color.parseColor("#666699"));
                            FileRestoreActivity.setXlsSelected(restoreActivity, false);
                            FileRestoreActivity.setMessage(restoreActivity, new Message());
                            FileRestoreActivity.getMessage(restoreActivity).what = 101;
                            FileRestoreActivity.getHandler(restoreActivity).sendMessage(FileRestoreActivity.getMessage(restoreActivity));
                            break;
                        // Case 7 is the last category. A restoreType outside 0 to 7 matches no
                        // case, so nothing on screen changes and no message is sent.
                        case 7:
                            restoreActivity.txtRestoreLl.setVisibility(View.VISIBLE);
                            restoreActivity.txtRestoreSuccCount.setText("0");
                            restoreActivity.txtRestoreErrorCount.setText("0");
                            restoreActivity.txtProgressbar.setProgress(0);
                            restoreActivity.txtExistCount.setText("0");
                            restoreActivity.txtRestoreResult.setVisibility(View.VISIBLE);
                            restoreActivity.txtRestoreResult.setText("未备份数据");
                            restoreActivity.txtRestoreResult.setTextColor(Color.parseColor("#666699"));
                            FileRestoreActivity.setTxtSelected(restoreActivity, false);
                            FileRestoreActivity.setMessage(restoreActivity, new Message());
                            FileRestoreActivity.getMessage(restoreActivity).what = 101;
                            FileRestoreActivity.getHandler(restoreActivity).sendMessage(FileRestoreActivity.getMessage(restoreActivity));
                            break;
                    }
                }
            }
        } catch (JSONException e) {
            // Parse errors are only printed; the category's panel is left untouched and no 101
            // message goes out.
            e.printStackTrace();
        }
    }

}
