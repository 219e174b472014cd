package com.baidu.translate.ocr.b;

import android.util.Log;

/**
 * Logs errors of the picture translation client.
 */
public final class ErrorLogger {

    public static void log(Throwable t) {
        Log.e("OcrClient", String.valueOf(t.getMessage()), t);
    }
}
