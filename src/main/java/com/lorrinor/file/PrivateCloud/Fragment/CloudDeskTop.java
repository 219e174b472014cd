/*
 * Fragment for the cloud desktop page. onCreateView binds its views, registers itself on the
 * default EventBus and sends two requests: the instance catalogue with type 0, and a second one
 * carrying the user's token and id. Each reply goes to a callback built with this fragment.
 * loadCategories, reached through loadCategoriesOf, turns the catalogue array into one
 * EconomicalDesktopFragment per category and wires up the pager and tabs. onResume checks login
 * each time the fragment shows: signed-in users trigger an instance query, and signed-out users
 * get the floating button hidden.
 */
package com.lorrinor.file.PrivateCloud.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.lzy.okgo.request.PostRequest;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;
import com.lorrinor.file.PrivateCloud.Activity.InstanceExplainActivity;
import com.lorrinor.file.PrivateCloud.Activity.InstanceMoreActivity;
import com.lorrinor.file.PrivateCloud.Activity.UserInstanceActivity;
import com.lorrinor.file.PrivateCloud.ItemFragment.EconomicalDesktopFragment;
import com.lorrinor.file.User.activity.QuestionAnswerActivity;
import com.lorrinor.file.User.activity.WorkOrderActivity;
import com.lorrinor.file.utils.MySlidingTabLayout;

import common.helper.ActivityHelper;
import app.ui.desktop.ApproveStatusCallback;
import app.ui.desktop.CloudDeskTopApproveClickListener;
import app.ui.desktop.CloudDeskTopLoginClickListener;
import app.ui.desktop.CloudDeskTopTabListener;
import app.ui.desktop.EmptyCloudDesktopCallback;
import app.ui.desktop.InstanceListCallback;
import app.ui.desktop.InstanceStateIconCallback;
import app.ui.desktop.PageChangeListener;
import app.dialog.InstanceNoticePopup;
import app.util.CommonUtils;
import app.cloud.event.SingleIntBox;
import app.cloud.popup.ClosablePopup;
import app.cloud.popup.ConfirmPopup;
import app.cloud.popup.LoadingPopup;

import e.n.a.e_2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CloudDeskTop extends Fragment {
    /**
     * Set by showInputPopup and replaced on each call; null before the first one.
     */
    public ConfirmPopup inputPopup;
    public ClosablePopup popup; // 登录弹窗
    public LoadingPopup waitPopup; // 等待弹窗
    /**
     * Holds the InstanceNoticePopup that getPayData shows for status 200, not a loading indicator.
     */
    public InstanceNoticePopup loadingPopup; // 支付成功的弹窗
    /**
     * Filled by loadCategories in category order; the pager adapter reads pages from this list.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * loadCategories reads exactly this many entries from the server array, pairing title i with
     * categories[i].
     */
    public static String[] categoryTitles = {"商务型", "娱乐型", "设计型"};

    public CloudDeskTop() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onCreateView. Without it, a second onCreateView would
        // register this fragment again, and the EventBus library throws on a duplicate register.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() { // 登录时查询用户的云电脑，未登录时隐藏粉球
        super.onResume();
        // Runs on every resume, so signing in elsewhere and coming back updates the button without
        // rebuilding the view.
        if (CommonUtils.isLogin()) { // 登录
            String url = MyApplication.baseUrl + MyApplication.userInstanceUrl;
            PostRequest<String> request = new PostRequest<>(url);

            request.params("token", CommonUtils.getPrefString(MyApplication.context, "token"))
                    .params("userID", CommonUtils.getPrefString(MyApplication.context, "id"))
                    .execute(new InstanceStateIconCallback(this));

        } else { // 不登录，隐藏粉球
            // Only the signed-out branch changes the button's visibility in this method.
            cloudDesktopActionsUserInstanceLs.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.desktop_tip_iv, R.id.types_of_cloud_desktop_tv, R.id.desktop_work_order_iv,
            R.id.more_cloud_desktop_iv, R.id.desktop_q_a_iv, R.id.cloud_desktop_actions_user_instance_ls})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.desktop_tip_iv: // 实例说明页面
                startActivity(new Intent(getActivity(), InstanceExplainActivity.class));
                break;
            case R.id.desktop_work_order_iv: // 工单按钮
                if (CommonUtils.isLogin()) {
                    startActivity(new Intent(getActivity(), WorkOrderActivity.class));
                } else {
                    showPopup();
                }
                break;
            case R.id.desktop_q_a_iv: // Q&A答疑解惑页面
                if (CommonUtils.isLogin()) {
                    startActivity(new Intent(getActivity(), QuestionAnswerActivity.class));
                } else {
                    showPopup();
                }
                break;
            case R.id.types_of_cloud_desktop_tv: // 开通云电脑
                if (CommonUtils.isLogin()) {
                    // A new loading popup is created on each tap and kept in waitPopup, where
                    // getWaitPopup exposes it to other classes.
                    waitPopup = new LoadingPopup(getActivity());
                    // Inflated only to give showAtLocation an anchor view.
                    View rootView = ActivityHelper.inflateLayout(CloudDeskTop.this, R.layout.fragment_desktop, null);
                    waitPopup.showAtLocation(rootView, Gravity.CENTER, 0, 0);

                    String serverUrl = MyApplication.baseUrl + MyApplication.approveStatusUrl;

                    PostRequest<String> request = new PostRequest<>(serverUrl);
                    // Sends the same token and id as the other requests, plus type 0, the same
                    // type value used for the catalogue in onCreateView.
                    request.params("token", CommonUtils.getPrefString(MyApplication.context, "token"))
                            .params("userID", CommonUtils.getPrefString(MyApplication.context, "id"))
                            .params("type", 0)
                            .execute(new ApproveStatusCallback(this));
                } else {
                    showPopup();
                }
                break;
            case R.id.more_cloud_desktop_iv: // 获得更多云电脑的 activity
                startActivity(new Intent(getActivity(), InstanceMoreActivity.class));
                break;
            case R.id.cloud_desktop_actions_user_instance_ls: // 点击粉球时显示的用户拥有的云电脑列表
                if (CommonUtils.isLogin()) { // 当已经登录
                    startActivity(new Intent(getActivity(), UserInstanceActivity.class));
                } else { // 弹窗
                    showPopup();
                }

                break;
        }
    }

    @BindView(R.id.tablayout)
    public MySlidingTabLayout tablayout;
    @BindView(R.id.cloud_desktop_fragment_vp2)
    public ViewPager cloudDesktopFragmentVp2;
    @BindView(R.id.cloud_desktop_actions_user_instance_ls)
    public FloatingActionButton cloudDesktopActionsUserInstanceLs;

    // 处理云电脑类型
    public final void loadCategories(JSONArray categories) {
        // The loop bound is the title count, not categories.length. Extra server entries are
        // ignored. A missing or non-object entry makes getJSONObject throw JSONException, which is
        // logged, and that category gets no page.
        for (int i = 0; i < categoryTitles.length; ++i) {
            try {
                JSONObject category = categories.getJSONObject(i);
                EconomicalDesktopFragment economicalDesktopFragment = new EconomicalDesktopFragment();
                // The JSON object is passed to the page fragment as it is, before the fragment is
                // shown.
                economicalDesktopFragment.productInfo = category;

                // Each page fragment is registered on EventBus as soon as it is created, before
                // the pager attaches it.
                EventBus.getDefault().register(economicalDesktopFragment);
                fragments.add(economicalDesktopFragment);
            } catch(JSONException e) {
                e.printStackTrace();
            }
        }

        // Uses the child fragment manager because these pages live inside this fragment rather
        // than directly in the activity.
        cloudDesktopFragmentVp2.setAdapter(new TabPagerAdapter(getChildFragmentManager())); // fragment of 商务型、娱乐型、设计型
        cloudDesktopFragmentVp2.setCurrentItem(0); // 先跳转到第一个
        tablayout.setOnTabSelectListener(new CloudDeskTopTabListener(this)); // 设置tab监听器
        cloudDesktopFragmentVp2.addOnPageChangeListener(new PageChangeListener(this)); // 设置页面切换监听器
        // Linked after the adapter is set, so the tab labels come from getPageTitle.
        tablayout.setViewPager(cloudDesktopFragmentVp2); // 关联
        // Index 1 is the second tab, which is 娱乐型 in the current title order.
        tablayout.showMsg(1, "热门"); // 第二个标签显示“热门”
        tablayout.setMsgMargin(1, 10.0F, 6.0F); // 设置第二个标签提示的位置
    }

    /**
     * Static accessors give classes outside the fragment its popups and its popup and category
     * operations; each popup getter returns null until that popup has been shown.
     */
    public static ConfirmPopup getInputPopup(CloudDeskTop fragment) { return fragment.inputPopup; }
    public static ClosablePopup getPopup(CloudDeskTop fragment) { return fragment.popup; }
    public static LoadingPopup getWaitPopup(CloudDeskTop fragment) { return fragment.waitPopup; }
    public static void loadCategoriesOf(CloudDeskTop fragment, JSONArray categories) { fragment.loadCategories(categories); }
    public static void showInputPopupOf(CloudDeskTop fragment, String title, String subtitle, String info, int status) { fragment.showInputPopup(title, subtitle, info, status); }

    public final void showPopup() {
        // The login prompt popup is rebuilt on every call and replaces the previous reference.
        popup = new ClosablePopup(getActivity(), new CloudDeskTopLoginClickListener(this));
        View rootView = ActivityHelper.inflateLayout(CloudDeskTop.this, R.layout.fragment_desktop, null);
        popup.showAtLocation(rootView, Gravity.CENTER, 0, 0);
    }

    // 接收支付结果，200为成功
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPayData(SingleIntBox statusCode) {
        // The subscription delivers this on the main thread, so the popup can be created and shown
        // here; any status other than 200 is ignored.
        if (statusCode.value == 200) { // 支付成功
            loadingPopup = new InstanceNoticePopup(getActivity()); // 支付成功的弹窗
            View rootView = ActivityHelper.inflateLayout(CloudDeskTop.this, R.layout.fragment_desktop, null);
            loadingPopup.showAtLocation(rootView, Gravity.CENTER, 0, 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_desktop, container, false);
        ButterKnife.bind(this, view);

        e_2 bar = e_2.a(this);
        bar.a(true);
        bar.a();

        // Registered once for each created view; onDestroyView removes the registration.
        EventBus.getDefault().register(CloudDeskTop.this);

        String serverUrl = MyApplication.baseUrl + MyApplication.instanceListUrl;

        PostRequest<String> request = new PostRequest<>(serverUrl);
        // The catalogue request carries no token, so it is sent whether or not the user is signed
        // in.
        request.params("type", 0).execute(new InstanceListCallback(this));

        String emptyCloudDesktopServerUrl = MyApplication.baseUrl + MyApplication.emptyDesktopUrl;

        PostRequest<String> emptyCloudDesktopPostRequest = new PostRequest<>(emptyCloudDesktopServerUrl);
        // Unlike the catalogue request, this one sends the saved token and user id.
        emptyCloudDesktopPostRequest.params("token", CommonUtils.getPrefString(MyApplication.context, "token"))
                .params("userID", CommonUtils.getPrefString(MyApplication.context, "id"))
                .execute(new EmptyCloudDesktopCallback(this));

        return view;
    }

    // 用于显示tab
    private class TabPagerAdapter extends FragmentPagerAdapter {
        /**
         * Serves the page fragments and their titles to the ViewPager and, through it, to the tab
         * layout.
         */
        public TabPagerAdapter(FragmentManager fragmentManager){
            super(fragmentManager);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return categoryTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            // Returns stored instances instead of new ones, so the pages shown are the fragments
            // registered on EventBus.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // The page count follows the fragments actually created, which can be fewer than three
            // when some category entries fail to parse.
            return fragments.size();
        }
    }

    // 显示带三段文字的确认弹窗
    public final void showInputPopup(String title, String subtitle, String info, int status) {
        // status is not shown in the popup; it is passed only to CloudDeskTopApproveClickListener
        // together with this fragment.
        inputPopup = new ConfirmPopup(getActivity(), title, subtitle, info, new CloudDeskTopApproveClickListener(this, status));
        View rootView = ActivityHelper.inflateLayout(CloudDeskTop.this, R.layout.fragment_desktop, null);
        inputPopup.showAtLocation(rootView, Gravity.CENTER, 0, 0);
    }

}
