package com.baidu.translate.ocr;

import android.graphics.Bitmap;

import com.baidu.translate.ocr.e.OcrClientImpl;
import com.baidu.translate.ocr.entity.OcrResult;

import java.io.File;

/**
 * Picture translation client: recognises the text of an image in language "from" and translates
 * it to language "to". The synchronous calls block on the network; the callback calls do not.
 */
public abstract class OcrClient {

    /** OcrResults.appContext must be set before the first client is made. */
    public static OcrClient getClient(String appId, String secret) {
        return new OcrClientImpl(appId, secret);
    }

    public abstract OcrResult getOcrResult(String from, String to, File file);

    public abstract void getOcrResult(String from, String to, File file, OcrCallback ocrCallback);

    public abstract OcrResult getOcrResult(String from, String to, Bitmap bitmap);

    public abstract void getOcrResult(String from, String to, Bitmap bitmap, OcrCallback ocrCallback);
}
