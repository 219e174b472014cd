package com.baidu.translate.ocr.c;

import com.baidu.translate.ocr.OcrCallback;
import com.baidu.translate.ocr.entity.OcrResult;
import com.baidu.translate.ocr.f.RequestParams;

/**
 * Sends a signed picture request and turns the reply into an OcrResult.
 */
public interface OcrEngine {

    OcrResult recognize(RequestParams requestParams);

    void recognizeAsync(RequestParams requestParams, OcrCallback ocrCallback);
}
