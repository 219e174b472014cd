/*
 * Stand-in for the SmartRefreshLayout 1.1 library: builds the footer of every refresh layout.
 */
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshFooterCreator {
    RefreshFooter createRefreshFooter(Context context, RefreshLayout layout);
}
