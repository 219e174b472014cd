package com.baidu.translate.ocr.g;

/**
 * Messages of the client-side error codes.
 */
public final class Strings {

    public static String getMessage(int code) {
        switch (code) {
            case -1001:
                return "翻译引擎未初始化";
            case -1002:
                return "图片文件无效";
            case -1003:
                return "图片无效";
            case -1004:
                return "图片文件过大";
            case -1005:
                return "图片保存失败";
            case -1006:
                return "翻译结果解析失败";
            case -1009:
                return "网络请求失败";
            case -1010:
                return "网络请求失败，状态码%s";
            default:
                return "未知错误";
        }
    }
}
