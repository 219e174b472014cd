package lib.download;

import e.p.a.a_2;
import e.p.a.l;

/**
 * Alias of FileDownloader's listener with named methods; it is given to DownloadTask, whose
 * events arrive here on the main thread.
 */
public abstract class DownloadQueueListener extends l {

    public abstract void onPending(FileDownloadBaseTask task, int soFarBytes, int totalBytes);

    public abstract void onStarted(FileDownloadBaseTask task);

    public abstract void onConnected(FileDownloadBaseTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes);

    public abstract void onProgress(FileDownloadBaseTask task, int soFarBytes, int totalBytes);

    public abstract void onRetry(FileDownloadBaseTask task, Throwable ex, int retryingTimes, int soFarBytes);

    public abstract void onCompleted(FileDownloadBaseTask task);

    public abstract void onPaused(FileDownloadBaseTask task, int soFarBytes, int totalBytes);

    public abstract void onError(FileDownloadBaseTask task, Throwable e);

    public abstract void onWarn(FileDownloadBaseTask task);

    @Override
    public final void a(a_2 task, int soFarBytes, int totalBytes) {
        onPending((FileDownloadBaseTask) task, soFarBytes, totalBytes);
    }

    @Override
    public final void a(a_2 task) {
        onStarted((FileDownloadBaseTask) task);
    }

    @Override
    public final void a(a_2 task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
        onConnected((FileDownloadBaseTask) task, etag, isContinue, soFarBytes, totalBytes);
    }

    @Override
    public final void b(a_2 task, int soFarBytes, int totalBytes) {
        onProgress((FileDownloadBaseTask) task, soFarBytes, totalBytes);
    }

    @Override
    public final void a(a_2 task, Throwable ex, int retryingTimes, int soFarBytes) {
        onRetry((FileDownloadBaseTask) task, ex, retryingTimes, soFarBytes);
    }

    @Override
    public final void b(a_2 task) {
        onCompleted((FileDownloadBaseTask) task);
    }

    @Override
    public final void c(a_2 task, int soFarBytes, int totalBytes) {
        onPaused((FileDownloadBaseTask) task, soFarBytes, totalBytes);
    }

    @Override
    public final void a(a_2 task, Throwable e) {
        onError((FileDownloadBaseTask) task, e);
    }

    @Override
    public final void c(a_2 task) {
        onWarn((FileDownloadBaseTask) task);
    }
}
