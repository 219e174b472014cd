package com.baidu.translate.ocr.g;

import android.graphics.Bitmap;

import com.baidu.translate.ocr.b.ErrorLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Checks on the image sent for translation, and saving a bitmap to a file to send it.
 */
public final class FileChecks {

    /** Largest image the service takes: 4 MB. */
    public static final long MAX_SIZE = 4L * 1024 * 1024;

    public static boolean isValid(File file) {
        return file != null && file.isFile() && file.length() > 0;
    }

    public static boolean isTooLarge(File file) {
        return file.length() > MAX_SIZE;
    }

    public static String mimeTypeOf(File file) {
        String name = file.getName().toLowerCase();
        if (name.endsWith(".png")) {
            return "image/png";
        } else if (name.endsWith(".bmp")) {
            return "image/bmp";
        } else if (name.endsWith(".webp")) {
            return "image/webp";
        }
        return "image/jpeg";
    }

    /** Saves as JPEG at quality 90; false when the file cannot be written. */
    public static boolean saveBitmap(Bitmap bitmap, File file) {
        FileOutputStream out = null;
        try {
            File dir = file.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            out = new FileOutputStream(file);
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            ErrorLogger.log(e);
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
