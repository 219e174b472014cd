/*
 * Runnable that performs one blocking upload through HttpUploader and passes the TaskResult to its
 * listener. If the cancelled flag is already set when run starts, the task marks itself finished
 * and delivers nothing.
 */
package com.baidu.translate.ocr.d;

import com.baidu.translate.ocr.f.RequestParams;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TranslateTask implements Runnable {
    public RequestParams callback;
    public TaskListener listener;
    public String url;
    public HttpUploader http = new HttpUploader();
    public boolean finished = false;
    public volatile boolean abort = false;
    public final AtomicBoolean cancelled = new AtomicBoolean();

    public TranslateTask(String url, RequestParams requestParams, TaskListener taskListener) {
        this.url = url;
        this.callback = requestParams;
        this.listener = taskListener;
    }

    private synchronized void markFinished() {
        boolean aborted = this.abort;
        if (this.cancelled.get() && !this.finished) {
            this.finished = true;
        }
    }

    @Override
    public final void run() {
        boolean isCancelled = false;
        if (this.cancelled.get()) {
            isCancelled = true;
            markFinished();
        }
        if (isCancelled) {
            return;
        }
        // This runs on the executor's pool thread, so the listener is also called on that thread.
        TaskResult execute = this.http.execute(this.url, this.callback);
        TaskListener taskListener = this.listener;
        if (taskListener != null) {
            taskListener.onResult(execute);
            // Clearing the listener after delivery drops the reference, so this task cannot call
            // it a second time.
            this.listener = null;
        }
    }
}
