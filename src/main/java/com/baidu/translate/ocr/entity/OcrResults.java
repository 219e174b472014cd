package com.baidu.translate.ocr.entity;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.translate.ocr.OcrCallback;
import com.baidu.translate.ocr.b.ErrorLogger;
import com.baidu.translate.ocr.g.Strings;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds OcrResult values from the server reply or from an error code, and hands them to the
 * callback on the main thread.
 */
public final class OcrResults {

    /** Application context; set by the application before any client is made. */
    public static Context appContext;

    public static Handler mainHandler;

    public static OcrResult error(int code) {
        return error(code, Strings.getMessage(code));
    }

    public static OcrResult error(int code, String message) {
        OcrResult result = new OcrResult();
        result.error = code;
        result.errorMsg = message;
        return result;
    }

    public static void error(int code, OcrCallback callback) {
        deliver(error(code), callback);
    }

    public static void error(int code, String message, OcrCallback callback) {
        deliver(error(code, message), callback);
    }

    /**
     * Reply: {"error_code":"0","error_msg":"success","data":{"from","to","sumSrc","sumDst"}}. A
     * reply that is not JSON gives error -1006.
     */
    public static OcrResult parse(String body) {
        try {
            JSONObject json = new JSONObject(body);
            int code = json.optInt("error_code", 0);
            if (code != 0) {
                return error(code, json.optString("error_msg"));
            }
            JSONObject data = json.getJSONObject("data");
            OcrResult result = new OcrResult();
            result.errorMsg = json.optString("error_msg");
            result.from = data.optString("from");
            result.to = data.optString("to");
            result.sumSrc = data.optString("sumSrc");
            result.sumDst = data.optString("sumDst");
            return result;
        } catch (JSONException e) {
            ErrorLogger.log(e);
            return error(-1006);
        }
    }

    /** Runs the callback on the main thread; a null callback is ignored. */
    public static void deliver(final OcrResult result, final OcrCallback callback) {
        if (callback == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            callback.onOcrResult(result);
            return;
        }
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onOcrResult(result);
            }
        });
    }
}
