/*
 * Stand-in for the SmartRefreshLayout 1.1 library: the pull-to-refresh callback.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Implementations override either onRefresh or its short name a; the layout calls a, which
 * forwards to onRefresh unless overridden.
 */
public interface OnRefreshListener {

    default void onRefresh(RefreshLayout refreshLayout) {
    }

    default void a(RefreshLayout refreshLayout) {
        onRefresh(refreshLayout);
    }
}
