/*
 * Turns a tab selection in a FlycoTabLayout listener into a page change on the activity's
 * comInstanceFragmentVp.
 */
package app.desktop.handlers;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lorrinor.file.PrivateCloud.Activity.ComponyDeskTopActivity;

public class CompanyDeskTopTabListener implements OnTabSelectListener {

    public final ComponyDeskTopActivity activity;

    public CompanyDeskTopTabListener(ComponyDeskTopActivity target) {
        this.activity = target;
    }

    @Override
    public void onTabSelect(int position) {
        // The tab position is used directly as the page index, so tabs and pages must be in the
        // same order.
        activity.comInstanceFragmentVp.setCurrentItem(position);
    }

    /**
     * Reselecting the current tab has no effect.
     */
    @Override
    public void onTabReselect(int position) {

    }
}
