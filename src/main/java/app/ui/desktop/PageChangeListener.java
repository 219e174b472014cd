package app.ui.desktop;

import androidx.viewpager.widget.ViewPager;

import com.lorrinor.file.PrivateCloud.Fragment.CloudDeskTop;

/**
 * Keeps the tab strip in step with swipes of the pager. Tab taps move the pager the other way.
 */
public class PageChangeListener implements ViewPager.OnPageChangeListener {

    public final CloudDeskTop fragment;

    public PageChangeListener(CloudDeskTop fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        fragment.tablayout.setCurrentTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
