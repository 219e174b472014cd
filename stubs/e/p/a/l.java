package e.p.a;

/**
 * Stand-in for FileDownloader's listener (FileDownloadListener), under its shortened name. Every
 * method runs on the main thread. A task goes pending, started, connected, progress (as often as
 * its callbackProgressTimes allows), then completed or error; retry comes before each new attempt
 * and warn when the same download is already running.
 */
public abstract class l {

    /** Pending: the task is waiting to run. */
    public abstract void a(a_2 task, int soFarBytes, int totalBytes);

    /** Started. */
    public void a(a_2 task) {
    }

    /** Connected: the server answered; totalBytes is -1 when it gave no length. */
    public void a(a_2 task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
    }

    /** Progress. */
    public abstract void b(a_2 task, int soFarBytes, int totalBytes);

    /** Retry: the attempt failed and the task tries again (retryingTimes counts from 1). */
    public void a(a_2 task, Throwable ex, int retryingTimes, int soFarBytes) {
    }

    /** Completed: the file is at the task's path. */
    public abstract void b(a_2 task);

    /** Paused. */
    public abstract void c(a_2 task, int soFarBytes, int totalBytes);

    /** Error: the download failed for good. */
    public abstract void a(a_2 task, Throwable e);

    /** Warn: the same download is already running, so this start was dropped. */
    public abstract void c(a_2 task);
}
