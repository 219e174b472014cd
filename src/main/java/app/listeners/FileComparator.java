/*
 * Sorts File objects with directories ahead of plain files, then by case-sensitive name order;
 * e.g. directory "b" precedes file "a", and "B" precedes "a".
 */
package app.listeners;

import java.io.File;
import java.util.Comparator;

public class FileComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        // 先进行实体类型转换
        File file1 = (File) o1;
        File file2 = (File) o2;
        if (file1.isDirectory() && file2.isFile()) {
            return -1;
        } else if (file1.isFile() && file2.isDirectory()) {
            return 1;
        }
        else {
            // Two directories, two files, or paths that are neither all fall through to this name
            // comparison.
            return file1.getName().compareTo(file2.getName());
        }
    }
}
