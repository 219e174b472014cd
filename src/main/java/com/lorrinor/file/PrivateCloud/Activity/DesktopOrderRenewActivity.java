/*
 * Shows the renewal screen for an existing cloud-desktop order and submits the renewal. onCreate
 * reads the order id, disk size and a JSON config from the launching Intent, then shows either a
 * fixed-tier picture or a per-part breakdown. It also posts the order id to fetch the payment
 * type, which DesktopOrderPaymentTypeCallback handles with this activity. paymentType decides
 * whether the submit button reads the hour count or the month count, and the count watchers keep
 * price and its label up to date. Submitting opens a three-option popup whose listeners call one
 * of three submit methods; outside helper classes reach fields and methods through the static
 * accessors.
 */
package com.lorrinor.file.PrivateCloud.Activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.request.PostRequest;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

import app.statusbar.core.StatusBarHelper;
import app.desktop.handlers.DesktopOrderRenewCallback;
import app.desktop.handlers.RenewRechargeClickListener;
import app.desktop.handlers.RenewAlipayResultHandler;
import app.desktop.handlers.HourCountWatcher;
import app.desktop.handlers.MonthCountWatcher;
import app.desktop.handlers.DesktopOrderPaymentTypeCallback;
import app.desktop.handlers.RenewOrderCallback;
import app.desktop.handlers.WeChatPayCallback;
import app.desktop.handlers.PayModeClickListener;
import app.desktop.handlers.PayPeriodClickListener;
import app.desktop.handlers.BalancePayClickListener;
import app.dialog.ConfirmPopup;
import app.dialog.ThreeOptionPopup;
import app.dialog.InstanceNoticePopup;
import app.cloud.event.SingleIntBox;
import app.util.CommonUtils;

import es.dmoral.toasty.Toasty;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class DesktopOrderRenewActivity extends AppCompatActivity {


    @BindView(R.id.desktop_renew_top_iv)
    public ImageView desktopRenewTopIv;
    @BindView(R.id.desktop_renew_top_iv_ll)
    public LinearLayout desktopRenewTopIvLl;
    @BindView(R.id.desktop_renew_instance_desc_tv)
    public TextView desktopRenewInstanceDescTv;
    @BindView(R.id.desktop_renew_processor_img_iv)
    public ImageView desktopRenewProcessorImgIv;
    @BindView(R.id.desktop_renew_processor_tv)
    public TextView desktopRenewProcessorTv;
    @BindView(R.id.desktop_renew_memory_img_iv)
    public ImageView desktopRenewMemoryImgIv;
    @BindView(R.id.desktop_renew_memory_tv)
    public TextView desktopRenewMemoryTv;
    @BindView(R.id.desktop_renew_system_disk_desc_tv)
    public TextView desktopRenewSystemDiskDescTv;
    @BindView(R.id.desktop_renew_system_disk_img_iv)
    public ImageView desktopRenewSystemDiskImgIv;
    @BindView(R.id.desktop_renew_bandwidth_img_iv)
    public ImageView desktopRenewBandwidthImgIv;
    @BindView(R.id.desktop_renew_bandwidth_tv)
    public TextView desktopRenewBandwidthTv;
    @BindView(R.id.desktop_renew_top_other_ll)
    public RelativeLayout desktopRenewTopOtherLl;
    @BindView(R.id.hour_count_et)
    public EditText hourCountEt;
    @BindView(R.id.desktop_config_select_hour_rl)
    public RelativeLayout desktopConfigSelectHourRl;
    @BindView(R.id.month_count_et)
    public EditText monthCountEt;
    @BindView(R.id.desktop_config_select_month_rl)
    public RelativeLayout desktopConfigSelectMonthRl;
    @BindView(R.id.desktop_config_price)
    public TextView desktopConfigPrice;
    /**
     * Only exposed through getRequestCode; nothing in this class reads it.
     */
    public int requestCode = 103;
    /**
     * The submit button treats 1 as hourly renewal; any other value, including the default 0,
     * selects the monthly count.
     */
    public int paymentType;
    public String orderId;
    /**
     * Formatted total written by updateHourPrice/updateMonthPrice and sent as "price" by all three
     * submit methods. It stays null until a count watcher first fires, because onCreate sets both
     * counts before attaching the watchers.
     */
    public String price;
    /**
     * Parsed from the "diskSize" Intent extra; drives both the disk surcharge and the custom disk
     * label.
     */
    public int diskSize;  //磁盘大小
    /**
     * Only assigned when desk_type is 0, so for custom configs it stays 0, which updateHourPrice
     * treats like any non-1/2/3 id.
     */
    public int configId;  //云桌面的配置类型
    public InstanceNoticePopup loadingDialog;
    public ThreeOptionPopup durationDialog;
    /**
     * The four unit prices keep their default 0.0 if a JSONException is thrown before they are
     * read in onCreate.
     */
    public double hourPrice;
    public double monthPrice;   //单个成本
    public double hourDiskPrice;
    public double monthDiskPrice; //磁盘的成本

    @SuppressLint("HandlerLeak")
    public Handler handler = new RenewAlipayResultHandler(this);



    /*** * 支付结果事件，成功时展示等待弹窗*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPayData(SingleIntBox event) {
        // Only 200 shows the loading popup; any other value is ignored here.
        int resultCode = event.value;// 带过来的结果值
        if (resultCode == 200) {
            // 展现加载框
            showLoadingDialog();
        }
    }
    /**
     * Kept in a field so getBalanceDialog can reach the popup from outside helpers.
     */
    public ConfirmPopup balanceDialog;

    /***
     * 当余额不足时，展示充值提示窗口
     */
    public final void showBalanceDialog() {
        // 生成dialog实例后为其设置点击监听
        balanceDialog = new ConfirmPopup(this,"您的可用余额不足，请及时充值。",new RenewRechargeClickListener(this));
        // A fresh inflated copy of this screen's layout is passed as the parent view for
        // showAtLocation.
        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_desktop_order_renew, null);
        // 设置layout在PopupWindow中显示的位置
        balanceDialog.showAtLocation(contentView, Gravity.CENTER, 0, 0);
    }


    /***
     * 网络请求等待结果弹窗
     */
    public final void showLoadingDialog() {

        // Each call builds a new popup and overwrites the field; the previous one is not dismissed
        // here.
        loadingDialog = new InstanceNoticePopup(this);
        // 需要一个视图把PopupWindow添加上window容器
        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_desktop_order_renew, null);
        // layout在PopupWindow中显示的位置
        loadingDialog.showAtLocation(contentView, Gravity.CENTER, 0, 0);
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_desktop_order_renew);

        ButterKnife.bind(this);
        StatusBarHelper statusBar = StatusBarHelper.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.init();
        // Paired with the unregister in onDestroy so getPayData only receives events while the
        // activity exists.
        EventBus.getDefault().register(this);//注册订阅
        this.orderId = getIntent().getStringExtra("orderID");
        // If the extra is missing or not numeric, parseInt throws, and nothing in this method
        // catches it.
        this.diskSize = Integer.parseInt(getIntent().getStringExtra("diskSize"));
        System.out.println("orderID:" + orderId + "---diskSizeStr:" + diskSize);
        // 获取带过来的实例配置信息
        try {
            // A missing key in any getX call jumps straight to the catch, so every later
            // assignment is skipped. For example, a missing "memory_desc" leaves all four prices
            // at 0.0.
            JSONObject jsonObject = new JSONObject(getIntent().getStringExtra("data"));
            // desk_type 0 shows a single tier picture chosen by id; any other value shows the
            // per-part breakdown.
            if (jsonObject.getInt("desk_type") == 0) {
                // 展现基础实例配置
                this.desktopRenewTopIvLl.setVisibility(View.VISIBLE);
                this.desktopRenewTopOtherLl.setVisibility(View.GONE);
                this.configId = jsonObject.getInt("id");  //获取配置类型
                // Ids other than 1, 2 and 3 load no picture but keep the same visibility switch.
                switch (configId) {
                    case 1:
                        ImageLoader.getInstance().displayImage(MyApplication.imageBaseUrl + "app/1.png", desktopRenewTopIv);
                        break;
                    case 2:
                        ImageLoader.getInstance().displayImage(MyApplication.imageBaseUrl + "app/2.png", desktopRenewTopIv);
                        break;
                    case 3:
                        ImageLoader.getInstance().displayImage(MyApplication.imageBaseUrl + "app/3.png", desktopRenewTopIv);
                        break;

                }
            } else {
                //  展现自定义实例配置
                this.desktopRenewTopOtherLl.setVisibility(View.VISIBLE);
                this.desktopRenewTopIvLl.setVisibility(View.GONE);
                this.desktopRenewInstanceDescTv.setText(jsonObject.getString("instance_title"));
                ImageLoader.getInstance().displayImage(MyApplication.imageBaseUrl + jsonObject.getString("processor_img"), this.desktopRenewProcessorImgIv);
                this.desktopRenewProcessorTv.setText(jsonObject.getString("processor_desc"));
                this.desktopRenewMemoryTv.setText(jsonObject.getString("memory_desc"));
                ImageLoader.getInstance().displayImage(MyApplication.imageBaseUrl + jsonObject.getString("memory_img"), this.desktopRenewMemoryImgIv);
                // The label comes from the Intent's diskSize, not from the JSON; a diskSize of 80
                // shows "80G系统盘".
                this.desktopRenewSystemDiskDescTv.setText(diskSize + "G系统盘");
                ImageLoader.getInstance().displayImage(MyApplication.imageBaseUrl + jsonObject.getString("system_disk_img"), this.desktopRenewSystemDiskImgIv);
                this.desktopRenewBandwidthTv.setText(jsonObject.getString("bandwidth_desc"));
                ImageLoader.getInstance().displayImage(MyApplication.imageBaseUrl + jsonObject.getString("bandwidth_img"), this.desktopRenewBandwidthImgIv);
            }
            //获取计算续费配置的相关价格
            this.hourPrice = jsonObject.getDouble("hour_price");         //按时价格
            this.monthPrice = jsonObject.getDouble("month_price"); //按月价格
            this.hourDiskPrice = jsonObject.getDouble("hour_disk_price");                 //磁盘按时价格
            this.monthDiskPrice = jsonObject.getDouble("month_disk_price"); //磁盘按月价格
        } catch (JSONException e) {
            e.printStackTrace();
        }


        //发起网络请求
        String url = MyApplication.baseUrl + MyApplication.desktopOrderPaymentTypeUrl;
        // Sends the stored token and user id plus orderID; the response goes to
        // DesktopOrderPaymentTypeCallback with this activity.
        new PostRequest<String>(url)
                .params("token", CommonUtils.getPreferenceString(MyApplication.context, "token"))
                .params("userID", CommonUtils.getPreferenceString(MyApplication.context, "id"))
                .params("orderID", orderId).execute(new DesktopOrderPaymentTypeCallback(this));


        // Set before the watcher is attached, so the initial 1 does not trigger a price update.
        this.hourCountEt.setText(String.valueOf(1));
        this.hourCountEt.addTextChangedListener(new HourCountWatcher(this));

        this.monthCountEt.setText(String.valueOf(1));
        // The month field cannot take focus, so only the month +/- buttons change it, while the
        // hour field can also be typed into.
        this.monthCountEt.setFocusable(false);
        this.monthCountEt.addTextChangedListener(new MonthCountWatcher(this));


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreate.
        EventBus.getDefault().unregister(this);//解除订阅
    }


    /**
     * ButterKnife ties these six ids to this method; the binding class wires each one through its
     * own listener.
     */
    @OnClick({R.id.desktop_renew_back, R.id.hour_butn_sub_tv, R.id.cloud_desktop_renew_sub_btn,
            R.id.hour_butn_add_tv, R.id.month_butn_sub_tv, R.id.month_butn_add_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.desktop_renew_back:
                finish();
                break;
            case R.id.cloud_desktop_renew_sub_btn:
                //1。打开弹出dialog让用户选择数据
                if (paymentType == 1) {

                    // An empty hour field shows a toast instead of opening the popup.
                    if (this.hourCountEt.getText().toString().isEmpty()) {   //检查按时续费下单的时长是否为空，为空提示用户选择，不为空就往下走
                        Toasty.d(MyApplication.context, "请选择购买时长").show();
                    } else {
                        int durationInt = Integer.parseInt(this.hourCountEt.getText().toString()); // 获取用户输入的时长
                        if (durationInt > 0) {
                            // Only the count is handed to the popup listeners; the amount comes
                            // from the price field at submit time.
                            showPayTypeDialog(durationInt);
                        } else {
                            Toasty.d(MyApplication.context, "请选择续费时长").show();
                        }
                    }
                } else {
                    if (this.monthCountEt.getText().toString().isEmpty()) {//检查按月续费下单的时长是否为空，为空提示用户选择，不为空就往下走
                        Toasty.d(MyApplication.context, "请选择购买时长").show();
                    } else {
                        int durationInt = Integer.parseInt(this.monthCountEt.getText().toString()); // 获取用户输入的时长
                        if (durationInt > 0) {
                            showPayTypeDialog(durationInt);
                        } else {
                            Toasty.d(MyApplication.context, "请选择续费时长").show();
                        }
                    }
                }
                break;
            // The hour minus and plus buttons clear focus first and treat an empty field as 1.
            case R.id.hour_butn_sub_tv:
                //清除输入框的焦点
                this.hourCountEt.clearFocus();
                //用户输入按时续费时长
                String hourCountStr = this.hourCountEt.getText().toString();
                if (hourCountStr.isEmpty()) {
                    this.hourCountEt.setText(String.valueOf(1));
                } else {
                    int hourCount = Integer.parseInt(hourCountStr);
                    // At the floor of 1, the same value is written back. The setText still fires
                    // HourCountWatcher, so the price is recomputed.
                    if (hourCount == 1) {
                        Toasty.d(MyApplication.context, "最小时长1小时").show();
                        hourCountEt.setText(String.valueOf(hourCount));
                    } else {
                        hourCountEt.setText(String.valueOf(hourCount - 1));
                    }
                }
                break;
            case R.id.hour_butn_add_tv:
                //清除输入框的焦点
                this.hourCountEt.clearFocus();
                //用户输入按时续费时长
                String hourCountStr1 = this.hourCountEt.getText().toString();
                if (hourCountStr1.isEmpty()) {
                    this.hourCountEt.setText(String.valueOf(1));
                } else {
                    int hourCount = Integer.parseInt(hourCountStr1);
                    // Only an exact 360 stops growth. A typed 400 becomes 401, which
                    // updateHourPrice then rejects with a toast.
                    if (hourCount == 360) {
                        Toasty.d(MyApplication.context, "最大时长360小时,不满足需求可选择包年包月").show();
                        hourCountEt.setText(String.valueOf(hourCount));
                    } else {
                        this.hourCountEt.setText(String.valueOf(hourCount + 1));
                    }
                }
                break;
            case R.id.month_butn_sub_tv:
                //用户输入按月续费时长
                String monthCountStr = this.monthCountEt.getText().toString();
                if (monthCountStr.isEmpty()) {
                    this.monthCountEt.setText(String.valueOf(1));
                } else {
                    int monthCount = Integer.parseInt(monthCountStr);
                    // Month values step 1…9 then jump to 12, so the buttons never produce 10 or
                    // 11. Minus at 12 goes to 9, and plus at 9 goes to 12.
                    if (monthCount == 1) {
                        Toasty.d(MyApplication.context, "最小时长1个月").show();
                        monthCountEt.setText(String.valueOf(monthCount));
                    } else if (monthCount == 12) {
                        // 按月时长在12与9之间直接跳转
                        monthCountEt.setText(String.valueOf(9));
                    } else {
                        this.monthCountEt.setText(String.valueOf(monthCount - 1));
                    }
                }
                break;
            case R.id.month_butn_add_tv:
                //用户输入按月续费时长
                String monthCountStr1 = this.monthCountEt.getText().toString();
                if (monthCountStr1.isEmpty()) {
                    this.monthCountEt.setText(String.valueOf(1));
                } else {
                    int monthCount = Integer.parseInt(monthCountStr1);
                    // At 12 the value is rewritten unchanged, which still fires MonthCountWatcher.
                    if (monthCount == 12) {
                        Toasty.d(MyApplication.context, "最大时长12个月").show();
                        monthCountEt.setText(String.valueOf(monthCount));
                    } else if (monthCount == 9) {
                        // 按月时长在9与12之间直接跳转
                        monthCountEt.setText(String.valueOf(12));
                    } else {
                        this.monthCountEt.setText(String.valueOf(monthCount + 1));
                    }
                }
                break;
        }
    }


    /**
     * Static accessors let the handler, watcher and listener classes read and change this
     * activity's state and trigger its methods.
     */
    public static ThreeOptionPopup getDurationDialog(DesktopOrderRenewActivity activity) { return activity.durationDialog; }
    public static ConfirmPopup getBalanceDialog(DesktopOrderRenewActivity activity) { return activity.balanceDialog; }
    public static String getPrice(DesktopOrderRenewActivity activity) { return activity.price; }
    public static int getPaymentType(DesktopOrderRenewActivity activity) { return activity.paymentType; }
    public static void setPaymentType(DesktopOrderRenewActivity activity, int type) { activity.paymentType = type; }
    public static int getRequestCode(DesktopOrderRenewActivity activity) { return activity.requestCode; }
    public static Handler getHandler(DesktopOrderRenewActivity activity) { return activity.handler; }
    public static void callShowLoadingDialog(DesktopOrderRenewActivity activity) { activity.showLoadingDialog(); }
    public static void callShowBalanceDialog(DesktopOrderRenewActivity activity) { activity.showBalanceDialog(); }
    public static void submitTypeOneStatic(DesktopOrderRenewActivity activity, int n) { activity.submitRenewOrderTypeOne(n); }
    public static void submitTypeTwoStatic(DesktopOrderRenewActivity activity, int n) { activity.submitRenewOrderTypeTwo(n); }
    public static void submitTypeThreeStatic(DesktopOrderRenewActivity activity, int n) { activity.submitRenewOrderTypeThree(n); }
    public static void updateHourPrice(DesktopOrderRenewActivity activity) { activity.updateHourPrice(); }
    public static void updateMonthPrice(DesktopOrderRenewActivity activity) { activity.updateMonthPrice(); }

    /**
     * * 展示支付方式选择
     * @param integer 用户选择的待续费时长
     */
    public final void showPayTypeDialog(int integer) {
        // All three listeners receive the same duration.
        durationDialog = new ThreeOptionPopup(this,//activity的对象实例
                new PayModeClickListener(this, integer),
                new PayPeriodClickListener(this, integer),
                new BalancePayClickListener(this, integer),
                0);
        View venus = LayoutInflater.from(this).inflate(R.layout.activity_desktop_order_renew, null);
        // When a navigation bar is present, the popup is lifted by its height so it sits above the
        // bar; otherwise it sits at the very bottom.
        if (CommonUtils.hasNavigationBar(this)) {   //判断手机是否有导航栏弹框
            durationDialog.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            durationDialog.showAtLocation(venus, Gravity.BOTTOM, 0, CommonUtils.getNavigationBarHeight(this));
        } else {
            durationDialog.showAtLocation(venus, Gravity.BOTTOM, 0, 0);
        }
    }


    /* *  根据用户选择，提交续费订单*/
    public final void submitRenewOrderTypeOne(int durationInt) {
        // Only this path sets MyApplication.payType to 1 before posting.
        MyApplication.payType = 1;
        // The three submit methods send identical parameters and differ only in endpoint and
        // callback class.
        String url = MyApplication.baseUrl + MyApplication.weChatPayUrl;
        new PostRequest<String>(url)
                .params("token", CommonUtils.getPreferenceString(MyApplication.context, "token"))
                .params("userID", CommonUtils.getPreferenceString(MyApplication.context, "id"))
                .params("orderID", orderId)
                .params("instanceDuration", durationInt)
                .params("paymentType", paymentType)
                .params("price", price)
                .execute(new WeChatPayCallback(this));
    }

    /* *  根据用户选择，提交续费订单*/
    public final void submitRenewOrderTypeTwo(int integer) {
        String url = MyApplication.baseUrl + MyApplication.renewOrderUrl;
        new PostRequest<String>(url)
                .params("token", CommonUtils.getPreferenceString(MyApplication.context, "token"))
                .params("userID", CommonUtils.getPreferenceString(MyApplication.context, "id"))
                .params("orderID", orderId)
                .params("instanceDuration", integer)
                .params("paymentType", paymentType)
                .params("price", price)
                .execute(new RenewOrderCallback(this));
    }




    /* *  根据用户选择，提交续费订单*/
    public final void submitRenewOrderTypeThree(int durationInt) {
        String url = MyApplication.baseUrl + MyApplication.desktopOrderRenewUrl;
        new PostRequest<String>(url)
                .params("token", CommonUtils.getPreferenceString(MyApplication.context, "token"))
                .params("userID", CommonUtils.getPreferenceString(MyApplication.context, "id"))
                .params("orderID", orderId)
                .params("instanceDuration", durationInt)
                .params("paymentType", paymentType)
                .params("price", price)
                .execute(new DesktopOrderRenewCallback(this));
    }

    /* * 更新按时价格*/
    public void updateHourPrice() {
        // Empty text makes parseInt throw.
        int count = Integer.parseInt(this.hourCountEt.getText().toString());   //获取用户输入的时长
        double diskPrice;
        //根据获取相关价格，计算每次用户输入完成时长的总价格
        if (configId != 1 && configId != 2 && configId != 3) {
            // The integer division drops the remainder before multiplying. A diskSize of 85 gives
            // (85-60)/10 = 2 units, so diskPrice is 2 × hourDiskPrice.
            diskPrice = this.hourDiskPrice * ((diskSize - 60) / 10);
        } else {
            diskPrice = this.hourDiskPrice * ((diskSize - 100) / 10);
        }
        diskPrice = CommonUtils.roundTo2Decimals(diskPrice);

        // A count of 0 or above 360 only toasts, and price keeps its previous value.
        if (count != 0 && count <= 360) {
            // With hourPrice 1.5, diskPrice 0.2 and count 3, the total is (1.5+0.2)×3 = 5.1, which
            // formatDecimal renders to 2 decimals.
            price = CommonUtils.formatDecimal(((this.hourPrice + diskPrice) * count), 2);
            desktopConfigPrice.setText(price);
        } else {
            Toasty.a(MyApplication.context, "请输入正确购买时长").show();
        }
    }

    /* * 更新按月价格*/
    public void updateMonthPrice() {
        // Called from MonthCountWatcher; empty text would make parseInt throw.
        int count = Integer.parseInt(this.monthCountEt.getText().toString());   //获取用户输入的时长
        double diskPrice;
        //根据获取相关价格，计算每次用户输入完成时长的总价格
        diskPrice = this.monthDiskPrice * ((diskSize - 60) / 10);
        diskPrice = CommonUtils.roundTo2Decimals(diskPrice);
        // Counts of 0 or above 12 only toast and leave price unchanged.
        if (count != 0 && count <= 12) {
            price = CommonUtils.formatDecimal(((this.monthPrice + diskPrice) * count), 2);
            desktopConfigPrice.setText(price);
        } else {
            Toasty.a(MyApplication.context, "请输入正确购买时长").show();
        }
    }

}
