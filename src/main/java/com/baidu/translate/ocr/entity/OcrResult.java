package com.baidu.translate.ocr.entity;

/**
 * One picture translation: the recognised text (sumSrc) and its translation (sumDst). A failed
 * call has a non-zero error and its message, and null texts.
 */
public class OcrResult {

    public int error;
    public String errorMsg;
    public String from;
    public String to;
    public String sumSrc;
    public String sumDst;

    public int getError() {
        return error;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getSumSrc() {
        return sumSrc;
    }

    public String getSumDst() {
        return sumDst;
    }
}
