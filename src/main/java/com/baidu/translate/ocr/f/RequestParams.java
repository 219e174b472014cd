package com.baidu.translate.ocr.f;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Text and file fields of a picture request, in the order they were added. Subclasses add the
 * signature fields in sign().
 */
public abstract class RequestParams {

    public Map<String, FilePart> files = new LinkedHashMap<>();
    public Map<String, String> params = new LinkedHashMap<>();

    public void addParam(String name, String value) {
        params.put(name, value);
    }

    public void addFile(String name, File file, String mimeType) {
        files.put(name, new FilePart(file, file.getName(), mimeType));
    }

    public Map<String, FilePart> fileParams() {
        return files;
    }

    public Map<String, String> textParams() {
        return params;
    }

    public abstract void sign();

    public abstract String getMacAddress();
}
