/*
 * Lazily creates a DefaultEngine, stores it under the key "default" in a shared static map, and
 * returns the stored entry on later calls.
 */
package com.baidu.translate.ocr.c;

import com.baidu.translate.ocr.e.DefaultEngine;

import java.util.HashMap;
import java.util.Map;

public final class ClientRegistry {
    public static Map clients = new HashMap();

    public static OcrEngine getDefault() {
        OcrEngine ocrEngine = (OcrEngine) clients.get("default");
        if (ocrEngine == null) {
            DefaultEngine defaultEngine = new DefaultEngine();
            clients.put("default", defaultEngine);
            return defaultEngine;
        }
        return ocrEngine;
    }
}
