/*
 * Posts a request to the picture endpoint under a shared base URL. It can block through
 * HttpUploader, or it can run on a background thread through TaskExecutor, which later passes the
 * TaskResult to the listener.
 */
package com.baidu.translate.ocr.d;

import com.baidu.translate.ocr.f.RequestParams;

import common.helper.ActivityHelper;

public final class PictureApi {
    public static String baseUrl = "https://fanyi-api.baidu.com/";
    public static HttpUploader http = new HttpUploader();
    public static TaskExecutor taskExecutor = new TaskExecutor();

    public static TaskResult sendPicture(RequestParams requestParams) {
        return http.execute(baseUrl + "api/trans/sdk/picture", requestParams);
    }

    public static void sendPictureAsync(RequestParams requestParams, TaskListener taskListener) {
        taskExecutor.submit(ActivityHelper.buildUrl(new StringBuilder(), baseUrl, "api/trans/sdk/picture"), requestParams, taskListener);
    }
}
