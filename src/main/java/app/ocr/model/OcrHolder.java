/*
 * Holds one mutable OcrClient reference, which stays null until something assigns it.
 */
package app.ocr.model;

import com.baidu.translate.ocr.OcrClient;

public class OcrHolder {
    public OcrClient ocrClient;
}
