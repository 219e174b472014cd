/*
 * Wraps each request in a TranslateTask and runs it on a cached thread pool. The pool is created
 * on the first submit and reused for later calls.
 */
package com.baidu.translate.ocr.d;

import com.baidu.translate.ocr.f.RequestParams;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskExecutor {
    public ExecutorService executor;

    public final void submit(String url, RequestParams requestParams, TaskListener taskListener) {
        TranslateTask translateTask = new TranslateTask(url, requestParams, taskListener);
        if (this.executor == null) {
            this.executor = Executors.newCachedThreadPool();
        }
        this.executor.submit(translateTask);
    }
}
