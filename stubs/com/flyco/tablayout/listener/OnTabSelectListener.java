/*
 * Stand-in for the FlycoTabLayout library: the tab selection callback.
 */
package com.flyco.tablayout.listener;

/**
 * Implementations override either onTabSelect/onTabReselect or their short names b/a; the tab
 * layouts call onTabSelect and onTabReselect, which forward to b and a unless overridden.
 */
public interface OnTabSelectListener {

    default void onTabSelect(int position) {
        b(position);
    }

    default void onTabReselect(int position) {
        a(position);
    }

    default void b(int position) {
    }

    default void a(int position) {
    }
}
