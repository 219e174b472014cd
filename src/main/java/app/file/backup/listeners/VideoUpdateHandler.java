/*
 * Handles message 102 on its looper's thread by asking the activity to build its video list; any
 * other message is ignored.
 */
package app.file.backup.listeners;

import android.os.Handler;
import android.os.Message;

import com.lorrinor.file.Add.Activity.VideoUpdateActivity;

public class VideoUpdateHandler extends Handler {
    public final VideoUpdateActivity activity;

    public VideoUpdateHandler(VideoUpdateActivity activity) {
        this.activity=activity;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        //初始化文件列表
        if (message.what == 102) {
            VideoUpdateActivity.initVideoList(activity);
        }
    }
}
