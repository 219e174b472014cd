package com.baidu.translate.ocr.d;

/**
 * Outcome of one HTTP upload: the status code, the body of a 2xx reply, or the error thrown.
 */
public final class TaskResult {

    public int statusCode;
    public String body;
    public Throwable error;

    public static boolean isSuccessCode(int statusCode) {
        return statusCode >= 200 && statusCode < 300;
    }

    public boolean isSuccess() {
        return error == null && isSuccessCode(statusCode);
    }

    public String getBody() {
        return body;
    }

    public Throwable getError() {
        return error;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
