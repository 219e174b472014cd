package app.desktop.handlers;

import androidx.viewpager.widget.ViewPager;

import com.lorrinor.file.PrivateCloud.Activity.InstanceMoreActivity;

/**
 * Keeps the tab strip in step with swipes of the pager. Tab taps move the pager the other way.
 */
public class PageChangeListener2 implements ViewPager.OnPageChangeListener {

    public final InstanceMoreActivity activity;

    public PageChangeListener2(InstanceMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.instanceMoreTablayout.setCurrentTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
