/*
 * Handles a video download started from the player screen. The destination directory and file name
 * go to the base constructor. Method b toasts success and broadcasts a media-scanner request for
 * the saved path, so the file is added to the device's media store. Method a passes response.b on
 * and toasts a retry message; the other two overrides do nothing.
 */
package app.cloud.listener;

import android.content.Intent;
import android.net.Uri;

import com.lzy.okgo.request.base.Request;
import com.lorrinor.file.CloudDisk.Activity.VideoPlayerActivity;
import com.lorrinor.file.MyApplication;

import e.q.a.c.d_2;
import e.q.a.g.a_2;

import es.dmoral.toasty.Toasty;

import java.io.File;

public class VideoDownloadCallback extends d_2 {

    public final VideoPlayerActivity activity;
    public final String savePath;

    public VideoDownloadCallback(VideoPlayerActivity activity, String destDirectory, String destFileName, String savePath) {
        super(destDirectory, destFileName);
        this.activity = activity;
        this.savePath = savePath;
    }

    @Override
    public void a(Request<File, ? extends Request> request) {
    }

    @Override
    public void b(a_2<File> response) {
        Toasty.c(MyApplication.context, "下载成功，已保存至相册").show();
        // The scanned path is built from savePath and the activity's current video name, not from
        // the directory and file-name arguments passed to the base constructor.
        activity.sendBroadcast(new Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.parse(new StringBuilder("file://").append(savePath).append(VideoPlayerActivity.getVideoName(activity)).toString())
        ));
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void a(a_2<File> response) {
        e.q.a.i.a_2.a(response.b);
        // Only a toast and the hand-off of response.b; no broadcast is sent, and nothing is
        // cleaned up here.
        Toasty.c(MyApplication.context, "下载失败请重试").show();
    }

}
