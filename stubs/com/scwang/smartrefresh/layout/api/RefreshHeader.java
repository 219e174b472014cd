/*
 * Stand-in for the SmartRefreshLayout 1.1 library: the refresh header type.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends RefreshInternal {
}
