/*
 * Shows two explanation pages in a ViewPager paired with a segmented tab bar. onCreate builds one
 * InstanceExplainFragment per title and stores each page's position in its explainIndex; the inner
 * adapter then serves the pages from the shared fragments list. The tab-select and page-change
 * listeners are both given this activity.
 */
package com.lorrinor.file.PrivateCloud.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SegmentTabLayout;
import com.lorrinor.file.PrivateCloud.ItemFragment.InstanceExplainFragment;
import com.lorrinor.file.R;

import common.helper.ActivityHelper;
import app.desktop.handlers.InstanceExplainTabListener;
import app.desktop.handlers.PageChangeListener;

import java.util.ArrayList;

public class InstanceExplainActivity extends AppCompatActivity {


    @BindView(R.id.instance_explain_tablayout)
    public SegmentTabLayout instanceExplainTablayout;
    @BindView(R.id.instance_explain_viewpager)
    public ViewPager instanceExplainViewpager;

    /**
     * Static so that the inner adapter and the tab bar share one title list; its length sets how
     * many fragments onCreate creates.
     */
    public static String[] titles = {"创建云电脑", "连接云电脑"};
    public ArrayList<Fragment> fragments = new ArrayList<Fragment>();

    // Page fragments of the given activity
    public static ArrayList getFragments(InstanceExplainActivity activity) {
        return activity.fragments;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.initLayout(this, R.layout.activity_instance_explain, this, this, true);
        // One pass per title yields indexes 0 and 1; a construction that fails is logged and that
        // page is left out.
        for (int i = 0; i < titles.length; i++) {
            try {
                InstanceExplainFragment fragment = new InstanceExplainFragment();
                fragment.explainIndex = i;
                fragments.add(fragment);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The adapter is set only after the list is filled, since getCount reads the list's size.
        instanceExplainViewpager.setAdapter(new InstanceExplainPagerAdapter(getSupportFragmentManager()));
        instanceExplainViewpager.setCurrentItem(0);
        instanceExplainTablayout.setOnTabSelectListener(new InstanceExplainTabListener(this));
        instanceExplainViewpager.addOnPageChangeListener(new PageChangeListener(this));
        instanceExplainTablayout.setTabData(titles);
    }

    @OnClick(R.id.instance_explain_back)
    public void onViewClicked() {
        finish();
    }

    private class InstanceExplainPagerAdapter extends FragmentPagerAdapter {
        public InstanceExplainPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Indexes titles directly, so titles match pages by position as long as every fragment
            // was added.
            return titles[position];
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
