/*
 * Raw Comparator over File objects: other element types fail the casts with ClassCastException,
 * and a path that is neither file nor directory sorts by name only.
 */
package app.cloud.listener;

import java.io.File;
import java.util.Comparator;

/**
 * 目录排在文件前面，同类按名称排序
 */
public class FileNameComparator implements Comparator {
    @Override
    public int compare(Object left, Object right) {
        File file1 = (File) left;
        File file2 = (File) right;

        if(file1.isDirectory() && file2.isFile())
            return -1;

        if(file1.isFile() && file2.isDirectory())
            return 1;

        return file1.getName().compareTo(file2.getName());
    }
}
