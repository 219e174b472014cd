/*
 * Shows the company desktop product range as a tabbed pager and offers shortcuts to related
 * screens. onCreate binds the layout, creates one ComponyInstanceFragment per tab title with
 * productType set to the tab index, and links the pager, its adapter and the tab strip. The
 * adapter reads the shared fragments list and the titles array. onStart posts the stored token and
 * user id to the company desktop endpoint and hands the reply to CompanyInstanceListCallback,
 * which receives this activity.
 */
package com.lorrinor.file.PrivateCloud.Activity;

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
import com.getbase.floatingactionbutton.FloatingActionButton;
import com.lzy.okgo.request.PostRequest;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;
import com.lorrinor.file.PrivateCloud.ItemFragment.ComponyInstanceFragment;
import com.lorrinor.file.User.activity.QuestionAnswerActivity;
import com.lorrinor.file.User.activity.WorkOrderActivity;

import app.main.core.desktop.handlers.CompanyDeskTopPageListener;
import app.desktop.handlers.CompanyDeskTopTabListener;
import app.desktop.handlers.CompanyInstanceListCallback;
import app.util.CommonUtils;
import common.helper.ActivityHelper;

import java.util.ArrayList;

public class ComponyDeskTopActivity extends AppCompatActivity {
    /**
     * The array length fixes the tab count: onCreate makes one fragment per title, and
     * getPageTitle indexes this array by the same position.
     */
    public static String[] tabTitles = {"共享型","计算型","通用型","GPU虚拟化型","GPU计算型"};
    /**
     * Filled once in onCreate; the adapter serves its items by position and uses its size as the
     * page count.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();
    @BindView(R.id.com_instance_tablayout)
    public SlidingTabLayout comInstanceTablayout;
    @BindView(R.id.com_instance_fragment_vp)
    public ViewPager comInstanceFragmentVp;
    @BindView(R.id.com_instance_user_instance_ls)
    public FloatingActionButton comInstanceUserInstanceLs;
    /**
     * Only hands back the prebuilt fragment for each position; it creates none itself.
     */
    private class FragmentAdapter extends FragmentPagerAdapter {


        public FragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        // page title
        @Override
        public CharSequence getPageTitle(int position) {
            // For example, position 3 gives the fourth title. The list and the array stay the same
            // length because both come from the loop in onCreate.
            return tabTitles[position];
        }

        // page fragment
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        // page count
        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    /**
     * These five ids match the five clickable views wired by the binding class. Each case opens
     * another screen through ActivityHelper, except the back icon, which finishes this activity.
     */
    @OnClick({R.id.com_instance_workorder_iv, R.id.com_instance_user_instance_ls,R.id.com_instance_desktop_desc_iv, R.id.com_instance_desktop_qa_iv, R.id.com_instance_back_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.com_instance_workorder_iv:
                ActivityHelper.openActivity(this,WorkOrderActivity.class);
                break;
            case R.id.com_instance_desktop_desc_iv:
                ActivityHelper.openActivity(this,InstanceExplainActivity.class);
                break;
            case R.id.com_instance_desktop_qa_iv:
                ActivityHelper.openActivity(this, QuestionAnswerActivity.class);
                break;
            case R.id.com_instance_back_iv:
                finish();
                break;
            case R.id.com_instance_user_instance_ls:
                ActivityHelper.openActivity(this,ComponyDesktopListActivity.class);
                break;

        }
    }
    public static ArrayList getFragments(ComponyDeskTopActivity componyDeskTopActivity){
        return componyDeskTopActivity.fragments;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come first, because the pager, tab layout and button fields stay null until
        // the layout is bound.
        ActivityHelper.bindLayout(this,R.layout.activity_compony_desk_top,this, this, true);
        for (int i=0;i<tabTitles.length;i++){
            ComponyInstanceFragment fragment = new ComponyInstanceFragment();
            // productType is the loop index, so the first fragment gets 0 and pairs with the first
            // title.
            fragment.productType = i;
            fragments.add(fragment);
        }
        comInstanceFragmentVp.setAdapter(new ComponyDeskTopActivity.FragmentAdapter(getSupportFragmentManager()));
        comInstanceFragmentVp.setCurrentItem(0);
        comInstanceTablayout.setOnTabSelectListener(new CompanyDeskTopTabListener(this));
        comInstanceFragmentVp.addOnPageChangeListener(new CompanyDeskTopPageListener(this));
        // Called after the adapter is set, so the tab strip can build its tabs from the adapter's
        // titles and count.
        comInstanceTablayout.setViewPager(comInstanceFragmentVp);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the list is requested again each time the activity comes back to
        // the foreground.
        String url= MyApplication.baseUrl+ MyApplication.companyDesktopPath;
        PostRequest postRequest=(PostRequest) new PostRequest<String>(url).params("token", CommonUtils.getStringSetting(MyApplication.appContext,"token"))
                .params("userID",CommonUtils.getStringSetting(MyApplication.appContext,"id"));
        postRequest.execute(new CompanyInstanceListCallback(this));

    }
}
