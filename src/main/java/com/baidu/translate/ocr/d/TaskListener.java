package com.baidu.translate.ocr.d;

/**
 * Gets the outcome of one upload task, on the task's pool thread.
 */
public interface TaskListener {
    void onResult(TaskResult taskResult);
}
