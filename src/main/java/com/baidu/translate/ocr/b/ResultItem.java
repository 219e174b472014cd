/*
 * Mutable record pairing an application's ApplicationInfo with a sort priority, a pinned flag that
 * breaks priority ties, and a checked flag.
 */
package com.baidu.translate.ocr.b;

import android.content.pm.ApplicationInfo;

public class ResultItem {
    public ApplicationInfo appInfo;
    public int priority = 0;
    public boolean checked = false;
    public boolean pinned = false;

    public ResultItem() {
    }

    public ResultItem(byte ignored) {
        this();
    }
}
