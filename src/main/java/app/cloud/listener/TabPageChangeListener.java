package app.cloud.listener;

import androidx.viewpager.widget.ViewPager;

import com.lorrinor.file.CloudDisk.Activity.ShareColudGroupSettingActivity;

/**
 * Keeps the tab strip in step with swipes of the pager. Tab taps move the pager the other way.
 */
public class TabPageChangeListener implements ViewPager.OnPageChangeListener {

    public final ShareColudGroupSettingActivity activity;

    public TabPageChangeListener(ShareColudGroupSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.shareCloudGroupSettingTablayout.setCurrentTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
