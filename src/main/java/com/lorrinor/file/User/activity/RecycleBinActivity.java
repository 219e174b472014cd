/*
 * Hosts two recycle-bin tabs, personal cloud and shared cloud, in a ViewPager linked to a
 * SlidingTabLayout. onCreate refills the static fragments list and gives the pager a
 * TabPagerAdapter that reads that list and tabTitles by position. It then attaches tab-select and
 * page-change listeners and links the tab layout to the pager. The back button finishes the
 * activity.
 */
package com.lorrinor.file.User.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.lorrinor.file.R;
import com.lorrinor.file.User.Fragment.PersonalColudRecycleFragment;
import com.lorrinor.file.User.Fragment.ShareCloudGroupRecycleFragment;

import common.helper.ActivityHelper;
import app.user.listener.PageChangeListener;
import app.user.listener.RecycleBinTabSelectListener;

import java.util.ArrayList;

public class RecycleBinActivity extends AppCompatActivity {

    @BindView(R.id.user_delete_grade_tablayout)
    public SlidingTabLayout userDeleteGradeTablayout;
    @BindView(R.id.user_delete_grade_viewpager)
    public ViewPager userDeleteGradeViewpager;



    /**
     * Indexed by the same position as fragments. Both must keep the same length and order, or
     * getPageTitle goes out of bounds.
     */
    public static String[] tabTitles = {
            "个人云",
            "共享云"};

    /**
     * Static, so every instance of this activity shares it; each onCreate clears it and adds two
     * fresh fragments.
     */
    public static ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityHelper.initLayout(this, 2131492917, this, this, true);

        // Clearing first keeps the size at two. Without it, a recreated activity would append more
        // fragments and getCount would exceed the length of tabTitles.
        fragments.clear();
        fragments.add(new PersonalColudRecycleFragment());
        fragments.add(new ShareCloudGroupRecycleFragment());

        userDeleteGradeViewpager.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));

        userDeleteGradeTablayout.setOnTabSelectListener(new RecycleBinTabSelectListener(this));
        userDeleteGradeViewpager.addOnPageChangeListener(new PageChangeListener(this));

        userDeleteGradeViewpager.setCurrentItem(0);
        // Runs after setAdapter because the tab layout builds its tabs from the pager's adapter.
        userDeleteGradeTablayout.setViewPager(userDeleteGradeViewpager);
    }

    @OnClick(R.id.user_delete_grade_back)
    public void onViewClicked() {
        finish();
    }

    private class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The count comes from fragments and the titles from tabTitles. With two fragments,
            // positions 0 and 1 map to the two titles.
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance held in the static list rather than creating a new one on each
            // call.
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }
}
