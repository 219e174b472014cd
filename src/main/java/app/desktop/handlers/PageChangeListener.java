package app.desktop.handlers;

import androidx.viewpager.widget.ViewPager;

import com.lorrinor.file.PrivateCloud.Activity.InstanceExplainActivity;

/**
 * Keeps the tab strip in step with swipes of the pager. Tab taps move the pager the other way.
 */
public class PageChangeListener implements ViewPager.OnPageChangeListener {

    public final InstanceExplainActivity activity;

    public PageChangeListener(InstanceExplainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.instanceExplainTablayout.setCurrentTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
