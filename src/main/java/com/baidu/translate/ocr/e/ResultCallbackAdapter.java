/*
 * Turns a finished TaskResult into a callback to the caller's OcrCallback. A successful body is
 * parsed and delivered, a transport exception becomes error -1009 with its message, and any other
 * failure becomes error -1010, whose message template is filled with the HTTP status.
 */
package com.baidu.translate.ocr.e;

import com.baidu.translate.ocr.OcrCallback;
import com.baidu.translate.ocr.d.TaskListener;
import com.baidu.translate.ocr.d.TaskResult;
import com.baidu.translate.ocr.entity.OcrResults;
import com.baidu.translate.ocr.g.Strings;

public final class ResultCallbackAdapter implements TaskListener {
    public OcrCallback callback;
    public DefaultEngine resultEngine;

    public ResultCallbackAdapter(DefaultEngine defaultEngine, OcrCallback ocrCallback) {
        this.resultEngine = defaultEngine;
        this.callback = ocrCallback;
    }

    @Override
    public final void onResult(TaskResult taskResult) {
        if (taskResult.isSuccess()) {
            OcrResults.deliver(OcrResults.parse(taskResult.getBody()), this.callback);
            return;
        }
        Throwable error = taskResult.getError();
        int statusCode = taskResult.getStatusCode();
        if (error != null) {
            OcrResults.error(-1009, error.getMessage(), this.callback);
        } else {
            // Example: a 500 status puts the string "500" into the template's placeholder.
            OcrResults.error(-1010, String.format(Strings.getMessage(-1010), String.valueOf(statusCode)), this.callback);
        }
    }
}
