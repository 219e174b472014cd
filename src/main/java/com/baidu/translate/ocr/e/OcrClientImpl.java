/*
 * Implements the OCR client. Each request checks its input, builds a SignedRequest with the image
 * and the from and to languages, signs it, and hands it to the engine from ClientRegistry, either
 * blocking or with a callback. The Bitmap overloads first save the bitmap to a timestamp-named
 * file in the cache directory and then reuse the File overloads. A failed check is reported as an
 * OcrResults error, either returned or passed to the callback, and the engine is not contacted.
 */
package com.baidu.translate.ocr.e;

import android.content.Context;
import android.graphics.Bitmap;

import com.baidu.translate.ocr.OcrCallback;
import com.baidu.translate.ocr.OcrClient;
import com.baidu.translate.ocr.c.ClientRegistry;
import com.baidu.translate.ocr.c.OcrEngine;
import com.baidu.translate.ocr.entity.OcrResult;
import com.baidu.translate.ocr.entity.OcrResults;
import com.baidu.translate.ocr.f.RequestParams;
import com.baidu.translate.ocr.g.FileChecks;

import java.io.File;

public final class OcrClientImpl extends OcrClient {
    public String appId;
    public File cacheDir;
    public OcrEngine engine;
    public String secret;

    public OcrClientImpl(String appId, String secret) {
        this.appId = appId;
        this.secret = secret;
        // OcrResults.appContext is dereferenced here, so it must be set before a client is built;
        // the external cache directory is preferred, with the internal one as fallback.
        Context context = OcrResults.appContext;
        File externalCacheDir = context.getExternalCacheDir();
        this.cacheDir = externalCacheDir != null ? externalCacheDir : context.getCacheDir();
        this.engine = ClientRegistry.getDefault();
    }

    @Override
    public final OcrResult getOcrResult(String from, String to, File file) {
        RequestParams signedRequest = new SignedRequest(this.appId, this.secret);
        if (this.engine == null) {
            return OcrResults.error(-1001);
        }
        // The checks run in a fixed order: a missing engine is reported before an invalid file,
        // and an invalid file before one that is too large.
        if (!FileChecks.isValid(file)) {
            return OcrResults.error(-1002);
        }
        if (FileChecks.isTooLarge(file)) {
            return OcrResults.error(-1004);
        }
        signedRequest.addFile("image", file, FileChecks.mimeTypeOf(file));
        signedRequest.addParam("from", from);
        signedRequest.addParam("to", to);
        // sign must run last, because it adds the salt, device and timestamp parameters and hashes
        // the image file added above.
        signedRequest.sign();
        return this.engine.recognize(signedRequest);
    }

    @Override
    public final void getOcrResult(String from, String to, File file, OcrCallback ocrCallback) {
        RequestParams signedRequest = new SignedRequest(this.appId, this.secret);
        if (this.engine == null) {
            OcrResults.error(-1001, ocrCallback);
        } else if (!FileChecks.isValid(file)) {
            OcrResults.error(-1002, ocrCallback);
        } else if (FileChecks.isTooLarge(file)) {
            OcrResults.error(-1004, ocrCallback);
        } else {
            signedRequest.addFile("image", file, FileChecks.mimeTypeOf(file));
            signedRequest.addParam("from", from);
            signedRequest.addParam("to", to);
            signedRequest.sign();
            this.engine.recognizeAsync(signedRequest, ocrCallback);
        }
    }

    @Override
    public final OcrResult getOcrResult(String from, String to, Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) {
            return OcrResults.error(-1003);
        }
        // The file name is the current time in milliseconds, so two bitmaps saved in the same
        // millisecond would share one file.
        File file = new File(this.cacheDir, String.valueOf(System.currentTimeMillis()));
        return !FileChecks.saveBitmap(bitmap, file) ? OcrResults.error(-1005) : getOcrResult(from, to, file);
    }

    @Override
    public final void getOcrResult(String from, String to, Bitmap bitmap, OcrCallback ocrCallback) {
        if (bitmap == null || bitmap.isRecycled()) {
            OcrResults.error(-1003, ocrCallback);
            return;
        }
        File file = new File(this.cacheDir, String.valueOf(System.currentTimeMillis()));
        if (FileChecks.saveBitmap(bitmap, file)) {
            getOcrResult(from, to, file, ocrCallback);
        } else {
            OcrResults.error(-1005, ocrCallback);
        }
    }
}
