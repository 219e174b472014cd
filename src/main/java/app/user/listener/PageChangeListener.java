package app.user.listener;

import androidx.viewpager.widget.ViewPager;

import com.lorrinor.file.User.activity.RecycleBinActivity;

/**
 * Keeps the tab strip in step with swipes of the pager. Tab taps move the pager the other way.
 */
public class PageChangeListener implements ViewPager.OnPageChangeListener {

    public final RecycleBinActivity activity;

    public PageChangeListener(RecycleBinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.userDeleteGradeTablayout.setCurrentTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
