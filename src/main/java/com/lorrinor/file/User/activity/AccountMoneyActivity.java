/*
 * Shows the account balance and the list of balance changes, and starts a top-up. onCreate binds
 * the views, registers with EventBus, shows the balance cached in settings and requests the
 * records from the server. loadBalance and loadMoneyRecords post the token and user id with OkGo
 * and pass the responses to callback classes. The top-up popup opens from the recharge button, or
 * on the first window focus change when the activity was started with where equal to 1. It is
 * stored in payPopup, which submitPayment later reads for the chosen amount, method and coupon,
 * and an EventBus event with value 300 reloads both the balance and the records.
 */
package com.lorrinor.file.User.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;
import com.yiwent.viewlib.ShiftyTextview;

import common.helper.ActivityHelper;
import app.statusbar.core.StatusBarHelper;
import app.user.listener.AccountMoneyAlipayCallback;
import app.user.listener.AccountMoneyCallback;
import app.user.listener.AccountMoneyListCallback;
import app.user.listener.AccountMoneyPayHandler;
import app.user.listener.AccountMoneyRefreshClickListener;
import app.user.listener.AccountMoneyWechatPayCallback;
import app.adapter.RechargeRecordAdapter;
import app.popup2.ChoicePopupWindow;
import app.util.CommonUtils;
import app.cloud.event.SingleIntBox;

import es.dmoral.toasty.Toasty;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AccountMoneyActivity extends AppCompatActivity {
    @BindView(R.id.money_number_tv)
    public ShiftyTextview moneyNumberTv;   //余额
    @BindView(R.id.money_change_rv)
    public RecyclerView moneyChangeRv;     //余额明细
    @BindView(R.id.money_change_error_ll)
    public LinearLayout moneyChangeErrorLl;    //余额明细加载失败提示

    /**
     * A new popup replaces this one on every showPayPopup call, and it is null until the first
     * call, so submitPayment must not run before then.
     */
    public ChoicePopupWindow payPopup; //充值选择弹窗
    /**
     * This class never reads it itself; other classes reach it through getRequestCode.
     */
    public int requestCode = 1021;

    /**
     * Only read and written through getSelectedIndex and setSelectedIndex.
     */
    public int selectedIndex = 0;

    public RechargeRecordAdapter payAdapter;   //充值记录适配器
    public int where;  //跳转来源
    @SuppressLint("HandlerLeak")
    public Handler handler = new AccountMoneyPayHandler(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_money);
        ButterKnife.bind(this);
        StatusBarHelper statusBarHelper = StatusBarHelper.create(this);
        statusBarHelper.setLightMode(true);
        statusBarHelper.apply();
        // Must stay paired with the unregister in onDestroy; registration is what lets
        // getaccBalance receive events.
        EventBus.getDefault().register(this);   //事件接收初始化

        //设置显示账户余额
        String balance = CommonUtils.getStringSetting(MyApplication.context, "acBalance");
        // The cached acBalance must be a numeric string, because parseDouble throws on anything
        // else, including null; it is then reformatted with CommonUtils.formatDecimal at a scale
        // of 2 before display.
        balance = CommonUtils.formatDecimal(Double.parseDouble(balance), 2);
        moneyNumberTv.setNumberString(balance);

        where = getIntent().getIntExtra("where", 0);
        // Only the records are fetched here; the balance shown comes from the cached setting until
        // loadBalance runs.
        loadMoneyRecords(); //加载充值记录
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this call EventBus would keep a reference to the destroyed activity and could
        // still deliver events to it.
        EventBus.getDefault().unregister(this); //事件删除释放
    }

    @OnClick({R.id.user_account_money_back, R.id.money_rechange_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.user_account_money_back:  //返回
                finish();
                break;
            case R.id.money_rechange_btn:   //充值
                showPayPopup(); //显示充值选择弹窗
                break;
        }
    }

    // 监听页面是否获取到焦点
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // This runs on the first focus change after creation, whether focus is gained or lost.
        // Resetting where below stops later changes, such as closing the popup, from reopening it.
        if (where == 1) {
            showPayPopup();
            where = 0; //重置，防止多次进入
        }
    }


    /**
     * 显示充值选择弹窗
     */
    public final void showPayPopup() {
        // A new popup is created every time, so choices made in an earlier popup do not carry
        // over; the click listener is given this activity.
        payPopup = new ChoicePopupWindow(this, new AccountMoneyRefreshClickListener(this));

        //弹窗依附的页面布局
        View parentView = LayoutInflater.from(this).inflate(R.layout.activity_account_money, null);
        // With a navigation bar, the popup resizes for the soft keyboard and is placed by
        // ActivityHelper.showPopup with offset 0; otherwise it is shown at the bottom with x and y
        // offsets of 0.
        if (CommonUtils.hasNavigationBar(AccountMoneyActivity.this)) {
            payPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            ActivityHelper.showPopup(this, payPopup, parentView, Gravity.BOTTOM, 0); //弹窗位于页面下方
        } else {
            payPopup.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * 加载账户余额
     */
    public final void loadBalance() {
        //加载用户账户余额数据
        String accountMoneyUrl = MyApplication.baseUrl + MyApplication.accountBalancePath;
        // The response goes to AccountMoneyCallback, which is given this activity.
        PostRequest<String> accountMoneyRequest = OkGo.<String>post(accountMoneyUrl)
                .params("token", CommonUtils.getStringSetting(MyApplication.context, "token"))
                .params("userID", CommonUtils.getStringSetting(MyApplication.context, "id"));
        accountMoneyRequest.execute(new AccountMoneyCallback(this));
    }

    /**
     * 加载充值记录
     */
    public final void loadMoneyRecords() {
        //加载用户余额变动明细数据
        String moneyRecordsUrl = MyApplication.baseUrl +
                MyApplication.moneyRecordsPath;
        // state is sent as the fixed string 1, and the response goes to AccountMoneyListCallback.
        PostRequest<String> moneyRecordsRequest = OkGo.<String>post(moneyRecordsUrl)
                .params("token", CommonUtils.getStringSetting(MyApplication.context, "token"))
                .params("userID", CommonUtils.getStringSetting(MyApplication.context, "id"))
                .params("state", "1");
        moneyRecordsRequest.execute(new AccountMoneyListCallback(this));
    }

    /**
     * 提交充值
     */
    public static void submitPayment(AccountMoneyActivity activity) {
        // All three choices are read from the current payPopup, so showPayPopup must have run
        // first; -1 marks an amount or method that was not chosen.
        int moneyId = activity.payPopup.selectedItemId; //充值数额ID
        // The amount is checked before the method, so when neither is chosen only the amount
        // prompt appears.
        if (moneyId == -1) {
            Toasty.d(MyApplication.context, "请选择充值数量").show();
            return;
        }
        int payMethodIndex = activity.payPopup.selectedType; //充值方式
        if (payMethodIndex != -1) {
            // selectedPosition is passed on as couponID unchanged.
            int couponId = activity.payPopup.selectedPosition; //选取的优惠券ID
            // Method 1 posts to the Alipay recharge path and method 2 to the WeChat one. Any other
            // value except -1 sends nothing and shows no message.
            switch (payMethodIndex) {
                case 1:
                    String payUrl = MyApplication.baseUrl + MyApplication.alipayRechargePath;
                    PostRequest<String> payRequest1 = OkGo.<String>post(payUrl)
                            .params("token", CommonUtils.getStringSetting(MyApplication.context, "token"))
                            .params("userID", CommonUtils.getStringSetting(MyApplication.context, "id"))
                            .params("moneyId", moneyId)
                            .params("couponID", couponId);
                    payRequest1.execute(new AccountMoneyAlipayCallback(activity));
                    break;
                case 2:
                    // Only the method 2 branch sets MyApplication.payType, and it does so before
                    // the request is sent.
                    MyApplication.payType = 2;
                    String payUrl1 = MyApplication.baseUrl + MyApplication.wechatRechargePath;
                    PostRequest<String> payRequest2 = OkGo.<String>post(payUrl1)
                            .params("token", CommonUtils.getStringSetting(MyApplication.context, "token"))
                            .params("userID", CommonUtils.getStringSetting(MyApplication.context, "id"))
                            .params("moneyId", moneyId)
                            .params("couponID", couponId);
                    payRequest2.execute(new AccountMoneyWechatPayCallback(activity));
                    break;
            }
        } else {
            Toasty.d(MyApplication.context, "请选择支付方式").show();
        }
    }

    /**
     * These static accessors take the activity as a parameter, so outside classes can read or
     * write its fields through them.
     */
    public static int getRequestCode(AccountMoneyActivity activity) {
        return activity.requestCode;
    }

    public static int getSelectedIndex(AccountMoneyActivity activity) {
        return activity.selectedIndex;
    }

    /**
     * 刷新余额和充值记录
     */
    public static void refresh(AccountMoneyActivity activity) {
        activity.loadBalance();
        activity.loadMoneyRecords();
    }

    public static RechargeRecordAdapter getPayAdapter(AccountMoneyActivity activity) {
        return activity.payAdapter;
    }

    public static Handler getHandler(AccountMoneyActivity activity) {
        return activity.handler;
    }

    /**
     * Returns the stored index, so a caller can use the assignment as an expression.
     */
    public static int setSelectedIndex(AccountMoneyActivity activity, int index) {
        activity.selectedIndex = index;
        return index;
    }

    public static RechargeRecordAdapter setPayAdapter(AccountMoneyActivity activity, RechargeRecordAdapter adapter) {
        activity.payAdapter = adapter;
        return adapter;
    }

    /**
     * Returns value unchanged and does not touch the activity.
     */
    public static String storeString(AccountMoneyActivity activity, String value) {
        return value;
    }

    /**
     * ThreadMode.MAIN delivers the event on the UI thread, whichever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getaccBalance(SingleIntBox singleIntbox) {
        // Only value 300 is handled; any other value is ignored.
        switch (singleIntbox.value) {
            case 300:
                loadBalance();  //刷新余额
                loadMoneyRecords(); //刷新充值记录
                break;
        }
    }
}
