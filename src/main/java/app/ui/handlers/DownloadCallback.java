/*
 * Reacts to a file download for MainActivity. Progress events only log the current size, and on
 * completion the File carried in the response's a field goes to MainActivity.callInstallApk for
 * installation.
 */
package app.ui.handlers;

import android.util.Log;

import com.lzy.okgo.model.Progress;
import com.lorrinor.file.MainActivity;

import e.q.a.g.a_2;

import java.io.File;

public class DownloadCallback extends e.q.a.c.d_2 {
    public final MainActivity activity;

    public DownloadCallback(MainActivity activity) {
        super(null, null);
        this.activity = activity;
    }

    @Override
    public void a(Progress progress) {
        Log.e("游戏下载", "downloadProgress: " + progress.currentSize);
    }

    @Override
    public void b(a_2<File> response) {
        File file = response.a;
        MainActivity.callInstallApk(activity, file);
    }
}
