/*
 * Hosts the three group tabs, created, joined and messages, as fragments in a ViewPager with a
 * SlidingTabLayout. onCreate fills the fragment list in tab order so that index i pairs with
 * tabTitles[i], connects the pager adapter and both listeners, and then links the tab bar to the
 * pager. The back button finishes the activity.
 */
package com.lorrinor.file.CloudDisk.Activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.lorrinor.file.CloudDisk.ItemShowFragment.ShareCloudGroupAddShowFragment;
import com.lorrinor.file.CloudDisk.ItemShowFragment.ShareCloudGroupCreateShowFragment;
import com.lorrinor.file.CloudDisk.ItemShowFragment.ShareCloudGroupMessageShowFragment;
import com.lorrinor.file.R;

import app.cloud.listener.ShareGroupTabSelectListener;
import app.cloud.listener.TabPageChangeListener;

import common.helper.ActivityHelper;

import java.util.ArrayList;

public class ShareColudGroupSettingActivity extends AppCompatActivity {

    @BindView(R.id.share_cloud_group_setting_viewpager)
    public ViewPager fshareCloudGroupSettingViewpager;
    @BindView(R.id.share_cloud_group_setting_tablayout)
    public SlidingTabLayout shareCloudGroupSettingTablayout;
    public ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Titles are matched to fragments by index, so this array needs at least as many entries as
     * the fragment list.
     */
    public static final String[] tabTitles = new String[]{"已创建", "已加入", "消息"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.setupContentView(this,R.layout.activity_share_colud_group_setting,this,this,true);

        // The order of these additions sets the order of the tabs and must follow tabTitles.
        fragments.add(new ShareCloudGroupCreateShowFragment());
        fragments.add(new ShareCloudGroupAddShowFragment());
        fragments.add(new ShareCloudGroupMessageShowFragment());

        fshareCloudGroupSettingViewpager.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));
        // Tab selection and page changes each get a listener bound to this activity.
        shareCloudGroupSettingTablayout.setOnTabSelectListener(new ShareGroupTabSelectListener(this));
        fshareCloudGroupSettingViewpager.addOnPageChangeListener(new TabPageChangeListener(this));
        // 手动设置tab点击
        fshareCloudGroupSettingViewpager.setCurrentItem(0);
        shareCloudGroupSettingTablayout.setViewPager(fshareCloudGroupSettingViewpager);
    }

    @OnClick({R.id.share_cloud_group_setting_back, R.id.share_cloud_group_create})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.share_cloud_group_setting_back:
                finish();
                break;
            case R.id.share_cloud_group_setting_create_group:
                ActivityHelper.startActivity(this,CreateShareColudGroupActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Serves pages straight from the activity's fragments list; getCount follows the list's size,
     * and getPageTitle reads tabTitles at the same index.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {
        public TabPagerAdapter(FragmentManager fm) {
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
