package app.user.listener;

import androidx.viewpager.widget.ViewPager;

import com.lorrinor.file.User.activity.CouponActivity;

/**
 * Keeps the tab strip in step with swipes of the pager. Tab taps move the pager the other way.
 */
public class CouponPageChangeListener implements ViewPager.OnPageChangeListener {

    public final CouponActivity activity;

    public CouponPageChangeListener(CouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.userCouponTablayout.setCurrentTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
