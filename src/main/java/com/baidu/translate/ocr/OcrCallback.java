package com.baidu.translate.ocr;

import com.baidu.translate.ocr.entity.OcrResult;

/**
 * Receives the result of an asynchronous picture translation, on the main thread.
 */
public interface OcrCallback {
    void onOcrResult(OcrResult ocrResult);
}
