/*
 * Shows the user's profile page. On creation and on each resume, it fills in the avatar, nickname,
 * membership level and disk-membership expiry from stored settings. It then sends POST requests
 * for balance, coupon count, instance count and membership dates, and each request's callback
 * receives this fragment. Taps on the bound rows open the matching activity when the user is
 * logged in, or a login prompt otherwise; one row opens an order popup, and submitVipOrder turns
 * that popup's chosen service and pay type into an Alipay or WeChat order request. EventBus
 * events, delivered on the main thread, trigger re-fetches or an avatar reset, so views are bound
 * before the fragment registers on the bus.
 */
package com.lorrinor.file.User.Fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.request.PostRequest;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.lorrinor.file.CloudDisk.Activity.RecordActivity;
import com.lorrinor.file.CloudDisk.Activity.ShareColudGroupSettingActivity;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.PrivateCloud.Activity.UserInstanceActivity;
import com.lorrinor.file.R;
import com.lorrinor.file.User.activity.AccountMoneyActivity;
import com.lorrinor.file.User.activity.CouponActivity;
import com.lorrinor.file.User.activity.RechargeRecordActivity;
import com.lorrinor.file.User.activity.RecycleBinActivity;
import com.lorrinor.file.User.activity.SystemSettingActivity;
import com.lorrinor.file.User.activity.UpgradeSpaceActivity;
import com.lorrinor.file.User.activity.UserInfoActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import app.cloud.popup.ClosablePopup;
import app.cloud.popup.LoadingPopup;
import app.cloud.listener2.DismissAndReloadCallback;
import app.cloud.listener2.AlipayOrderCallback;
import app.cloud.listener2.OpenLoginClickListener;
import app.cloud.listener2.PayResultHandler;
import app.cloud.listener2.SubmitOrderClickListener;
import app.cloud.listener2.UserAccountMoneyCallback;
import app.cloud.listener2.UserCouponCountCallback;
import app.cloud.listener2.UserInstanceCountCallback;
import app.cloud.listener2.VipDateCallback;
import app.cloud.listener2.WechatPayCallback;
import app.popup2.OrderPopup;
import app.util.CommonUtils;
import app.cloud.event.EmptyMarker;
import app.cloud.event.IntHolder;
import app.cloud.event.SingleIntBox;

import e.n.a.e_2;

import es.dmoral.toasty.Toasty;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class UserFragment extends Fragment {

    /**
     * The views below are injected by UserFragment_ViewBinding when ButterKnife.bind runs in
     * onCreateView. They are null before that, so nothing may touch them earlier.
     */
    @BindView(R.id.user_photo_riv)
    public CircleImageView userPhotoRiv;
    @BindView(R.id.user_name)
    public TextView userName;
    @BindView(R.id.user_lev_iv)
    public ImageView userLevIv;
    @BindView(R.id.user_lev_tv)
    public TextView userLevTv;
    @BindView(R.id.user_name_vip_ll)
    public LinearLayout userNameVipLl;
    @BindView(R.id.user_login_tip)
    public TextView userLoginTip;
    @BindView(R.id.user_vip_level_ll)
    public LinearLayout userVipLevelLl;
    @BindView(R.id.user_account_money_tv)
    public TextView userAccountMoneyTv;
    @BindView(R.id.user_coupon_count_tv)
    public TextView userCouponCountTv;
    @BindView(R.id.user_instance_count_tv)
    public TextView userInstanceCountTv;
    @BindView(R.id.user_acloudvip_date_tv)
    public TextView userAcloudvipDateTv;
    @BindView(R.id.user_diskvip_date_tv)
    public TextView userDiskvipDateTv;
    /**
     * A new popup is built on every show and replaces the reference here. The static getters below
     * then hand the latest instance to listener and callback classes.
     */
    public LoadingPopup loadingPopup;
    public ClosablePopup loginPromptPopup;
    public OrderPopup paymentPopup;
    /**
     * Read and written only through the static getSelectedItem and setSelectedItem pair; nothing
     * else in this class uses it.
     */
    public int selectedItem;
    /**
     * Exposed through getRequestCode; no method in this class reads it directly.
     */
    public int requestCode = 1021;
    /**
     * Set only through the static identity method and not read inside this class.
     */
    public String orderNo;

    /**
     * PayResultHandler is built with this fragment. The lint suppression hides the warning about a
     * Handler that can hold a reference to its outer object.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new PayResultHandler(this);

    @Override
    public void onDestroy() {
        // 标记生命周期回调已被调用
        super.onDestroy();
        // Pairs with the register call in onCreateView; without it, the bus would keep delivering
        // events to a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        // 标记生命周期回调已被调用
        super.onResume();
        // Re-reads the stored settings and re-sends the server requests each time the page returns
        // to the foreground, for example after any activity opened from this page closes.
        refreshUserView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPayData(SingleIntBox event) {
        // Only value 500 acts, and it re-fetches just the membership dates, not the whole view;
        // any other value is ignored.
        if (event.value == 500) {//微信支付成功获取Vip数据
            Log.e(MyApplication.TAG, "微信支付成功获取Vip数据");
            fetchUserInfo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initVipData(IntHolder event) {
        // Both this method and resData subscribe to IntHolder, so every such event reaches both.
        // Value 1 refreshes the whole view here, value 0 resets the avatar in resData, and any
        // other value does nothing in either.
        if (event.value == 1) {
            refreshUserView();
        }
    }

    /**
     * Posts the stored token and user id to the membership-date endpoint, and VipDateCallback
     * handles the reply with this fragment. The empty boolean array leaves OkGo's replace option
     * at its default.
     */
    public final void fetchUserInfo() {
        String url = MyApplication.HOST + MyApplication.HOST_GET_GET_DATE;
        PostRequest request = new PostRequest<>(url);
        request.params("token", CommonUtils.getStringSetting(MyApplication.CONTEXT, "token"), new boolean[0]);
        request.params("userID", CommonUtils.getStringSetting(MyApplication.CONTEXT, "id"), new boolean[0]);
        request.execute(new VipDateCallback(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resData(IntHolder requestCode) {
        // Value 0 overwrites the stored avatar path with the default personal image and shows it
        // at once, without waiting for refreshUserView.
        if (requestCode.value == 0) {
            CommonUtils.putStringSetting(MyApplication.CONTEXT, "avatar", "acloud/personal/user_photo.png");
            ImageLoader.getInstance().displayImage(MyApplication.sou + CommonUtils.getStringSetting(MyApplication.CONTEXT, "avatar"), userPhotoRiv);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showVipPopu(EmptyMarker requestCode) {
        throw null;
    }

    /**
     * Writes into bound views, so it runs only from onCreateView after binding and from onResume.
     * On first display both of these call it, so the four requests in the logged-in branch are
     * sent twice.
     */
    public final void refreshUserView() {
        if (CommonUtils.isLoggedIn()) {
            userNameVipLl.setVisibility(View.VISIBLE);
            userLoginTip.setVisibility(View.GONE);

            //显示网盘会员到期时间
            String vip = CommonUtils.getStringSetting(MyApplication.CONTEXT, "vip");
            // Only the stored values "0" and "1" change this text; any other value leaves the
            // previous text in place.
            if (vip.equals("0")) {
                userDiskvipDateTv.setText("专享1T空间 8大会员特权");
            } else if (vip.equals("1")) {
                String vipstop = CommonUtils.getStringSetting(MyApplication.CONTEXT, "vipstop");
                userDiskvipDateTv.setText("到期时间:" + vipstop);
            }

            //显示级别和等级图标
            int leve = Integer.valueOf(CommonUtils.getStringSetting(MyApplication.CONTEXT, "vipleve"));
            // Integer.valueOf above throws NumberFormatException if the stored level is not a
            // decimal integer. A level outside 1 to 4 matches no case and keeps the previous icon,
            // label, colour and background.
            switch (leve) {
                case 1:
                    userLevIv.setImageResource(R.drawable.vip_ordinary);
                    userLevTv.setText("普通会员");
                    // Colours are ARGB ints with a full alpha byte 0xff.
                    userLevTv.setTextColor(0xff9c9c9c);
                    userVipLevelLl.setBackgroundResource(R.drawable.user_level_bg2);
                    break;
                case 2:
                    userLevIv.setImageResource(R.drawable.vip_silver);
                    userLevTv.setText("白银会员");
                    userLevTv.setTextColor(0xff1f1f1f);
                    userVipLevelLl.setBackgroundResource(R.drawable.user_level_bg2);
                    break;
                case 3:
                    userLevIv.setImageResource(R.drawable.vip_gold);
                    userLevTv.setText("黄金会员");
                    userLevTv.setTextColor(0xffdfb061);
                    userVipLevelLl.setBackgroundResource(R.drawable.user_level_bg2);
                    break;
                case 4:
                    // Levels 3 and 4 share the same gold text colour, but only level 4 switches
                    // the row to the user_level_bg background.
                    userLevIv.setImageResource(R.drawable.vip_v);
                    userLevTv.setText("VIP会员");
                    userLevTv.setTextColor(0xffdfb061);
                    userVipLevelLl.setBackgroundResource(R.drawable.user_level_bg);
                    break;
            }

            //加载用户头像
            ImageLoader.getInstance().displayImage(MyApplication.sou + CommonUtils.getStringSetting(MyApplication.CONTEXT, "avatar"), userPhotoRiv);
            // The avatar URL above is MyApplication.sou joined directly to the stored relative
            // path, with no separator added.
            userName.setText(CommonUtils.getStringSetting(MyApplication.CONTEXT, "nike_name"));

            //显示当前余额
            String getMoney = MyApplication.HOST + MyApplication.HOST_GET_ME_ACODEMONEY;
            // The balance, coupon and instance requests run independently. Each callback gets this
            // fragment and may finish in any order.
            PostRequest request = new PostRequest<>(getMoney);
            request.params("token", CommonUtils.getStringSetting(MyApplication.CONTEXT, "token"), new boolean[0]);
            request.params("userID", CommonUtils.getStringSetting(MyApplication.CONTEXT, "id"), new boolean[0]);
            request.execute(new UserAccountMoneyCallback(this));

            //显示当前优惠卷数量
            String getCouponCountString = MyApplication.HOST + MyApplication.HOST_GET_GET_CONPON_COUNT;
            PostRequest requestCount = new PostRequest<>(getCouponCountString);
            requestCount.params("token", CommonUtils.getStringSetting(MyApplication.CONTEXT, "token"), new boolean[0]);
            requestCount.params("userID", CommonUtils.getStringSetting(MyApplication.CONTEXT, "id"), new boolean[0]);
            // Unlike the other requests, the coupon count also sends state=0.
            requestCount.params("state", 0, new boolean[0]);
            requestCount.execute(new UserCouponCountCallback(this));

            //显示当前盒子数量
            String getBoxCountString = MyApplication.HOST + MyApplication.HOST_GET_GET_BOX_COUNT;
            PostRequest boxRequestCount = new PostRequest<>(getBoxCountString);
            boxRequestCount.params("token", CommonUtils.getStringSetting(MyApplication.CONTEXT, "token"), new boolean[0]);
            boxRequestCount.params("userID", CommonUtils.getStringSetting(MyApplication.CONTEXT, "id"), new boolean[0]);
            // fetchUserInfo below sends the fourth request, for membership dates.
            boxRequestCount.execute(new UserInstanceCountCallback(this));

            //获取Vip数据
            fetchUserInfo();
        } else {
            // In the logged-out branch no request is sent. The three counters are reset to "0" and
            // a fixed default avatar path is loaded, while the level and expiry texts are left as
            // they were.
            userLoginTip.setVisibility(View.VISIBLE);
            userNameVipLl.setVisibility(View.GONE);
            userAccountMoneyTv.setText("0");
            userCouponCountTv.setText("0");
            userInstanceCountTv.setText("0");
            ImageLoader.getInstance().displayImage(MyApplication.sou + "acloud/xSetting/user_photo.png", userPhotoRiv);
        }
    }

    public final void showLoadingPopup() {
        // A fresh popup is built on every call. The layout inflated next is passed only as the
        // anchor argument to showAtLocation and is not attached anywhere here.
        loadingPopup = new LoadingPopup(getActivity());
        final View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment, null);
        loadingPopup.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters here: views are bound first, then the bus registration and
        // refreshUserView, which both write into the bound views.
        View view = inflater.inflate(R.layout.fragment, container, false);
        ButterKnife.bind(this, view);
        e_2 barHelper = e_2.a(this);
        barHelper.a(true);
        barHelper.a();
        EventBus.getDefault().register(this);
        refreshUserView();
        return view;
    }

    @OnClick({R.id.user_photo_riv, R.id.user_vip_ll, R.id.user_fragment_acloudvip_ll, R.id.user_cloudm_ll, R.id.user_coupon_ll, R.id.user_day_in, R.id.user_delete_grade, R.id.instance, R.id.user_fragment_diskvip_ll, R.id.user_lock_grade, R.id.user_grade_up_record, R.id.user_share_group_setting, R.id.user_backup_record, R.id.user_app_setting})
    public void onViewClicked(View view) {
        // Every handled row except app settings checks CommonUtils.isLoggedIn first and falls back
        // to showLoginPrompt, so gated screens open only for a logged-in user.
        switch (view.getId()) {
            case R.id.user_photo_riv:
                if (CommonUtils.isLoggedIn()) {
                    startActivity(new Intent(getActivity(), UserInfoActivity.class));
                } else {
                    showLoginPrompt();
                }
                break;
            case R.id.user_vip_ll:
                break;
            case R.id.user_cloudm_ll:
                if (CommonUtils.isLoggedIn()) {
                    Intent intent = new Intent(getActivity(), AccountMoneyActivity.class);
                    intent.putExtra("where", 0);
                    startActivity(intent);
                } else {
                    showLoginPrompt();
                }
                break;

            case R.id.user_coupon_ll:
                if (CommonUtils.isLoggedIn()) {
                    startActivity(new Intent(getActivity(), CouponActivity.class));
                } else {
                    showLoginPrompt();
                }
                break;

            case R.id.user_day_in:
                break;
            case R.id.user_delete_grade://回收站
                if (CommonUtils.isLoggedIn()) {
                    startActivity(new Intent(getActivity(), RecycleBinActivity.class));
                } else {
                    showLoginPrompt();
                }
                break;

            case R.id.user_fragment_acloudvip_ll:
                if (CommonUtils.isLoggedIn()) {
                    // This row opens the order popup instead of an activity. submitVipOrder later
                    // reads the choices made in that popup.
                    showPaymentPopup();
                } else {
                    showLoginPrompt();
                }
                break;

            case R.id.instance:
                if (CommonUtils.isLoggedIn()) {
                    startActivity(new Intent(getActivity(), UserInstanceActivity.class));
                } else {
                    showLoginPrompt();
                }
                break;
            case R.id.user_fragment_diskvip_ll:
                if (CommonUtils.isLoggedIn()) {
                    startActivity(new Intent(getActivity(), UpgradeSpaceActivity.class));
                } else {
                    showLoginPrompt();
                }
                break;
            case R.id.user_lock_grade:
                break;
            case R.id.user_grade_up_record:
                if (CommonUtils.isLoggedIn()) {
                    startActivity(new Intent(getActivity(), RechargeRecordActivity.class));
                } else {
                    showLoginPrompt();
                }
                break;
            case R.id.user_share_group_setting:
                if (CommonUtils.isLoggedIn()) {
                    startActivity(new Intent(getActivity(), ShareColudGroupSettingActivity.class));
                } else {
                    showLoginPrompt();
                }
                break;
            case R.id.user_backup_record:
                if (CommonUtils.isLoggedIn()) {
                    startActivity(new Intent(getActivity(), RecordActivity.class));
                } else {
                    showLoginPrompt();
                }
                break;
            case R.id.user_app_setting:
                // Settings is the one destination that opens without a login check.
                startActivity(new Intent(getActivity(), SystemSettingActivity.class));
                break;
        }
    }

    public final void showLoginPrompt() {
        // A new prompt is built each time, and OpenLoginClickListener receives this fragment. The
        // view inflated from a raw layout id serves only as the anchor.
        loginPromptPopup = new ClosablePopup(getActivity(), new OpenLoginClickListener(this));
        final View view = LayoutInflater.from(getActivity()).inflate(2131493041, null);
        loginPromptPopup.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    public final void showPaymentPopup() {
        // SubmitOrderClickListener gets this fragment. The popup instance stored in paymentPopup
        // is the one submitVipOrder reads its choices from.
        paymentPopup = new OrderPopup(getActivity(), new SubmitOrderClickListener(this));
        final View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment, null);
        // When a navigation bar is present, the popup is lifted by the bar's height so it sits
        // above it. For example, a 48-pixel bar gives a y offset of 48; without a bar, the popup
        // sits at the very bottom.
        if (CommonUtils.hasNavigationBar(getActivity())) {
            paymentPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            paymentPopup.showAtLocation(contentView, Gravity.BOTTOM, 0, CommonUtils.getNavigationBarHeight(getActivity()));
        } else {
            paymentPopup.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * These static accessors let listener and callback classes read and set this fragment's state.
     * identity stores an order number, and reloadUserInfo re-runs fetchUserInfo.
     */
    public static LoadingPopup getLoadingPopup(UserFragment fragment) { return fragment.loadingPopup; }
    public static ClosablePopup getLoginPromptPopup(UserFragment fragment) { return fragment.loginPromptPopup; }
    public static OrderPopup getPaymentPopup(UserFragment fragment) { return fragment.paymentPopup; }
    public static int getRequestCode(UserFragment fragment) { return fragment.requestCode; }
    public static int getSelectedItem(UserFragment fragment) { return fragment.selectedItem; }
    public static void setSelectedItem(UserFragment fragment, int item) { fragment.selectedItem = item; }
    public static Handler getHandler(UserFragment fragment) { return fragment.handler; }
    public static void identity(UserFragment fragment, String orderNo) { fragment.orderNo = orderNo; }
    public static void reloadUserInfo(UserFragment fragment) { fragment.fetchUserInfo(); }

    //按所选服务和支付方式提交订单
    public static void submitVipOrder(UserFragment fragment) {
        // Reads the choices held by the current paymentPopup, so this must run after
        // showPaymentPopup has created it.
        OrderPopup popup = fragment.paymentPopup;
        int vipId = popup.selectedId;
        // -1 means no service was chosen; the method stops with a toast before any request is
        // sent.
        if (vipId == -1) {
            Toasty.d(MyApplication.CONTEXT, "请选择服务").show();
            return;
        }
        int payType = popup.payType;
        // payType 1 sends an Alipay order request and payType 2 a WeChat one. Any value other than
        // -1, 1 or 2 falls through with no toast and no request.
        if (payType == -1) {
            Toasty.d(MyApplication.CONTEXT, "请选择支付方式").show();
        } else if (payType == 1) {
            // The loading popup is shown before the request is sent; this method never dismisses
            // it.
            fragment.showLoadingPopup();
            String url = MyApplication.HOST + MyApplication.HOST_GET_ALIPAY_ORDER;
            PostRequest request = new PostRequest<>(url);
            request.params("token", CommonUtils.getStringSetting(MyApplication.CONTEXT, "token"), new boolean[0]);
            request.params("userID", CommonUtils.getStringSetting(MyApplication.CONTEXT, "id"), new boolean[0]);
            request.params("vipID", vipId, new boolean[0]);
            request.execute(new AlipayOrderCallback(fragment));
        } else if (payType == 2) {
            // Only the WeChat path sets the shared MyApplication.payFrom field, to 2, before its
            // request; the Alipay path leaves that field unchanged.
            MyApplication.payFrom = 2;
            fragment.showLoadingPopup();
            String url = MyApplication.HOST + MyApplication.HOST_GET_WECHAT_ORDER;
            PostRequest request = new PostRequest<>(url);
            request.params("token", CommonUtils.getStringSetting(MyApplication.CONTEXT, "token"), new boolean[0]);
            request.params("userID", CommonUtils.getStringSetting(MyApplication.CONTEXT, "id"), new boolean[0]);
            request.params("vipID", vipId, new boolean[0]);
            request.execute(new WechatPayCallback(fragment));
        }
    }

    /**
     * Sends the user id under the key userId, with a lower-case d, unlike the userID key used by
     * every other request in this class. DismissAndReloadCallback handles the reply with this
     * fragment.
     */
    public static void submitAddress(UserFragment fragment, String name, String phone, String address) {
        fragment.showLoadingPopup();
        String url = MyApplication.HOST + MyApplication.HOST_SUBMIT_ADDRESS;
        PostRequest request = new PostRequest<>(url);
        request.params("token", CommonUtils.getStringSetting(MyApplication.CONTEXT, "token"), new boolean[0]);
        request.params("userId", CommonUtils.getStringSetting(MyApplication.CONTEXT, "id"), new boolean[0]);
        request.params("name", name, new boolean[0]);
        request.params("phone", phone, new boolean[0]);
        request.params("address", address, new boolean[0]);
        request.execute(new DismissAndReloadCallback(fragment));
    }

}
