package com.baidu.translate.ocr.f;

import java.io.File;

/**
 * A file field of a multipart request.
 */
public class FilePart {

    public File file;
    public String fileName;
    public String mimeType;

    public FilePart(File file, String fileName, String mimeType) {
        this.file = file;
        this.fileName = fileName;
        this.mimeType = mimeType;
    }

    public File getFile() {
        return file;
    }

    public String getFileName() {
        return fileName;
    }

    public String getMimeType() {
        return mimeType;
    }
}
