/*
 * Handles clicks on the tabs of a MySlidingTabLayout. It finds the clicked view's index in the tab
 * container and moves the view pager to that index if it is not already current. It then reports
 * either onTabSelect or onTabReselect to the layout's tab listener.
 */
package app.util;

import android.view.View;

import com.lorrinor.file.utils.MySlidingTabLayout;

public class TabClickListener implements View.OnClickListener {
    public final MySlidingTabLayout tabLayout;

    public TabClickListener(MySlidingTabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public void onClick(View v) {
        int position = MySlidingTabLayout.getTabContainer(tabLayout).indexOfChild(v);
        // An index of -1 means the view is not a child of the tab container, so the click is
        // ignored.
        if (position != -1) {
            if (MySlidingTabLayout.getViewPager(tabLayout).getCurrentItem() != position) {
                // When this flag is true, the page is set with smoothScroll false. Otherwise the
                // pager's one-argument setCurrentItem default applies.
                if (MySlidingTabLayout.isSmoothScrollEnabled(tabLayout)) {
                    MySlidingTabLayout.getViewPager(tabLayout).setCurrentItem(position, false);
                } else {
                    MySlidingTabLayout.getViewPager(tabLayout).setCurrentItem(position);
                }


                // The tab listener is fetched again on each use and may be null, in which case no
                // notification is sent.
                if (MySlidingTabLayout.getTabListener(tabLayout) != null) {
                    MySlidingTabLayout.getTabListener(tabLayout).onTabSelect(position);
                }
            } else {
                if (MySlidingTabLayout.getTabListener(tabLayout) != null) {
                    MySlidingTabLayout.getTabListener(tabLayout).onTabReselect(position);
                }
            }
        }
    }
}
