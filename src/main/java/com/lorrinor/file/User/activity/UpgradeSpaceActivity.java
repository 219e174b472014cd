/*
 * Shows the user's cloud storage usage and VIP expiry, loads upgrade plans from the server, and
 * lets the user pick a plan and submit an order. onCreate and loadUpgradeSizes start POST requests
 * whose results go to callback objects built with this activity. Those callbacks, and the popup
 * and handler classes, reach the activity's state through the static get, set and call helpers. A
 * plan choice arrives over EventBus as an IntStringHolder, and a payment result as a SingleIntBox
 * that is forwarded to the PayResultHandler. EventBus registration in onCreate is matched by
 * unregistration in onDestroy.
 */
package com.lorrinor.file.User.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.request.PostRequest;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

import app.cloud.popup.ClosablePopup;
import app.adapter.UpgradePlanAdapter;
import app.user.listener.PayResultHandler;
import app.user.listener.UpgradeSpaceBuyClickListener;
import app.user.listener.UpgradeSpaceCallback;
import app.user.listener.UpgradeSpaceCallback2;
import app.user.listener.UpgradeSpaceConfirmClickListener;
import app.user.listener.UpgradeSpaceDataCallback;
import app.user.listener.UpgradeSpaceLoginListener;
import app.user.listener.UpgradeSpaceNoOpClickListener;
import app.user.listener.UpgradeSpaceOrderCallback;
import app.user.listener.UpgradeSpaceWeChatPayCallback;
import app.util.CommonUtils;
import app.util.SpaceItemDecoration;
import app.cloud.event.IntStringHolder;
import app.cloud.event.SingleIntBox;
import app.dialog.ThreeOptionPopup;
import app.statusbar.core.StatusBarHelper;
import common.helper.ActivityHelper;

import es.dmoral.toasty.Toasty;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

public class UpgradeSpaceActivity extends AppCompatActivity {

    /**
     * Set to the newly created activity in onCreate, giving other code a static way to reach it.
     */
    public static UpgradeSpaceActivity instance = null;

    //当前选择的空间大小
    public int selectedSizeId = 0;

    public int defaultWhat = 103;

    public ThreeOptionPopup popup;
    public ClosablePopup payPopup;

    //选择的价格文本
    public String priceText;

    public static int defaultGrade = 1;

    //回调接收数据
    @SuppressLint("HandlerLeak")
    public Handler handler = new PayResultHandler(UpgradeSpaceActivity.this);

    /**
     * These static helpers give classes that hold only an activity reference access to its fields
     * and methods; the setters return the value they store.
     */
    public static int getDefaultWhat(UpgradeSpaceActivity activity) {
        return activity.defaultWhat;
    }

    public static ThreeOptionPopup getPopup(UpgradeSpaceActivity activity) {
        return activity.popup;
    }

    public static int getSelectedSizeId(UpgradeSpaceActivity activity) {
        return activity.selectedSizeId;
    }

    public static void callLoadUpgradeSizes(UpgradeSpaceActivity activity) {
        activity.loadUpgradeSizes();
    }

    public static void callShowVipExpireTime(UpgradeSpaceActivity activity) {
        activity.showVipExpireTime();
    }

    public static void callUpdateStorageProgress(UpgradeSpaceActivity activity) {
        activity.updateStorageProgress();
    }

    public static Handler getHandler(UpgradeSpaceActivity activity) {
        return activity.handler;
    }

    public static JSONArray getSizeList(UpgradeSpaceActivity activity) {
        return activity.sizeList;
    }

    public static UpgradePlanAdapter getUpgradePlanAdapter(UpgradeSpaceActivity activity) {
        return activity.upgradePopupInfo;
    }

    public static ClosablePopup getPayPopup(UpgradeSpaceActivity activity) {
        return activity.payPopup;
    }

    public static void callSubmitType2Order(UpgradeSpaceActivity activity, String subject, int grade) {
        activity.submitType2Order(subject, grade);
    }

    public static void callSubmitType1Order(UpgradeSpaceActivity activity, String subject, int grade) {
        activity.submitType1Order(subject, grade);
    }

    public static JSONArray setSizeList(UpgradeSpaceActivity activity, JSONArray sizeList) {
        activity.sizeList = sizeList;
        return sizeList;
    }

    public static UpgradePlanAdapter setUpgradePlanAdapter(UpgradeSpaceActivity activity, UpgradePlanAdapter adapter) {
        activity.upgradePopupInfo = adapter;
        return adapter;
    }

    /**
     * Runs on the main thread; wraps the event's int in Message.what and queues it, so the handler
     * processes it after this method returns, not inline.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPayData(SingleIntBox obj) {
        Message message = new Message();
        message.what = obj.value;
        handler.sendMessage(message);
    }

    /**
     * An id of 0 means no plan is chosen and hides the submit bar; otherwise the bar is shown with
     * the price and a currency suffix, e.g. id 3 with name "9.9" shows "9.9元".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getUpgradeSizeID(IntStringHolder obj) {
        selectedSizeId = obj.id;
        priceText = obj.name;
        if (selectedSizeId != 0) {
            userUpgradeSubRl.setVisibility(View.VISIBLE);
            userUpgradePriceTv.setText(priceText + "元");
        } else {
            userUpgradeSubRl.setVisibility(View.GONE);
        }
    }

    /**
     * Filled in by view binding during onCreate; every method that touches these views relies on
     * that having happened.
     */
    @BindView(R.id.user_grade_size)
    public TextView userGradeSize;
    @BindView(R.id.user_grade_size_progressbar)
    public ProgressBar userGradeSizeProgressbar;
    @BindView(R.id.user_grade_time_tv)
    public TextView userGradeTimeTv;

    @BindView(R.id.upgrade_size_rv)
    public RecyclerView upgradeSizeRv;
    @BindView(R.id.user_upgrade_price_tv)
    public TextView userUpgradePriceTv;
    @BindView(R.id.user_upgrade_sub_rl)
    public RelativeLayout userUpgradeSubRl;
    @BindView(R.id.grade_receive_tv)
    public TextView gradeReceiveTv;

    /**
     * Plan data stored here through setSizeList by the response callbacks.
     */
    public JSONArray sizeList;

    //存储升级方案的列表的adapter
    public UpgradePlanAdapter upgradePopupInfo;

    /**
     * Posts the stored token and user id; the response is handled by UpgradeSpaceCallback2, which
     * receives this activity.
     */
    public final void loadUpgradeSizes() {
        String userSizeUrl = MyApplication.baseUrl + MyApplication.userSizePath;
        PostRequest postRequest = (PostRequest) new PostRequest<>(userSizeUrl)
                .params("token", CommonUtils.getStringSetting(MyApplication.context, "token"))
                .params("userID", CommonUtils.getStringSetting(MyApplication.context, "id"));
        postRequest.execute(new UpgradeSpaceCallback2(this));
    }


    //显示VIP到期时间。
    public final void showVipExpireTime() {
        //判断会员是否失效
        String isVip = CommonUtils.getStringSetting(MyApplication.context, "vip");
        if (isVip.equals("0")) {
            userGradeTimeTv.setVisibility(View.VISIBLE);
        } else if (isVip.equals("1")) {
            String vipStop = CommonUtils.getStringSetting(MyApplication.context, "vipstop");
            userGradeTimeTv.setVisibility(View.VISIBLE);
            userGradeTimeTv.setText("VIP到期时间:" + vipStop);
        }
    }

    /**
     * setContentView and ButterKnife.bind must run before updateStorageProgress and the other view
     * calls below, since those use the bound fields.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upgrade_space);
        ButterKnife.bind(this);
        StatusBarHelper statusBarHelper = StatusBarHelper.create(this);
        statusBarHelper.setDarkFont(true);
        statusBarHelper.apply();
        // Registers before the requests below are sent, so EventBus events such as plan choices
        // and payment results reach this activity.
        EventBus.getDefault().register(this);
        instance = this;
        //更新进度条
        updateStorageProgress();
        gradeReceiveTv.setText(Html.fromHtml("网盘空间<font color=\"#272B36\">免费领</font>"));
        // The submit bar stays hidden until getUpgradeSizeID receives a nonzero plan id.
        userUpgradeSubRl.setVisibility(View.GONE);
        // Adds a 5 dp gap between plan items, converted to pixels for the current screen.
        upgradeSizeRv.addItemDecoration(new SpaceItemDecoration(CommonUtils.dpToPx(MyApplication.context, 5.0F)));
        // Two independent requests: the capacity list (token only) goes to
        // UpgradeSpaceDataCallback, and the upgrade text (token and user id) goes to
        // UpgradeSpaceCallback.
        String con_url = MyApplication.baseUrl + MyApplication.capacityListPath;
        PostRequest postRequest = (PostRequest) new PostRequest<>(con_url)
                .params("token", CommonUtils.getStringSetting(MyApplication.context, "token"));
        postRequest.execute(new UpgradeSpaceDataCallback(this));

        String text_url = MyApplication.baseUrl + MyApplication.upgradeInfoPath;
        PostRequest postRequest2 = (PostRequest) new PostRequest<>(text_url)
                .params("token", CommonUtils.getStringSetting(MyApplication.context, "token"))
                .params("userID", CommonUtils.getStringSetting(MyApplication.context, "id"));
        postRequest2.execute(new UpgradeSpaceCallback(this));
    }




    /**
     * Unregisters from EventBus, matching the register in onCreate, so events stop reaching a
     * destroyed activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Refreshes the VIP line every time the screen becomes visible, so stored VIP values changed
     * while it was hidden are shown.
     */
    @Override
    public void onStart() {
        super.onStart();
        //显示VIP到期时间。
        showVipExpireTime();
    }


    @OnClick({R.id.grade_back, R.id.grade_receive_btn, R.id.user_upgrade_sub_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.grade_back:
                finish();
                break;
            // Logged-in users go to the receive-space screen; others get a closable popup whose
            // listener is built with this activity, shown centered.
            case R.id.grade_receive_btn:
                //领取空间
                if (CommonUtils.isLoggedIn()) {
                    ActivityHelper.startActivity(UpgradeSpaceActivity.this, ReceiverGradeActivity.class);
                } else {
                    payPopup = new ClosablePopup(UpgradeSpaceActivity.this, new UpgradeSpaceLoginListener(UpgradeSpaceActivity.this));
                    // A freshly inflated copy of the layout is passed as the parent view for
                    // showAtLocation.
                    View rootView = LayoutInflater.from(this).inflate(R.layout.activity_upgrade_space, null);
                    payPopup.showAtLocation(rootView, Gravity.CENTER, 0, 0);
                }
                break;
            case R.id.user_upgrade_sub_btn:
                //点击提交执行方法
                if (selectedSizeId != 0) {
                    // The popup gets three listeners built with this activity (confirm, buy,
                    // no-op) and the int 1.
                    popup = new ThreeOptionPopup(
                            UpgradeSpaceActivity.this,
                            new UpgradeSpaceConfirmClickListener(UpgradeSpaceActivity.this),
                            new UpgradeSpaceBuyClickListener(UpgradeSpaceActivity.this),
                            new UpgradeSpaceNoOpClickListener(UpgradeSpaceActivity.this),
                            1
                    );
                    //显示窗口
                    View rootView = LayoutInflater.from(this).inflate(R.layout.activity_upgrade_space, null);
                    // On devices with a navigation bar the popup resizes for the soft keyboard and
                    // is shown through ActivityHelper.showPopup; otherwise it is placed directly
                    // at the bottom.
                    if (CommonUtils.hasNavigationBar(this)) {
                        popup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                        ActivityHelper.showPopup(UpgradeSpaceActivity.this, popup, rootView, Gravity.BOTTOM, 0);
                    } else {
                        popup.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
                    }
                } else {
                    Toasty.a(MyApplication.context, "数据异常请稍后再试").show();
                }
                break;
        }
    }

    /**
     * Reads "usesize" and "allsize" as numbers in MB; parseDouble throws if the stored text is not
     * numeric. E.g. 2048 of 5120 shows "5GB, 2.0GB used" and progress 40.
     */
    public final void updateStorageProgress() {
        //更新已用容量
        double userSize = Double.parseDouble(CommonUtils.getStringSetting(MyApplication.context, "usesize"));
        double totalSize = Double.parseDouble(CommonUtils.getStringSetting(MyApplication.context, "allsize"));
        double useSize = CommonUtils.roundTo2Decimals(userSize / 1024.0);
        // A total of exactly 5120 MB gets a fixed 5GB label; any other total is shown in whole TB.
        if (totalSize == 5120.0) {
            if (userSize > 1024.0) {
                userGradeSize.setText("云盘存量5GB，已使用" + useSize + "GB");
            } else {
                userGradeSize.setText("云盘存量5GB，已使用" + userSize + "MB");
            }
        } else {
            String total;
            // MB divided by 1024 twice gives TB, and the int cast truncates, e.g. 1572864 MB (1.5
            // TB) shows "1TB".
            int totalSize_T = (int) (totalSize / 1024.0 / 1024.0);
            total = totalSize_T + "TB";
            if (userSize > 1024.0) {
                userGradeSize.setText("云盘存量" + total + "，已使用" + useSize + "GB");
            } else {
                userGradeSize.setText("云盘存量" + total + "，已使用" + userSize + "MB");
            }
        }
        //progress: 1---100
        int progress = (int) ((userSize / totalSize) * 100);
        // A floor of 1 keeps a small usage visible on the bar.
        if (progress < 1) {
            progress = 1;
        }

        //设置进度条
        userGradeSizeProgressbar.setProgress(progress);
    }


    /**
     * Posts token, user id, subject, type 1 and grade to the type-one order path; the reply goes
     * to UpgradeSpaceWeChatPayCallback.
     */
    public final void submitType1Order(String subject, int grade) {
        String orderGradeUrl = MyApplication.baseUrl + MyApplication.typeOneOrderPath;
        PostRequest postRequest = (PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) new PostRequest<>(orderGradeUrl)
                .params("token", CommonUtils.getStringSetting(MyApplication.context, "token")))
                .params("userID", CommonUtils.getStringSetting(MyApplication.context, "id")))
                .params("subject", subject))
                .params("type", 1)
                .params("grade", grade);
        postRequest.execute(new UpgradeSpaceWeChatPayCallback(this));
    }

    /**
     * Same parameters as submitType1Order, but with type 2, the type-two order path and
     * UpgradeSpaceOrderCallback.
     */
    public final void submitType2Order(String subject, int grade) {
        String orderGradeUrl = MyApplication.baseUrl + MyApplication.typeTwoOrderPath;
        PostRequest postRequest = (PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) new PostRequest<>(orderGradeUrl)
                .params("token", CommonUtils.getStringSetting(MyApplication.context, "token")))
                .params("userID", CommonUtils.getStringSetting(MyApplication.context, "id")))
                .params("subject", subject))
                .params("type", 2)
                .params("grade", grade);
        postRequest.execute(new UpgradeSpaceOrderCallback(this));
    }
}
