/*
 * Stand-in for the SmartRefreshLayout 1.1 library: the refresh layout as its callbacks see it.
 */
package com.scwang.smartrefresh.layout.api;

/**
 * The layout a header creator and a refresh listener are given.
 */
public interface RefreshLayout {

    /**
     * Sets the header and footer colours from colour resources: background, then text.
     */
    RefreshLayout a(int primaryColorId, int accentColorId);
}
