/*
 * Rejects any file whose name starts with a dot and accepts everything else, directories included.
 */
package app.util;

import java.io.File;
import java.io.FileFilter;

/**
 * 非隐藏文件过滤器
 */
public class NonHiddenFileFilter implements FileFilter {

    @Override
    public boolean accept(File file) {
        if(file.getName().startsWith(".")) {
            return false;
        }

        return true;
    }

}
