package app.main.core.desktop.handlers;

import androidx.viewpager.widget.ViewPager;

import com.lorrinor.file.PrivateCloud.Activity.ComponyDeskTopActivity;

/**
 * Keeps the tab strip in step with swipes of the pager. Tab taps move the pager the other way.
 */
public class CompanyDeskTopPageListener implements ViewPager.OnPageChangeListener {

    public final ComponyDeskTopActivity activity;

    public CompanyDeskTopPageListener(ComponyDeskTopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.comInstanceTablayout.setCurrentTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
