/*
 * Sorting comparator that casts both arguments to ResultItem, so any other element type throws
 * ClassCastException; a negative result means the left item sorts first.
 */
package com.baidu.translate.ocr.b;

import java.util.Comparator;

public final class ResultComparator implements Comparator {
    public ErrorLogger parent;

    public ResultComparator(ErrorLogger parent) {
        this.parent = parent;
    }

    @Override
    public final int compare(Object left, Object right) {
        ResultItem resultItem = (ResultItem) left;
        ResultItem resultItem2 = (ResultItem) right;
        // Higher priority first; on a tie, pinned items come first.
        int i = resultItem2.priority - resultItem.priority;
        // Example: priorities 5 (left) and 3 (right) give 3 - 5 = -2, so the left item comes
        // first; equal priorities with only the right item pinned give 1.
        if (i == 0) {
            if (resultItem.pinned && resultItem2.pinned) {
                i = 0;
            } else if (resultItem.pinned) {
                i = -1;
            } else if (resultItem2.pinned) {
                i = 1;
            }
        }
        return i;
    }
}
