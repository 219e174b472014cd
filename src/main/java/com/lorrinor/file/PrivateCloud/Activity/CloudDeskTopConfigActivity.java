/*
 * Lets the user pick a cloud desktop purchase (hourly or monthly, disk size, duration), shows the
 * total and submits an Alipay or WeChat order. onCreate parses the instance JSON from the
 * "instanceData" extra into rates and description text, fills the inputs with defaults and
 * attaches listener objects that receive this activity. Those listeners, the callbacks and the
 * Handler share state through public fields and the static helpers taking the activity, mainly
 * paymentType, price and serviceChecked. Both pay buttons require the agreement flag, a chosen
 * payment type and a stored verification setting before posting an order. A SingleIntBox EventBus
 * event with value 200 opens the notice popup; registration in onCreate is paired with
 * unregistration in onDestroy.
 */
package com.lorrinor.file.PrivateCloud.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.request.PostRequest;
import com.lorrinor.file.Home.Activity.WebViewActivity;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

import e.n.a.e_2;
import app.desktop.handlers.CloudDeskTopAlipayHandler;
import app.desktop.handlers.CloudDeskTopCheckedListener;
import app.desktop.handlers.PriceTextWatcher;
import app.desktop.handlers.HourInputWatcher;
import app.desktop.handlers.MonthInputWatcher;
import app.desktop.handlers.BuyTypeCheckListener;
import app.desktop.handlers.NoopCallback;
import app.desktop.handlers.VerifyClickListener;
import app.desktop.handlers.AlipayOrderCallback;
import app.desktop.handlers.CloudDeskTopWeChatPayCallback;
import app.dialog.InstanceNoticePopup;
import app.cloud.popup.RealNameVerifyPopup;
import app.cloud.event.SingleIntBox;
import app.util.CommonUtils;

import es.dmoral.toasty.Toasty;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class CloudDeskTopConfigActivity extends AppCompatActivity {

    /**
     * A nonzero value unlocks the disk buttons and both pay buttons; it is sent as the
     * "paymentType" order parameter and picks which count field becomes instanceDuration.
     */
    public int paymentType = 0;// 付费方式: 0 未选择, 1 按小时, 2 包月
    public String categoryId;// 实例Category
    /**
     * Holds the last total as text: two-decimal output of updateHourPrice/updateMonthPrice, or
     * String.valueOf via setTotalPrice. It is null until one of those or setPrice runs, and is
     * posted as "price" in both orders.
     */
    public String price;// 支付价格
    /**
     * Read from "is_month_open": 0 shows desktopConfigRgPrePaidCb, 1 hides it, and any other value
     * leaves the layout's visibility as it is.
     */
    public int isMonthOpen;// 判断是否可以月包
    /**
     * Only read through getRequestCode.
     */
    public int requestCode = 103;

    /**
     * Parsed from the "instanceData" extra in onCreate and kept for the activity's lifetime.
     */
    public JSONObject instanceJson;

    @BindView(R.id.desktop_config_price_before)
    public TextView desktopConfigPriceBefore;
    @BindView(R.id.desktop_config_rg)
    public RadioGroup desktopConfigRg;
    @BindView(R.id.desktop_config_rg_pay_as_you_go)
    public RadioButton desktopConfigRgPrePaidCb;
    @BindView(R.id.desktop_config_select_Hour_rl)
    public RelativeLayout desktopConfigSelectHourRl;
    @BindView(R.id.desktop_config_select_month_rl)
    public RelativeLayout desktopConfigSelectMonthRl;
    @BindView(R.id.desktop_config_price)
    public TextView desktopConfigPrice;
    @BindView(R.id.instance_sele_config_title)
    public TextView instanceSeleConfigTitle;
    @BindView(R.id.instance_sele_config_desc_tv1)
    public TextView instanceSeleConfigDescTv1;
    @BindView(R.id.instance_sele_config_desc_tv2)
    public TextView instanceSeleConfigDescTv2;
    @BindView(R.id.instance_sele_config_desc_tv3)
    public TextView instanceSeleConfigDescTv3;
    @BindView(R.id.instance_sele_config_desc_tv4)
    public TextView instanceSeleConfigDescTv4;
    @BindView(R.id.disk_size_count_et)
    public EditText diskSizeCountEt;
    @BindView(R.id.hour_count_et)
    public EditText hourCountEt;
    @BindView(R.id.month_count_et)
    public EditText monthCountEt;
    @BindView(R.id.desktop_service_cb)
    public RadioButton desktopServiceCb;

    /**
     * The four rates start at 0 and are read in order from the JSON; if an earlier getDouble
     * throws, the later rates stay 0.
     */
    public double hourPrice;// 元/小时
    public double monthPrice;// 元、月
    public double hourDiskPrice;// 每10G云硬盘元/小时
    public double monthDiskPrice;//  每10G云硬盘元/月
    /**
     * Toggled by the agreement click case and by setServiceChecked/setSwitchChecked; both pay
     * buttons refuse to order while it is false.
     */
    public boolean serviceChecked = false;// 协议服务Check按钮

    /**
     * Replaced by a new popup on each showNoticePopup call, so the field refers only to the latest
     * one.
     */
    public InstanceNoticePopup noticePopup;

    /**
     * Recreated on every showVerifyPopup call; getVerifyPopup and getVerifyDialog both return the
     * latest instance.
     */
    public RealNameVerifyPopup verifyPopup;

    /**
     * Built with this activity so the handler can act on it; exposed to other classes through
     * getHandler.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new CloudDeskTopAlipayHandler(this);

    /**
     * Static accessors like this one take the activity explicitly, letting listener and callback
     * classes reach its state through a single call.
     */
    public static int getRequestCode(CloudDeskTopConfigActivity activity) {
        return activity.requestCode;
    }

    // 按小时计价: (单价 + 超出60G部分每10G的磁盘价) * 小时数
    public static void updateHourPrice(CloudDeskTopConfigActivity activity) {
        // Parsing empty text throws NumberFormatException, so the hour field must hold digits
        // whenever this runs.
        int hourCount = Integer.parseInt(activity.hourCountEt.getText().toString());
        // (disk - 60) / 10 is integer division done before multiplying: disk 80 with hourDiskPrice
        // 0.5 gives 20 / 10 = 2, then 2 * 0.5 = 1.0; disk 85 also gives 2 steps.
        double diskPrice = CommonUtils.round((Integer.parseInt(activity.diskSizeCountEt.getText().toString()) - 60) / 10 * activity.hourDiskPrice);
        // Zero or a count above 360 only shows a toast; price and the displayed total keep their
        // previous values.
        if (hourCount != 0 && hourCount <= 360) {
            // Example: hourPrice 2.0, diskPrice 1.0 and 3 hours give (2.0 + 1.0) * 3 = 9.0, passed
            // to formatAmount with 2 decimal places.
            activity.price = CommonUtils.formatAmount((activity.hourPrice + diskPrice) * hourCount, 2);
            activity.desktopConfigPrice.setText("" + activity.price);
        } else {
            Toasty.a(MyApplication.context, "请输入正确购买时长").show();
        }
    }

    // 包月计价: (单价 + 超出60G部分每10G的磁盘价) * 月数
    public static void updateMonthPrice(CloudDeskTopConfigActivity activity) {
        int monthCount = Integer.parseInt(activity.monthCountEt.getText().toString());
        // Same surcharge rule with the monthly disk rate: disk 100 and monthDiskPrice 10 give (40
        // / 10) * 10 = 40.
        double diskPrice = CommonUtils.round((Integer.parseInt(activity.diskSizeCountEt.getText().toString()) - 60) / 10 * activity.monthDiskPrice);
        // Accepts 1 to 12 months; e.g. monthPrice 50 with the 40 surcharge and 2 months totals (50
        // + 40) * 2 = 180.
        if (monthCount != 0 && monthCount <= 12) {
            activity.price = CommonUtils.formatAmount((activity.monthPrice + diskPrice) * monthCount, 2);
            activity.desktopConfigPrice.setText("" + activity.price);
        } else {
            Toasty.a(MyApplication.context, "请输入正确购买时长").show();
        }
    }

    public static RealNameVerifyPopup getVerifyPopup(CloudDeskTopConfigActivity activity) {
        return activity.verifyPopup;
    }

    public static Handler getHandler(CloudDeskTopConfigActivity activity) {
        return activity.handler;
    }

    /**
     * Delegates to the instance method so callers holding only the activity reference can open the
     * verification popup.
     */
    public static void openVerifyPopup(CloudDeskTopConfigActivity activity) {
        activity.showVerifyPopup();
    }

    public static void openNoticePopup(CloudDeskTopConfigActivity activity) {
        activity.showNoticePopup();
    }

    public static int getPaymentType(CloudDeskTopConfigActivity activity) {
        return activity.paymentType;
    }

    public static double getHourDiskPrice(CloudDeskTopConfigActivity activity) {
        return activity.hourDiskPrice;
    }

    public static String getPrice(CloudDeskTopConfigActivity activity) {
        return activity.price;
    }

    public static double getHourPrice(CloudDeskTopConfigActivity activity) {
        return activity.hourPrice;
    }

    public static double getMonthDiskPrice(CloudDeskTopConfigActivity activity) {
        return activity.monthDiskPrice;
    }

    public static double getMonthPrice(CloudDeskTopConfigActivity activity) {
        return activity.monthPrice;
    }

    /**
     * Static, so the value is shared by all instances of this activity and outlives any single
     * one; written only through setPayResult here.
     */
    public static int payResult;
    public static void setPayResult(int result) { payResult = result; }
    /**
     * The helpers below duplicate earlier accessors under other names; each one reads or writes
     * the same fields.
     */
    public static int getChargeType(CloudDeskTopConfigActivity activity) { return activity.paymentType; }
    public static void setChargeType(CloudDeskTopConfigActivity activity, int type) { activity.paymentType = type; }
    public static double getHourBasePrice(CloudDeskTopConfigActivity activity) { return activity.hourPrice; }
    public static double getMonthBasePrice(CloudDeskTopConfigActivity activity) { return activity.monthPrice; }
    public static double getHourStepPrice(CloudDeskTopConfigActivity activity) { return activity.hourDiskPrice; }
    public static double getMonthStepPrice(CloudDeskTopConfigActivity activity) { return activity.monthDiskPrice; }
    public static String getTotalPrice(CloudDeskTopConfigActivity activity) { return activity.price; }
    /**
     * Uses String.valueOf, so the stored price is not rounded to two places as the update methods
     * do: 9.5 becomes "9.5".
     */
    public static void setTotalPrice(CloudDeskTopConfigActivity activity, double price) { activity.price = String.valueOf(price); }
    public static RealNameVerifyPopup getVerifyDialog(CloudDeskTopConfigActivity activity) { return activity.verifyPopup; }
    public static void setSwitchChecked(CloudDeskTopConfigActivity activity, boolean checked) { activity.serviceChecked = checked; }
    public static void startRealNameAuth(CloudDeskTopConfigActivity activity) { activity.showVerifyPopup(); }
    /**
     * An order error is handled exactly like startRealNameAuth: it opens the real-name
     * verification popup.
     */
    public static void onOrderError(CloudDeskTopConfigActivity activity) { activity.showVerifyPopup(); }
    /**
     * A successful payment reported this way opens the same notice popup as the EventBus path in
     * getPayData.
     */
    public static void afterPaySuccess(CloudDeskTopConfigActivity activity) { activity.showNoticePopup(); }

    /**
     * MAIN thread mode delivers the event on the UI thread, which showing the popup needs; any
     * value other than 200 is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPayData(SingleIntBox event) {
        if (event.value == 200) {
            showNoticePopup();
        }
    }

    /**
     * Builds a new notice popup each call and centres it, anchored on a freshly inflated copy of
     * this activity's layout.
     */
    public final void showNoticePopup() {
        noticePopup = new InstanceNoticePopup(CloudDeskTopConfigActivity.this);
        View view = LayoutInflater.from(CloudDeskTopConfigActivity.this).inflate(R.layout.activity_cloud_desk_top_config, null);
        noticePopup.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind so the bound views exist; every use of
        // a bound field below depends on that order.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cloud_desk_top_config);

        ButterKnife.bind(this);

        e_2 statusBarHelper = e_2.a(this);
        statusBarHelper.a(true);
        statusBarHelper.a();

        // Registered before the request and parsing below so events are received from this point;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);

        String instanceDataIntent = this.getIntent().getStringExtra("instanceData");

        // An empty extra goes to the toast-and-finish branch; a non-empty one fires a user-info
        // request and is then parsed.
        if (!instanceDataIntent.isEmpty()) {
            String path = MyApplication.baseUrl + MyApplication.userInfoPath;
            PostRequest<String> request = new PostRequest<>(path);
            // The user-info request sends the stored token; its NoopCallback receives this
            // activity.
            request.params("token", CommonUtils.getStringSetting(MyApplication.context, "token"));
            request.params("userID", CommonUtils.getStringSetting(MyApplication.context, ""));
            request.execute(new NoopCallback(this));
            try {
                instanceJson = new JSONObject(instanceDataIntent);
                categoryId = instanceJson.getString("");

                // 判断限时优惠
                if (Integer.parseInt(categoryId) == 1) {
                    desktopConfigPriceBefore.setVisibility(View.VISIBLE);
                } else {
                    desktopConfigPriceBefore.setVisibility(View.GONE);
                }

                // 判断是否能够月包
                isMonthOpen = instanceJson.getInt("is_month_open");
                if (isMonthOpen == 0) {
                    desktopConfigRgPrePaidCb.setVisibility(View.VISIBLE);
                } else if (isMonthOpen == 1) {
                    desktopConfigRgPrePaidCb.setVisibility(View.GONE);
                }

                hourPrice = instanceJson.getDouble("hour_price");
                monthPrice = instanceJson.getDouble("month_price");
                hourDiskPrice = instanceJson.getDouble("hour_disk_price");
                monthDiskPrice = instanceJson.getDouble("month_disk_price");

                String instanceTitle = instanceJson.getString("instance_title");
                instanceSeleConfigTitle.setText(instanceTitle);
                String instanceDesc1 = instanceJson.getString("processor_desc");
                instanceSeleConfigDescTv1.setText(instanceDesc1);
                String instanceDesc2 = instanceJson.getString("memory_desc");
                instanceSeleConfigDescTv2.setText(instanceDesc2);
                String instanceDesc3 = instanceJson.getString("system_disk_desc");
                instanceSeleConfigDescTv3.setText(instanceDesc3);
                String instanceDesc4 = instanceJson.getString("bandwidth_desc");
                instanceSeleConfigDescTv4.setText(instanceDesc4);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            Toasty.a(MyApplication.context, "").show();
            // finish() does not return from onCreate, so the defaults and listeners below are
            // still attached.
            finish();
        }

        // Strikes through the pre-discount price; whether it is visible was decided above.
        desktopConfigPriceBefore.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // 协议服务Check按钮
        desktopServiceCb.setOnCheckedChangeListener(new CloudDeskTopCheckedListener(this));

        // The text is set before the watcher is added, so the default 60 does not trigger
        // PriceTextWatcher; focus is disabled so only the disk buttons change it.
        diskSizeCountEt.setText(String.valueOf(60));
        diskSizeCountEt.setFocusable(false);
        diskSizeCountEt.addTextChangedListener(new PriceTextWatcher(this));

        // Hour count defaults to 1 and stays focusable, so it can also be typed; its watcher is
        // likewise added after the default.
        hourCountEt.setText(String.valueOf(1));
        hourCountEt.addTextChangedListener(new HourInputWatcher(this));

        // Month count defaults to 1 and is not focusable, leaving the month buttons as the only
        // way to change it.
        monthCountEt.setText(String.valueOf(1));
        monthCountEt.setFocusable(false);
        monthCountEt.addTextChangedListener(new MonthInputWatcher(this));

        // Rg SelectListener
        desktopConfigRg.setOnCheckedChangeListener(new BuyTypeCheckListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering lets the bus drop its reference to this destroyed activity; it pairs with
        // the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.activity_header_back_rl, R.id.desktop_service_protocol_tv, R.id.desktop_service_check_rl,
            R.id.desktop_config_instance_explain_info_rl, R.id.disk_size_reduce_iv, R.id.month_add_title_iv,
            R.id.month_reduce_iv, R.id.hour_add_iv, R.id.hour_reduce_iv, R.id.disk_size_add_iv,
            R.id.desktop_config_wx_info_rl, R.id.desktop_config_alipay_info_rl})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id; ids without a case fall through to default and do
        // nothing.
        switch (view.getId()) {
            case R.id.desktop_config_back:
                finish();
                break;
            case R.id.desktop_service_tv:
                Intent intentOfService = new Intent(this, WebViewActivity.class);

                // WebViewActivity receives the page address in "httpPath" and a title in "title".
                String httpPath = "https://desktop.example/deskTopService";
                intentOfService.putExtra("httpPath", httpPath);
                intentOfService.putExtra("title", "");
                startActivity(intentOfService);
                break;
            case R.id.desktop_service:

                // Flips the flag and mirrors it on the radio button so the visible state matches
                // what the pay buttons check.
                if (serviceChecked) {
                    serviceChecked = false;
                } else {
                    serviceChecked = true;
                }

                desktopServiceCb.setChecked(serviceChecked);
                break;
            case R.id.desktop_config_charge_type_select_rl:
                startActivity(new Intent(this, InstanceExplainActivity.class));
                break;
            case R.id.diskSize_butn_sub_tv:

                // Disk size can change only after a payment type is chosen; it moves in steps of
                // 10 between 60 and 500.
                if (paymentType != 0) {
                    int diskSizeCount = Integer.parseInt(diskSizeCountEt.getText().toString());
                    // Equality checks stop the step at exactly 60: e.g. 70 goes to 60, and a
                    // further press shows the minimum toast.
                    if (diskSizeCount == 60) {
                        Toasty.d(MyApplication.context, "磁盘容量不可低于60G").show();
                        return;
                    }
                    diskSizeCount = diskSizeCount - 10;
                    diskSizeCountEt.setText(String.valueOf(diskSizeCount));
                } else {
                    Toasty.d(MyApplication.context, "请先选择购买时长").show();
                }

                break;
            case R.id.diskSize_butn_add_tv:

                if (paymentType != 0) {
                    int diskSizeCount = Integer.parseInt(diskSizeCountEt.getText().toString());
                    if (diskSizeCount == 500) {
                        Toasty.d(MyApplication.context, "磁盘容量最大500G").show();
                        return;
                    }
                    diskSizeCount = diskSizeCount + 10;
                    diskSizeCountEt.setText(String.valueOf(diskSizeCount));
                } else {
                    Toasty.d(MyApplication.context, "请先选择购买时长").show();
                }
                break;
            case R.id.month_butn_add_tv:

                String monthCount = monthCountEt.getText().toString();

                // Empty text is reset to 1 and the click ends there, so parseInt never sees an
                // empty string.
                if (monthCount.isEmpty()) {
                    monthCountEt.setText(String.valueOf(1));
                    return;
                }

                int monthCountInt = Integer.parseInt(monthCount);

                if (monthCountInt == 12) {
                    Toasty.d(MyApplication.context, "最大时长12个月").show();
                    monthCountEt.setText(String.valueOf(monthCountInt));
                } else if (monthCountInt == 9) {
                    monthCountEt.setText(String.valueOf(12));
                } else {
                    monthCountEt.setText(String.valueOf(monthCountInt + 1));
                }
                break;
            case R.id.month_butn_sub_tv:
                String monthCount1 = monthCountEt.getText().toString();

                if (monthCount1.isEmpty()) {
                    monthCountEt.setText(String.valueOf(1));
                    return;
                }

                int monthCountInt1 = Integer.parseInt(monthCount1);

                if (monthCountInt1 == 1) {
                    Toasty.d(MyApplication.context, "最小时长1个月").show();
                    monthCountEt.setText(String.valueOf(monthCountInt1));
                } else if (monthCountInt1 == 12) {
                    monthCountEt.setText(String.valueOf(9));
                } else {
                    monthCountEt.setText(String.valueOf(monthCountInt1 - 1));
                }

                break;
            case R.id.hour_butn_sub_tv:

                // Clearing focus ends any typing in the hour field before its text is read.
                hourCountEt.clearFocus();

                String hourCount = hourCountEt.getText().toString();

                if (hourCount.isEmpty()) {
                    hourCountEt.setText(String.valueOf(1));
                    return;
                }

                int hourCountInt = Integer.parseInt(hourCount);

                if (hourCountInt == 1) {
                    Toasty.d(MyApplication.context, "最小时长1小时").show();
                    hourCountEt.setText(String.valueOf(hourCountInt));
                } else {
                    hourCountEt.setText(String.valueOf(hourCountInt - 1));
                }

                break;
            case R.id.hour_butn_add_tv:

                hourCountEt.clearFocus();

                String hourCount1 = hourCountEt.getText().toString();

                if (hourCount1.isEmpty()) {
                    hourCountEt.setText(String.valueOf(1));
                    return;
                }

                int hourCountInt1 = Integer.parseInt(hourCount1);

                // 360 is the ceiling, matching updateHourPrice's limit; at 360 the same value is
                // written back with a toast.
                if (hourCountInt1 == 360) {
                    Toasty.d(MyApplication.context, "最大时长360小时,不满足需求可选择包年包月").show();
                    hourCountEt.setText(String.valueOf(hourCountInt1));
                } else {
                    hourCountEt.setText(String.valueOf(hourCountInt1 + 1));
                }
                break;
            case R.id.desktop_config_pay_alipay_btn:

                // Order checks run in sequence: agreement accepted, payment type chosen, then a
                // stored "Verified" setting of "1" or "2"; failing any one stops the order.
                if (serviceChecked) {
                    if (!(paymentType == 0)) {

                        // Defaults to "1" and keeps it only when paymentType is neither 1 nor 2.
                        String ordersDuration = "1";

                        if (paymentType == 1) {
                            ordersDuration = hourCountEt.getText().toString();

                        } else if (paymentType == 2) {
                            ordersDuration = monthCountEt.getText().toString();
                        }

                        String verified = CommonUtils.getStringSetting(MyApplication.context, "Verified");

                        // Any other verification value opens the real-name popup and returns
                        // without sending a request.
                        if (!verified.equals("1") && !verified.equals("2")) {
                            showVerifyPopup();
                            return;
                        }

                        // The order carries category, disk size, payment type, duration and the
                        // price last stored in the price field.
                        String path = MyApplication.baseUrl + MyApplication.alipayOrderPath;
                        PostRequest<String> request = new PostRequest<>(path);
                        request.params("token", CommonUtils.getStringSetting(MyApplication.context, "token"));
                        request.params("userID", CommonUtils.getStringSetting(MyApplication.context, ""));
                        request.params("instanceCategoryID", categoryId);
                        request.params("instanceDiskSize", diskSizeCountEt.getText().toString());
                        request.params("paymentType", paymentType);
                        request.params("instanceDuration", ordersDuration);
                        request.params("price", price);
                        // AlipayOrderCallback gets this activity to act on the order response.
                        request.execute(new AlipayOrderCallback(this));
                    } else {
                        Toasty.d(MyApplication.context, "请选择购买时长").show();
                    }
                } else {
                    Toasty.d(MyApplication.context, "").show();
                }

                break;
            case R.id.desktop_config_pay_wechat_btn:
                // Set before any check, so payType becomes 1 even when the checks below stop the
                // order.
                MyApplication.payType = 1;

                if (serviceChecked) {
                    if (!(paymentType == 0)) {

                        String ordersDuration = "1";

                        if (paymentType == 1) {
                            ordersDuration = hourCountEt.getText().toString();

                        } else if (paymentType == 2) {
                            ordersDuration = monthCountEt.getText().toString();
                        }

                        String verified = CommonUtils.getStringSetting(MyApplication.context, "Verified");

                        if (!verified.equals("1") && !verified.equals("2")) {
                            showVerifyPopup();
                            return;
                        }

                        // Same parameters as the Alipay order, posted to the WeChat order path.
                        String path = MyApplication.baseUrl + MyApplication.wxPayOrderPath;
                        PostRequest<String> request = new PostRequest<>(path);
                        request.params("token", CommonUtils.getStringSetting(MyApplication.context, "token"));
                        request.params("userID", CommonUtils.getStringSetting(MyApplication.context, ""));
                        request.params("instanceCategoryID", categoryId);
                        request.params("instanceDiskSize", diskSizeCountEt.getText().toString());
                        request.params("paymentType", paymentType);
                        request.params("instanceDuration", ordersDuration);
                        request.params("price", price);
                        // CloudDeskTopWeChatPayCallback receives this activity to handle the
                        // WeChat order response.
                        request.execute(new CloudDeskTopWeChatPayCallback(this));

                    } else {
                        Toasty.d(MyApplication.context, "请选择购买时长").show();
                    }
                } else {
                    Toasty.d(MyApplication.context, "").show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds a new verification popup with a VerifyClickListener bound to this activity and
     * centres it over an inflated copy of the layout.
     */
    public final void showVerifyPopup() {
        // 未实名认证
        verifyPopup = new RealNameVerifyPopup(this, new VerifyClickListener(CloudDeskTopConfigActivity.this));
        View viewPopupShow = View.inflate(CloudDeskTopConfigActivity.this, R.layout.activity_cloud_desk_top_config, null);
        verifyPopup.showAtLocation(viewPopupShow, Gravity.CENTER, 0, 0);
    }

    /**
     * These setters return the value they store, so a caller can assign and use it in one
     * expression.
     */
    public static boolean setServiceChecked(CloudDeskTopConfigActivity activity, boolean checked) {
        activity.serviceChecked = checked;
        return checked;
    }

    public static int setPaymentType(CloudDeskTopConfigActivity activity, int paymentType) {
        activity.paymentType = paymentType;
        return paymentType;
    }

    public static String setPrice(CloudDeskTopConfigActivity activity, String price) {
        activity.price = price;
        return price;
    }

    /**
     * Returns its argument unchanged.
     */
    public static int passThrough(int value) {
        return value;
    }
}
