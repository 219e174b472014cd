package com.baidu.translate.ocr.e;

import com.baidu.translate.ocr.OcrCallback;
import com.baidu.translate.ocr.c.OcrEngine;
import com.baidu.translate.ocr.d.PictureApi;
import com.baidu.translate.ocr.d.TaskResult;
import com.baidu.translate.ocr.entity.OcrResult;
import com.baidu.translate.ocr.entity.OcrResults;
import com.baidu.translate.ocr.f.RequestParams;
import com.baidu.translate.ocr.g.Strings;

/**
 * Engine over the picture API (PictureApi.baseUrl). Failures map to the same codes in both
 * forms: -1009 for a thrown error, -1010 for a non-2xx status.
 */
public final class DefaultEngine implements OcrEngine {

    @Override
    public OcrResult recognize(RequestParams requestParams) {
        TaskResult taskResult = PictureApi.sendPicture(requestParams);
        if (taskResult.isSuccess()) {
            return OcrResults.parse(taskResult.getBody());
        }
        if (taskResult.getError() != null) {
            return OcrResults.error(-1009, taskResult.getError().getMessage());
        }
        return OcrResults.error(-1010, String.format(Strings.getMessage(-1010), String.valueOf(taskResult.getStatusCode())));
    }

    @Override
    public void recognizeAsync(RequestParams requestParams, OcrCallback ocrCallback) {
        PictureApi.sendPictureAsync(requestParams, new ResultCallbackAdapter(this, ocrCallback));
    }
}
