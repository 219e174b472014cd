/*
 * Shows a tabbed screen of five instance categories, one page per category, with header icons for
 * work orders, an explanation page, Q&A and going back. onCreate sets up the content view, builds
 * one InstanceMoreFragment per title with a 1-based type number, and registers each one on the
 * default EventBus. It then gives the list to a pager adapter that both the ViewPager and the
 * SlidingTabLayout read. Tab selections and page changes go to listener objects built with this
 * activity. Work order and Q&A clicks first check login, and show a closable popup when signed
 * out.
 */
package com.lorrinor.file.PrivateCloud.Activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.lorrinor.file.R;
import com.lorrinor.file.PrivateCloud.ItemFragment.InstanceMoreFragment;
import com.lorrinor.file.User.activity.QuestionAnswerActivity;
import com.lorrinor.file.User.activity.WorkOrderActivity;

import common.helper.ActivityHelper;
import app.desktop.handlers.InstanceMoreTabListener;
import app.desktop.handlers.LogoutClickListener;
import app.desktop.handlers.PageChangeListener2;
import app.util.CommonUtils;
import app.cloud.popup.ClosablePopup;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public class InstanceMoreActivity extends AppCompatActivity {
    /**
     * The order matters: index i is both the tab position and the source of the fragment's type
     * number i + 1, so reordering titles changes which type each tab shows.
     */
    public static String[] tabTitles = {"共享型", "计算型", "通用型", "GPU虚拟化型", "GPU计算型"};
    /**
     * Filled in onCreate in title order; the adapter reads pages by position from this list, so
     * its size is the page count.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public ClosablePopup morePopup; // 未登录时显示的弹窗

    /**
     * Static accessor so classes outside this activity can reach the popup; it returns null until
     * showMorePopup has run once.
     */
    public static ClosablePopup getMorePopup(InstanceMoreActivity activity) { return activity.morePopup; }

    public InstanceMoreActivity() {
    }

    public final void showMorePopup() {
        // A new popup is built on every call and replaces the previous reference; the
        // LogoutClickListener is given this activity.
        morePopup = new ClosablePopup(InstanceMoreActivity.this, new LogoutClickListener(this));
        // A fresh copy of the layout is inflated only as the anchor view that showAtLocation
        // needs; it is never attached to the window.
        View rootView = LayoutInflater.from(InstanceMoreActivity.this).inflate(R.layout.activity_instance_more, null);
        morePopup.showAtLocation(rootView, Gravity.CENTER, 0, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tab layout and pager fields are used right after this call, so they must already be
        // set by the time it returns.
        ActivityHelper.initContentView(InstanceMoreActivity.this, R.layout.activity_instance_more, InstanceMoreActivity.this, InstanceMoreActivity.this, true);
        for (int i = 0; i < tabTitles.length; ++i){
            InstanceMoreFragment fragment = new InstanceMoreFragment();
            // For example, the third title, index 2, gets instanceType 3.
            fragment.instanceType = i + 1; // int 1 ~ 5 传进去
            EventBus.getDefault().register(fragment);
            fragments.add(fragment);
        }
        // The adapter is created after the loop, so getCount already returns five.
        instanceMoreFragmentVp.setAdapter(new InstanceMoreActivity.TabPagerAdapter(getSupportFragmentManager()));
        instanceMoreFragmentVp.setCurrentItem(0); // 先跳转到第一个
        instanceMoreTablayout.setOnTabSelectListener(new InstanceMoreTabListener(this));
        instanceMoreFragmentVp.addOnPageChangeListener(new PageChangeListener2(this));
        // Linked after setAdapter so the tab strip can take its labels from the adapter's
        // getPageTitle.
        instanceMoreTablayout.setViewPager(instanceMoreFragmentVp);
    }

    /**
     * Only work order and Q&A are gated by login; the explanation page and back need no login.
     */
    @OnClick({R.id.instance_more_work_order_iv, R.id.instance_more_desktop_tip_iv, R.id.instance_more_desktop_q_a_iv, R.id.instance_more_back_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.instance_more_back_iv:
                finish();
                break;
            case R.id.instance_more_work_order_iv:
                if (CommonUtils.isLogin()) { // 把已登录和未登录分开
                    ActivityHelper.openActivity(InstanceMoreActivity.this, WorkOrderActivity.class);
                } else { // 没登录的情况要弹窗
                    showMorePopup();
                }
                break;
            case R.id.instance_more_desktop_tip_iv:
                ActivityHelper.openActivity(InstanceMoreActivity.this, InstanceExplainActivity.class);
                break;
            case R.id.instance_more_desktop_q_a_iv:
                if (CommonUtils.isLogin()) { // 把已登录和未登录分开
                    ActivityHelper.openActivity(InstanceMoreActivity.this, QuestionAnswerActivity.class);
                } else { // 没登录的情况要弹窗
                    showMorePopup();
                }

                break;
        }
    }

    @BindView(R.id.instance_more_tablayout)
    public SlidingTabLayout instanceMoreTablayout;
    @BindView(R.id.instance_more_fragment_vp)
    public ViewPager instanceMoreFragmentVp;

    /**
     * getItem returns the stored instances instead of new ones, so the pages shown are the same
     * fragments registered on EventBus.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {
        public TabPagerAdapter(FragmentManager fragmentManager){
            super(fragmentManager);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Indexes the static titles; here the page count equals the title count, so every
            // position the pager asks for is in range.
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
