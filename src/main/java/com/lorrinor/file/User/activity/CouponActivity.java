/*
 * Shows the user's coupons in three swipeable pages under a sliding tab strip, one
 * CouponItemFragment per title in tabTitles. onCreate builds the fragments and gives the pager an
 * adapter that serves them. It then registers tab and page listeners built with this activity and
 * links the tabs to the pager. The activity also publishes itself in the static instance field,
 * which CouponDetailActivity uses to close this screen.
 */
package com.lorrinor.file.User.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.lorrinor.file.R;
import com.lorrinor.file.User.Fragment.CouponItemFragment;

import app.user.listener.CouponPageChangeListener;
import app.user.listener.CouponTabSelectListener;

import e.b.a.a.a_2;

import java.util.ArrayList;

public class CouponActivity extends AppCompatActivity{

    @BindView(R.id.user_coupon_tablayout)
    public SlidingTabLayout userCouponTablayout;
    @BindView(R.id.user_coupon_viewpager)
    public ViewPager userCouponViewpager;
    /**
     * Tab order is also the fragment state: indexes 0, 1 and 2 become the state of the first,
     * second and third fragment.
     */
    public static String[] tabTitles = {"未使用","已使用","已过期"};
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public static CouponActivity instance = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        a_2.a(this, R.layout.activity_coupon, this, CouponActivity.this, true);
        // instance is assigned on every creation and never cleared in this class, so it points at
        // the most recently created CouponActivity.
        instance = this;
        //添加fragment
        for (int i = 0; i < tabTitles.length; i++) {
            // A fragment whose setup throws is skipped, which leaves fewer pages than titles.
            try {
                CouponItemFragment fragment = new CouponItemFragment();
                fragment.state = i;
                fragments.add(fragment);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //添加适配器
        userCouponViewpager.setAdapter(new CouponPagerAdapter(getSupportFragmentManager()));

        userCouponViewpager.setCurrentItem(0);

        userCouponTablayout.setOnTabSelectListener(new CouponTabSelectListener(this));

        userCouponViewpager.addOnPageChangeListener(new CouponPageChangeListener(this));

        // Linked last, once the pager has its adapter, so the tab strip can build its tabs from
        // the pager's pages.
        userCouponTablayout.setViewPager(userCouponViewpager);
    }

    @OnClick(R.id.user_coupon_back)
    public void onViewClicked() {
        finish();
    }

    private class CouponPagerAdapter extends FragmentPagerAdapter {

        public CouponPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
