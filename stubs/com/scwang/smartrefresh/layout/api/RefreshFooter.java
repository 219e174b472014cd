/*
 * Stand-in for the SmartRefreshLayout 1.1 library: the refresh footer type.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {
}
