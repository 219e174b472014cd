/*
 * Subclass of l in which only b(a_2) has code. It casts the task to d_2, treats the string from
 * e() as a file path and, when that file exists, asks ShareCloudGroupFileActivity.invokeOpenFile
 * to open it. All other overrides are empty, so those callbacks change nothing here.
 */
package app.cloud.listener;

import com.lorrinor.file.CloudDisk.Activity.ShareCloudGroupFileActivity;

import e.p.a.a_2;
import e.p.a.d_2;
import e.p.a.l;

import java.io.File;

public class ShareGroupDownloadListener extends l {
    public final ShareCloudGroupFileActivity activity;
    public ShareGroupDownloadListener(ShareCloudGroupFileActivity activity){
        this.activity = activity;
    }
    @Override
    public void a(a_2 baseDownloadTask) {}

    @Override
    public void a(a_2 baseDownloadTask, int soFarBytes, int totalBytes) {}

    @Override
    public void b(a_2 baseDownloadTask) {
        d_2 task = (d_2) baseDownloadTask;
        File downloadedFile = new File(task.e());
        // When no file exists at that path, nothing is opened and the user is not notified.
        if (downloadedFile.exists()) {
            ShareCloudGroupFileActivity.invokeOpenFile(activity, task.e());
        }
    }

    @Override
    public void c(a_2 baseDownloadTask) {}

    @Override
    public void a(a_2 baseDownloadTask, Throwable ex) {}

    @Override
    public void b(a_2 baseDownloadTask, int soFarBytes, int totalBytes) {}

    @Override
    public void c(a_2 baseDownloadTask, int totalBytes, int errored) {}

    @Override
    public void a(a_2 baseDownloadTask, Throwable ex, int totalBytes,
                  int errored) {
    }

    @Override
    public void a(a_2 task, String etag, boolean fromBreakpoint, int soFarBytes, int totalBytes) {}
}
