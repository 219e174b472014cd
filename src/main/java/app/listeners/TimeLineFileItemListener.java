/*
 * Opens a file from the timeline list by its row position. It reads the row's JSON from the
 * activity's array and branches on file_type: "pic" opens the activity's preview popup, and
 * "video" starts the video player with the path and name. Any other type shows a message that
 * preview is unavailable.
 */
package app.listeners;

import android.content.Intent;

import app.file.adapter.FileListAdapter;

import com.lorrinor.file.CloudDisk.Activity.VideoPlayerActivity;
import com.lorrinor.file.Home.Activity.PersonalTimeLinFileShowActivity;
import com.lorrinor.file.MyApplication;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

public class TimeLineFileItemListener implements FileListAdapter.FileListCallback {
    public final PersonalTimeLinFileShowActivity activity;

    public TimeLineFileItemListener(PersonalTimeLinFileShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        try {
            // position indexes the activity's JSON array directly, so an index outside the array
            // throws JSONException, which is caught below.
            JSONObject item = PersonalTimeLinFileShowActivity.getFilePaths(activity).getJSONObject(position);
            String fileType = item.getString("file_type");
            String onClickFileName = item.getString("file_name");
            // All three keys are read before the switch, so a row missing path or file_name fails
            // even for types that would only show the message.
            String onClickFilePath = item.getString("path");
            switch (fileType) {

                case "pic":
                    //图片预览
                    PersonalTimeLinFileShowActivity.showFilePopup(activity, onClickFilePath, onClickFileName);
                    break;

                case "video":
                    Intent intent = new Intent(activity, VideoPlayerActivity.class);
                    intent.putExtra("videoPath", onClickFilePath);
                    intent.putExtra("videoName", onClickFileName);
                    activity.startActivity(intent);
                    break;

                // Matching is exact and case-sensitive, so "PIC" or "image" fall here too.
                default:
                    Toasty.d(MyApplication.context, "该类型文件暂无法预览").show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
