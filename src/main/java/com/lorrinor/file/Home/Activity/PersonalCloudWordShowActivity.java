/*
 * Shows the user's cloud documents in four tabs. onCreate fills fragments with DOCX, PPTX, XLSX
 * and TXT pages in the same order as tabTitles, and TabPagerAdapter reads both lists by index for
 * the ViewPager. The tab layout is then linked to that pager. The add button, once the storage
 * permissions are granted, opens SelectFileListActivity with type "word".
 */
package com.lorrinor.file.Home.Activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.lorrinor.file.Home.Fragment.PersonalDocxShowFragment;
import com.lorrinor.file.Home.Fragment.PersonalPptxShowFragment;
import com.lorrinor.file.Home.Fragment.PersonalTxtShowFragment;
import com.lorrinor.file.Home.Fragment.PersonalXlsxShowFragment;
import com.lorrinor.file.R;

import app.util.CommonUtils;

import e.n.a.e_2;

import java.util.ArrayList;

public class PersonalCloudWordShowActivity extends AppCompatActivity {
    @BindView(R.id.per_cl_word_show_common_tab_layout)
    public SlidingTabLayout perClWordShowCommonTabLayout;
    @BindView(R.id.per_cl_word_show_viewpager)
    public ViewPager perClWordShowViewpager;
    /**
     * Titles are matched to fragments by index, so this array must keep the same order and length
     * as the fragments added in onCreate. With a fifth fragment, getPageTitle(4) would index past
     * the end.
     */
    public static String[] tabTitles = new String[]{"DOCX", "PPTX", "XLSX", "TXT"};
    /**
     * Filled once in onCreate; TabPagerAdapter reads page count and pages straight from this list.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public RxPermissions permissions;

    //供外部访问页面列表的静态方法
    public static ArrayList getFragments(PersonalCloudWordShowActivity activity) {
        // Returns the live list without a copy, so callers see and can change the same pages the
        // adapter uses.
        return activity.fragments;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_cloud_word_show);//设置活动页面
        ButterKnife.bind(this);//加载活动制定页面中的控件对象
        e_2 statusBar = e_2.a(this);
        statusBar.a(true);
        statusBar.a();
        permissions = new RxPermissions(PersonalCloudWordShowActivity.this);
        // Adding order sets each page's position: DOCX at 0 up to TXT at 3, matching tabTitles.
        fragments.add(new PersonalDocxShowFragment());
        fragments.add(new PersonalPptxShowFragment());
        fragments.add(new PersonalXlsxShowFragment());
        fragments.add(new PersonalTxtShowFragment());
        // The adapter has to be on the pager before setViewPager, because the tab layout builds
        // its tabs from the pager's adapter.
        perClWordShowViewpager.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));
        perClWordShowCommonTabLayout.setViewPager(perClWordShowViewpager);
    }

    @OnClick({R.id.per_cl_word_show_back, R.id.word_show_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.per_cl_word_show_back://返回键被按下，则触发回退事件
                finish();
                break;
            case R.id.word_show_add://添加键被按下，则判断权限并打开文件选择页面
                // Both storage permissions are requested together; the granted flag in the lambda
                // decides between opening the file picker and showing the permission dialog.
                permissions.b(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).a(granted -> {
                    if (granted) {
                        Intent i = new Intent(PersonalCloudWordShowActivity.this, SelectFileListActivity.class);
                        // The "word" type tells SelectFileListActivity what kind of file to list.
                        i.putExtra("type", "word");
                        startActivity(i);
                    } else {
                        CommonUtils.showPermissionDialog(PersonalCloudWordShowActivity.this);
                    }
                });
                break;
        }
    }

    /**
     * Returns the fragment instances stored in the activity instead of creating them;
     * FragmentPagerAdapter calls getItem only for positions it has no fragment for yet.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {
        public TabPagerAdapter(FragmentManager fm) {
            super(fm);//调用父类构造函数
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // For example, position 2 returns "XLSX", which is the title for
            // PersonalXlsxShowFragment added third in onCreate.
            return tabTitles[position];//获取不同位置的标签栏信息
        }

        @Override
        public Fragment getItem(int i) {

            return fragments.get(i);//根据页面的位置返回指定位置的页面
        }

        @Override
        public int getCount() {
            return fragments.size();//获取fragments长度值
        }
    }
}
