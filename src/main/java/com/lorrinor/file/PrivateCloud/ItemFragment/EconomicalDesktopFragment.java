/*
 * Drives a purchase screen for a cloud desktop instance: it reads unit prices from the productInfo
 * JSON, lets the user set an hourly or monthly duration and a disk size with stepper buttons,
 * recomputes the shown price under coupon rules, and then sends an order through a WeChat, Alipay
 * or balance path. Pricing and order state lives in public fields (price, totalPrice,
 * discountPrice, couponID, couponType, hasCoupon, isCouponSelected, paymentType), which the
 * listener, watcher and callback classes read and write through the static accessors. productInfo
 * must be assigned before onCreateView runs, because that is the only place prices are loaded and
 * the first hourly price is computed. updateHourPrice or updateMonthPrice must run after any input
 * change so that price matches the fields before an order method copies it into the request.
 */
package com.lorrinor.file.PrivateCloud.ItemFragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.request.PostRequest;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

import app.instance.listener.VerifyRedirectClickListener;
import app.instance.listener.LoginRedirectClickListener;
import app.instance.listener.PayResultHandler;
import app.instance.listener.CouponStatusCallback;
import app.instance.listener.CouponCheckedChangeListener;
import app.instance.listener.HourCountWatcher;
import app.instance.listener.HourMaxWatcher;
import app.instance.listener.MonthCountWatcher;
import app.instance.listener.PurchaseTypeCheckedChangeListener;
import app.instance.listener.EconomicalDesktopFirstClickListener;
import app.instance.listener.EconomicalDesktopSecondClickListener;
import app.instance.listener.EconomicalDesktopBalanceClickListener;
import app.instance.listener.EconomicalDesktopRechargeClickListener;
import app.instance.listener.VerifyCodeClickListener2;
import app.instance.listener.AlipayOrderCallback;
import app.instance.listener.WechatPayCallback;
import app.dialog.SmsCodePopup;
import app.dialog.InstanceListPopup;
import app.dialog.ThreeOptionPopup;
import app.dialog.InstanceNoticePopup;
import app.dialog.ImagePopup;
import app.dialog.ConfirmPopup;
import app.cloud.popup.ClosablePopup;
import app.cloud.popup.RealNameVerifyPopup;
import app.cloud.event.CouponEvent;
import app.util.CommonUtils;
import common.helper.ActivityHelper;

import es.dmoral.toasty.Toasty;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The price is a per-hour or per-month base price plus a surcharge for each 10 GB of disk above
 * 100 GB, times the duration; updateHourPrice and updateMonthPrice combine these and then apply
 * coupon rules.
 */
public class EconomicalDesktopFragment extends Fragment {

    @BindView(R.id.cloud_desktop_Coupon_desc_tv)
    public TextView cloudDesktopCouponDescTv;
    @BindView(R.id.cloud_desktop_basefragment_iv)
    public ImageView cloudDesktopBasefragmentIv;
    @BindView(R.id.cloud_desktop_basefragment_activity_tv)
    public TextView cloudDesktopBasefragmentActivityTv;
    @BindView(R.id.cloud_desktop_basefragment_nowPrice)
    public TextView cloudDesktopBasefragmentNowPrice;
    @BindView(R.id.cloud_desktop_basefragment_priceBefore)
    public TextView cloudDesktopBasefragmentPriceBefore;
    /**
     * Disk size in GB. onCreateView sets it to 100, and the buttons move it in steps of 10 between
     * 100 and 500.
     */
    @BindView(R.id.cloud_desktop_basefragment_diskSize_count_et)
    public EditText cloudDesktopBasefragmentDiskSizeCountEt;
    @BindView(R.id.cloud_desktop_coupon_check_cb)
    public CheckBox cloudDesktopCouponCheckCb;
    @BindView(R.id.cloud_desktop_select_coupon_price_tv)
    public TextView cloudDesktopSelectCouponPriceTv;
    @BindView(R.id.desktop_item_coupon_ll)
    public LinearLayout desktopItemCouponLl;
    /**
     * Hour count, set to 1 on creation. It is the only count field left focusable, so it can also
     * be typed into.
     */
    @BindView(R.id.cloud_desktop_basefragment_hourCount_et)
    public EditText cloudDesktopBasefragmentHourCountEt;
    @BindView(R.id.cloud_desktop_basefragment_select_hour_rl)
    public LinearLayout cloudDesktopBasefragmentSelectHourRl;
    /**
     * Month count. The buttons step it from 1 to 9 and then jump straight to 12, so they never
     * produce 10 or 11.
     */
    @BindView(R.id.cloud_desktop_basefragment_monthCount_et)
    public EditText cloudDesktopBasefragmentMonthCountEt;
    @BindView(R.id.cloud_desktop_basefragment_select_month_rl)
    public LinearLayout cloudDesktopBasefragmentSelectMonthRl;
    @BindView(R.id.cloud_desktop_basefragment_rg_prePaid_cb)
    public RadioButton cloudDesktopBasefragmentRgPrePaidCb;
    @BindView(R.id.cloud_desktop_basefragment_rg)
    public RadioGroup cloudDesktopBasefragmentRg;

    /**
     * Turns on the fixed tiered discount (minus 1, 3 or 5 depending on the total) in the update
     * methods. It is separate from hasCoupon, which tracks a coupon picked through a CouponEvent.
     */
    public boolean isCouponSelected = false;
    //实例ID
    public String categoryID = "0";
    //实例价格
    public String price;
    //时单价价格
    public double hourPrice;
    //时总价
    public double totalPrice;
    //月单价价格
    public double monthPrice;
    //是否开通包年包月
    public int isMonthOpen;
    //硬盘时单价
    public double hourDiskPrice;
    //硬盘月单价
    public double monthDiskPrice;

    public InstanceNoticePopup loadingDialog;
    public int requestCode = 103;
    public ThreeOptionPopup payDialog;
    public RealNameVerifyPopup realNameDialog;//没有实名时的弹窗
    public ClosablePopup verifyDialog;//未登录时提醒登录
    public InstanceListPopup priceDetailPopup;
    public ConfirmPopup balanceDialog;//余额不足弹窗
    public SmsCodePopup payPopup;
    /**
     * Besides naming the coupon kind, its value of 1, 3 or 5 is the exact amount subtracted from
     * totalPrice in the update methods. It is reset to 0 when a coupon is dropped.
     */
    public int couponType;
    public String discountPrice;
    /**
     * 0 means no coupon. The update methods reset it to 0 when the total is too low for the picked
     * coupon, and it is sent as the couponyID parameter.
     */
    public int couponID = 0;

    //供外部监听器访问的方法
    public static int getRequestCode(EconomicalDesktopFragment fragment) {
        return fragment.requestCode;
    }

    public static void callShowLoadingDialog(EconomicalDesktopFragment fragment) {
        fragment.showLoadingDialog();
    }

    /**
     * Each static setter assigns the field and returns the same value, so a caller can use the
     * assignment inline.
     */
    public static int setPaymentType(EconomicalDesktopFragment fragment, int paymentType) {
        fragment.paymentType = paymentType;
        return paymentType;
    }

    //提交购买订单
    public static void requestWechatPayOrder(EconomicalDesktopFragment fragment) {
        // Posts a WeChat order built from the current fields. paymentType 0 only shows a toast
        // asking for a duration, and an unverified account gets the real-name dialog instead of a
        // request.
        int paymentType = fragment.paymentType;
        if (paymentType != 0) {
            int isSelectCoupon = 1;
            String duration;
            // The duration comes from the count field of the current mode; any other nonzero type
            // sends "1".
            if (paymentType == 1) {
                duration = fragment.cloudDesktopBasefragmentHourCountEt.getText().toString();
            } else if (paymentType == 2) {
                duration = fragment.cloudDesktopBasefragmentMonthCountEt.getText().toString();
            } else {
                duration = "1";
            }
            // With the tiered discount on, the already computed discountPrice replaces price, and
            // hasCoupon is cleared so the update methods skip the picked-coupon subtraction
            // afterwards. isSelectCoupon stays 1 only in this branch.
            if (fragment.isCouponSelected) {
                fragment.price = fragment.discountPrice;
                fragment.hasCoupon = false;
            } else {
                isSelectCoupon = 0;
            }
            // The Verified preference must be "1" or "2". This check runs after the coupon step,
            // so price and hasCoupon have already changed even when no request is sent.
            String verified = CommonUtils.getPreference(MyApplication.context, "Verified");
            if (!verified.equals("1") && !verified.equals("2")) {
                fragment.showRealNameDialog();
            } else {
                // payType is set to 1 only on this WeChat path; the Alipay method leaves it
                // untouched.
                MyApplication.payType = 1;
                String url = MyApplication.baseUrl + MyApplication.wechatOrderPath;
                // Disk size and duration are sent as the raw field text, and the type parameter is
                // always 0. The response goes to WechatPayCallback along with this fragment.
                new PostRequest<String>(url)
                        .params("token", CommonUtils.getPreference(MyApplication.context, "token"))
                        .params("userID", CommonUtils.getPreference(MyApplication.context, "id"))
                        .params("instanceCategoryID", fragment.categoryID)
                        .params("instanceDiskSize", fragment.cloudDesktopBasefragmentDiskSizeCountEt.getText().toString())
                        .params("paymentType", fragment.paymentType)
                        .params("instanceDuration", duration)
                        .params("price", fragment.price)
                        .params("isSelectCoupon", isSelectCoupon)
                        .params("couponyID", fragment.couponID)
                        .params("type", 0)
                        .execute(new WechatPayCallback(fragment));
            }
        } else {
            Toasty.d(MyApplication.context, "请选择购买时长").show();
        }
    }

    public static String getPrice(EconomicalDesktopFragment fragment) {
        return fragment.price;
    }

    public static void showBalancePayPopup(EconomicalDesktopFragment fragment) {
        // Opens the SMS-code popup for a balance payment. It applies the same paymentType and
        // verification checks as the order methods, but it does not touch price or the coupon
        // flags, so the amount is whatever the last recalculation left.
        int paymentType = fragment.paymentType;
        if (paymentType != 0) {
            String duration;
            if (paymentType == 1) {
                duration = fragment.cloudDesktopBasefragmentHourCountEt.getText().toString();
            } else if (paymentType == 2) {
                duration = fragment.cloudDesktopBasefragmentMonthCountEt.getText().toString();
            } else {
                duration = "1";
            }
            String verified = CommonUtils.getPreference(MyApplication.context, "Verified");
            if (!verified.equals("1") && !verified.equals("2")) {
                fragment.showRealNameDialog();
            } else {
                // The duration computed above is handed to VerifyCodeClickListener2 together with
                // the fragment.
                fragment.payPopup = new SmsCodePopup(fragment.getActivity(), new VerifyCodeClickListener2(fragment, duration));
                View rootView = ActivityHelper.inflate(fragment, 2131493028, null);
                fragment.payPopup.showAtLocation(rootView, Gravity.CENTER, 0, 0);
            }
        } else {
            Toasty.d(MyApplication.context, "请选择购买时长").show();
        }
    }

    public static void callShowBalanceDialog(EconomicalDesktopFragment fragment) {
        fragment.showBalanceDialog();
    }

    public static ConfirmPopup getBalanceDialog(EconomicalDesktopFragment fragment) {
        return fragment.balanceDialog;
    }

    public static SmsCodePopup getPayPopup(EconomicalDesktopFragment fragment) {
        return fragment.payPopup;
    }

    public static String getDiscountPrice(EconomicalDesktopFragment fragment) {
        return fragment.discountPrice;
    }

    public static boolean getCouponSelected(EconomicalDesktopFragment fragment) {
        return fragment.isCouponSelected;
    }

    public static int getCouponID(EconomicalDesktopFragment fragment) {
        return fragment.couponID;
    }

    public static String getCategoryID(EconomicalDesktopFragment fragment) {
        return fragment.categoryID;
    }

    public static Handler getHandler(EconomicalDesktopFragment fragment) {
        return fragment.handler;
    }

    public static RealNameVerifyPopup getRealNameDialog(EconomicalDesktopFragment fragment) {
        return fragment.realNameDialog;
    }

    public static ClosablePopup getVerifyDialog(EconomicalDesktopFragment fragment) {
        return fragment.verifyDialog;
    }

    public static int getPaymentType(EconomicalDesktopFragment fragment) {
        return fragment.paymentType;
    }

    public static void callUpdateHourPrice(EconomicalDesktopFragment fragment) {
        fragment.updateHourPrice();
    }

    public static void callUpdateMonthPrice(EconomicalDesktopFragment fragment) {
        fragment.updateMonthPrice();
    }

    public static void callShowRealNameDialog(EconomicalDesktopFragment fragment) {
        fragment.showRealNameDialog();
    }

    public static ThreeOptionPopup getPayDialog(EconomicalDesktopFragment fragment) {
        return fragment.payDialog;
    }

    public static String setPrice(EconomicalDesktopFragment fragment, String price) {
        fragment.price = price;
        return price;
    }

    public static int setCouponID(EconomicalDesktopFragment fragment, int couponID) {
        fragment.couponID = couponID;
        return couponID;
    }

    //提交购买订单
    public static void requestAlipayOrder(EconomicalDesktopFragment fragment) {
        // Follows the same flow as requestWechatPayOrder, including the coupon swap before the
        // verification check, but posts to alipayOrderPath with AlipayOrderCallback and does not
        // set MyApplication.payType.
        int paymentType = fragment.paymentType;
        if (paymentType != 0) {
            int isSelectCoupon = 1;
            String duration;
            if (paymentType == 1) {
                duration = fragment.cloudDesktopBasefragmentHourCountEt.getText().toString();
            } else if (paymentType == 2) {
                duration = fragment.cloudDesktopBasefragmentMonthCountEt.getText().toString();
            } else {
                duration = "1";
            }
            if (fragment.isCouponSelected) {
                fragment.price = fragment.discountPrice;
                fragment.hasCoupon = false;
            } else {
                isSelectCoupon = 0;
            }
            String verified = CommonUtils.getPreference(MyApplication.context, "Verified");
            if (!verified.equals("1") && !verified.equals("2")) {
                fragment.showRealNameDialog();
            } else {
                String url = MyApplication.baseUrl + MyApplication.alipayOrderPath;
                new PostRequest<String>(url)
                        .params("token", CommonUtils.getPreference(MyApplication.context, "token"))
                        .params("userID", CommonUtils.getPreference(MyApplication.context, "id"))
                        .params("instanceCategoryID", fragment.categoryID)
                        .params("instanceDiskSize", fragment.cloudDesktopBasefragmentDiskSizeCountEt.getText().toString())
                        .params("paymentType", fragment.paymentType)
                        .params("instanceDuration", duration)
                        .params("price", fragment.price)
                        .params("isSelectCoupon", isSelectCoupon)
                        .params("couponyID", fragment.couponID)
                        .params("type", 0)
                        .execute(new AlipayOrderCallback(fragment));
            }
        } else {
            Toasty.d(MyApplication.context, "请选择购买时长").show();
        }
    }

    public static boolean setHasCoupon(EconomicalDesktopFragment fragment, boolean hasCoupon) {
        fragment.hasCoupon = hasCoupon;
        return hasCoupon;
    }

    public static boolean setCouponSelected(EconomicalDesktopFragment fragment, boolean isCouponSelected) {
        fragment.isCouponSelected = isCouponSelected;
        return isCouponSelected;
    }

    public static int setCouponType(EconomicalDesktopFragment fragment, int couponType) {
        fragment.couponType = couponType;
        return couponType;
    }

    public void bindListeners() {
        // Listeners are attached only after onCreateView has written the default texts, so those
        // setText calls do not reach the watchers.
        cloudDesktopCouponCheckCb.setOnCheckedChangeListener(new CouponCheckedChangeListener(this));
        // The disk and month fields are made non-focusable so the keyboard cannot edit them,
        // leaving the stepper buttons in this class as their input. The hour field stays editable.
        cloudDesktopBasefragmentDiskSizeCountEt.setFocusable(false);
        cloudDesktopBasefragmentDiskSizeCountEt.addTextChangedListener(new HourCountWatcher(this));
        cloudDesktopBasefragmentHourCountEt.addTextChangedListener(new HourMaxWatcher(this));
        cloudDesktopBasefragmentMonthCountEt.setFocusable(false);
        cloudDesktopBasefragmentMonthCountEt.addTextChangedListener(new MonthCountWatcher(this));
        cloudDesktopBasefragmentRg.setOnCheckedChangeListener(new PurchaseTypeCheckedChangeListener(this));

    }
    //当前支付的方式
    public int paymentType = 1;//0未选择/ 1按时付费/ 2包月
    public ImagePopup couponPopup;
    /**
     * One handler serves all the stepper, coupon, price and buy buttons and branches on the
     * clicked view's id.
     */
    @OnClick({2131296532, R.id.cloud_desktop_select_coupon_price_tv, 2131296767, 2131296531, 2131296537,
            2131296536, 2131296529, 2131296528, 2131296547})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cloud_desktop_select_coupon_price_tv:
                // Each click builds a new ImagePopup and shows it at the bottom. When the device
                // has a navigation bar, the popup is raised by its height and soft input is set to
                // resize.
                couponPopup = new ImagePopup(getActivity());
                View rootView4 = ActivityHelper.inflate(this, 2131493028, null);
                if (CommonUtils.hasNavigationBar(getActivity())) {
                    couponPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    couponPopup.showAtLocation(rootView4, Gravity.BOTTOM, 0, CommonUtils.getNavigationBarHeight(getContext()));
                } else {
                    couponPopup.showAtLocation(rootView4, Gravity.BOTTOM, 0, 0);
                }
                break;
            case 2131296767:
                // The price-detail popup needs a login and receives totalPrice, which may already
                // carry the tiered discount. Without a login the login reminder is shown instead.
                if (CommonUtils.isLoggedIn()) {
                    priceDetailPopup = new InstanceListPopup(getActivity(), totalPrice, 0);
                    View rootView8 = ActivityHelper.inflate(this, 2131493028, null);
                    if (CommonUtils.hasNavigationBar(getActivity())) {
                        priceDetailPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                        priceDetailPopup.showAtLocation(rootView8, Gravity.BOTTOM, 0, CommonUtils.getNavigationBarHeight(getContext()));
                    } else {
                        priceDetailPopup.showAtLocation(rootView8, Gravity.BOTTOM, 0, 0);
                    }
                } else {
                  showVerifyDialog();
                }

                break;
            //加硬盘
            case 2131296528:
                // Disk changes are refused while no purchase mode is chosen (paymentType 0).
                if (paymentType == 0){
                    Toasty.d(MyApplication.context, "请先选择购买时长").show();
                }else {
                    int diskSize=ActivityHelper.parseInt(cloudDesktopBasefragmentDiskSizeCountEt);
                    // Steps of 10 up to 500: from 490 a click gives 500, and at 500 only a toast
                    // is shown. Setting the text notifies the disk field's TextWatcher.
                    if (diskSize==500){
                        Toasty.d(MyApplication.context, "磁盘容量最大500G").show();
                    }else {
                        diskSize+=10;
                        cloudDesktopBasefragmentDiskSizeCountEt.setText(String.valueOf(diskSize));
                    }
                }
                break;
            //加时
            case 2131296531:
                    cloudDesktopBasefragmentHourCountEt.clearFocus();
                    String hour = cloudDesktopBasefragmentHourCountEt.getText().toString();
                    // An empty hour field is reset to 1 instead of being stepped.
                    if (hour.isEmpty()) {
                        cloudDesktopBasefragmentHourCountEt.setText(String.valueOf(1));
                    } else {
                        int hour2 = Integer.parseInt(hour);
                        // At 360 the same value is written back with a toast, and setText still
                        // notifies the hour field's TextWatcher. Below 360,
                        // ActivityHelper.increase gets the current value and a step of 1.
                        if (hour2==360){
                            Toasty.d(MyApplication.context, "最大时长360小时,不满足需求可选择包年包月").show();
                            cloudDesktopBasefragmentHourCountEt.setText(String.valueOf(hour2));
                        }else {
                            ActivityHelper.increase(hour2, 1, cloudDesktopBasefragmentHourCountEt);
                        }
                    }
                break;
            //减时
            case 2131296532:
                    cloudDesktopBasefragmentHourCountEt.clearFocus();
                    String hour3 = cloudDesktopBasefragmentHourCountEt.getText().toString();
                    if (hour3.isEmpty()) {
                        cloudDesktopBasefragmentHourCountEt.setText(String.valueOf(1));
                    } else {
                        int hour4 = Integer.parseInt(hour3);
                        // At 1 the value is kept with a toast, so 1 is the lower bound. Otherwise
                        // ActivityHelper.decrease gets the current value and a step of 1.
                        if (hour4 == 1) {
                            Toasty.d(MyApplication.context, "最小时长1小时").show();
                            cloudDesktopBasefragmentHourCountEt.setText(String.valueOf(hour4));
                        } else {
                            ActivityHelper.decrease(hour4, 1, cloudDesktopBasefragmentHourCountEt);
                        }
                    }
                break;
            //加月
            case 2131296536:
                // Month input comes only from these buttons; an empty field is reset to 1.
                String month = cloudDesktopBasefragmentMonthCountEt.getText().toString();
                if (month.isEmpty()) {
                    cloudDesktopBasefragmentMonthCountEt.setText(String.valueOf(1));
                } else {
                    int month1 = Integer.parseInt(month);
                    // 12 is the top, and from 9 a click jumps to 12, so repeated up-clicks from 1
                    // give 1, 2, …, 9, 12.
                    if (month1 == 12) {
                        Toasty.d(MyApplication.context, "最大时长12个月").show();
                        cloudDesktopBasefragmentMonthCountEt.setText(String.valueOf(month1));
                    } else {
                        if (month1==9){
                            cloudDesktopBasefragmentMonthCountEt.setText(String.valueOf(12));
                        }else {
                            ActivityHelper.increase(month1, 1, cloudDesktopBasefragmentMonthCountEt);
                        }
                    }
                }
                break;
            //减月
            case 2131296537:
                String month2 = cloudDesktopBasefragmentMonthCountEt.getText().toString();
                if (month2.isEmpty()) {
                    cloudDesktopBasefragmentMonthCountEt.setText(String.valueOf(1));
                } else {
                    int month3 = Integer.parseInt(month2);
                    if (month3 == 1) {
                        Toasty.d(MyApplication.context, "最小时长1个月").show();
                        cloudDesktopBasefragmentMonthCountEt.setText(String.valueOf(month3));
                    } else {
                        // Mirrors the jump: from 12 the next value is 9. Otherwise 1 is the floor
                        // and other values step down by 1.
                        if (month3==12){
                            cloudDesktopBasefragmentMonthCountEt.setText(String.valueOf(9));
                        }else {
                            ActivityHelper.decrease(month3, 1, cloudDesktopBasefragmentMonthCountEt);
                        }
                    }
                }
                break;
            //减硬盘
            case 2131296529:
                // Uses the same mode check. 100 is the floor, so 110 goes to 100, and at 100 only
                // a toast is shown.
                if (paymentType == 0){
                    Toasty.d(MyApplication.context, "请先选择购买时长").show();
                }else {
                    int diskSize2=ActivityHelper.parseInt(cloudDesktopBasefragmentDiskSizeCountEt);
                    if (diskSize2==100){
                        Toasty.d(MyApplication.context, "磁盘容量不可低于100G").show();
                    }else {
                        diskSize2-=10;
                        cloudDesktopBasefragmentDiskSizeCountEt.setText(String.valueOf(diskSize2));
                    }
                }
                break;
            //购买
            case 2131296547:
                // Buying requires a login, then Verified "1" or "2", then a non-empty count field
                // for the current mode; only then is the three-option payment popup shown. Each
                // failed check shows the login dialog, the real-name dialog or a duration toast
                // instead.
                if (CommonUtils.isLoggedIn()){
                    String verified = CommonUtils.getPreference(MyApplication.context, "Verified");
                    if (verified.equals("1") || verified.equals("2")) {
                        if (paymentType == 1) {
                            if (!cloudDesktopBasefragmentHourCountEt.getText().toString().isEmpty()) {
                                showPaymentDialog();
                            } else {
                                Toasty.d(MyApplication.context, "请选择购买时长").show();
                            }
                        } else if (paymentType == 2) {
                            if (!cloudDesktopBasefragmentMonthCountEt.getText().toString().isEmpty()) {
                                showPaymentDialog();
                            } else {
                                Toasty.d(MyApplication.context, "请选择购买时长").show();
                            }
                        } else {
                            Toasty.d(MyApplication.context, "请选择购买时长").show();
                        }
                    }else {
                        showRealNameDialog();
                    }
                }else {
                    showVerifyDialog();
                }

                break;
            default:
                break;
        }
    }

    /**
     * Each show method creates a fresh popup and overwrites its field, so the static getters
     * return the most recently shown instance. The anchor is a newly inflated view.
     */
    public final void showVerifyDialog() {
        verifyDialog = new ClosablePopup(getActivity(), new LoginRedirectClickListener(this));
        View rootView7 = ActivityHelper.inflate(this, 2131493028, null);
        verifyDialog.showAtLocation(rootView7, Gravity.CENTER, 0, 0);
    }

    /**
     * Reached from other classes through callShowLoadingDialog.
     */
    public final void showLoadingDialog() {
        loadingDialog = new InstanceNoticePopup(getActivity());
        View rootView5 = ActivityHelper.inflate(this, 2131493028, null);
        loadingDialog.showAtLocation(rootView5, Gravity.CENTER, 0, 0);
    }
    public final void showPaymentDialog() {
        // Each of the three listeners gets this fragment. The popup shows at the bottom, raised
        // above a navigation bar when one exists, like the coupon popup.
        payDialog = new ThreeOptionPopup(getActivity(), new EconomicalDesktopFirstClickListener(this),
                new EconomicalDesktopSecondClickListener(this), new EconomicalDesktopBalanceClickListener(this), 0);
        View rootView6 = ActivityHelper.inflate(this, 2131493028, null);
        if (CommonUtils.hasNavigationBar(getActivity())) {
            payDialog.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            payDialog.showAtLocation(rootView6, Gravity.BOTTOM, 0, CommonUtils.getNavigationBarHeight(getContext()));
        } else {
            payDialog.showAtLocation(rootView6, Gravity.BOTTOM, 0, 0);
        }
    }

    public final void showRealNameDialog() {
        // Shown whenever the Verified preference is neither "1" nor "2", from the buy button and
        // from the order and balance methods. Its listener receives this fragment.
        realNameDialog = new RealNameVerifyPopup(getActivity(), new VerifyRedirectClickListener(this));
        View rootView2 = View.inflate(getActivity(), 2131493028, null);
        realNameDialog.showAtLocation(rootView2, Gravity.CENTER, 0, 0);
    }
    public final void showBalanceDialog() {
        // Reached through callShowBalanceDialog. The confirm action goes to
        // EconomicalDesktopRechargeClickListener, and the popup can be fetched again through
        // getBalanceDialog.
        balanceDialog = new ConfirmPopup(getActivity(), "您的可用余额不足，请及时充值。", new EconomicalDesktopRechargeClickListener(this));
        View rootView6 = ActivityHelper.inflate(this, 2131493028, null);
        balanceDialog.showAtLocation(rootView6, Gravity.CENTER, 0, 0);
    }
    /**
     * The handler is created during field initialization with this fragment, so it exists before
     * onCreateView. Other classes reach it through getHandler.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new PayResultHandler(this);

    /**
     * Holds id, is_month_open, hour_price, month_price, hour_disk_price and month_disk_price. It
     * is read only in onCreateView and must be set before the view is created.
     */
    public JSONObject productInfo;

    //是否选择优惠券
    public boolean hasCoupon = false; //使用优惠券状态

    /**
     * Unregisters from the default EventBus, so CouponEvent posts stop reaching this fragment once
     * it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Each resume re-requests the coupon status with the stored token and user id, and
     * CouponStatusCallback receives this fragment to apply the answer.
     */
    @Override
    public void onResume() {
        super.onResume();
        String url = MyApplication.baseUrl + MyApplication.couponStatusPath;
        new PostRequest<String>(url)
                .params("token", CommonUtils.getPreference(MyApplication.context, "token"))
                .params("userID", CommonUtils.getPreference(MyApplication.context, "id"))
                .execute(new CouponStatusCallback(this));
    }

    //接收优惠券选择事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getInstanceCouponID(CouponEvent events) {
        // Events with any other fromType are ignored. A matching event closes the price-detail
        // popup if one was created, records the coupon, and recalculates for the current mode;
        // with paymentType 0 the price is left as is.
        if (events.fromType == 0) {
            if(priceDetailPopup!=null){
                priceDetailPopup.dismiss();
            }
            hasCoupon = true;
            couponID = events.couponId;
            cloudDesktopCouponDescTv.setText(events.description);
            couponType = events.couponType;
            if (paymentType == 1) {
                updateHourPrice();
            } else if (paymentType == 2) {
                updateMonthPrice();
            }
        }
    }

    //按时租用的计算价格
    public final void updateHourPrice() {


            // Each 10 GB above 100 adds hourDiskPrice to the hourly rate, and the rate times the
            // hour count gives totalPrice. For example, hourPrice 0.5, hourDiskPrice 0.1, 150 GB
            // and 10 hours give a surcharge of 5 × 0.1 = 0.5 and a total of (0.5 + 0.5) × 10 = 10,
            // provided CommonUtils.round leaves 0.5 unchanged. An empty hour field only shows a
            // toast.
            if (!cloudDesktopBasefragmentHourCountEt.getText().toString().trim().isEmpty()) {
                int time=ActivityHelper.parseInt(cloudDesktopBasefragmentHourCountEt);
                int diskSize = Integer.parseInt(cloudDesktopBasefragmentDiskSizeCountEt.getText().toString());
                // (diskSize - 100) / 10 is integer division, so 155 GB counts as 5 steps, the same
                // as 150 GB.
                double diskPrice=(diskSize-100)/10* hourDiskPrice;
                double newPrice=CommonUtils.round(diskPrice);
                // A count of 0 or above 360 hours leaves price and totalPrice unchanged and only
                // shows a toast.
                if (time==0 || time>360) {
                    Toasty.a(MyApplication.context, "请输入正确购买时长1").show();
                }else {
                    price =  CommonUtils.format((hourPrice+newPrice) * time, 2); //获取价格为按时计费模式
                    //没有优惠券项前原价
                    totalPrice = (hourPrice+newPrice)  * time;
                    //优惠券项响应（判断）

                    if (hasCoupon) {
                        // A picked coupon subtracts couponType from the total once the total
                        // clears that coupon's threshold: type 1 needs at least 2, type 3 at least
                        // 10, and type 5 more than 20. With a total of 10 and type 3 the price
                        // becomes 7. With a total of 8 the coupon is dropped, its id and type are
                        // reset, and the label returns to the prompt. Any other couponType leaves
                        // the full price.
                        switch (couponType) {
                            case 1:
                                if (totalPrice >= 2) {
                                    price = CommonUtils.format(totalPrice - couponType, 2);
                                } else {
                                    //当计算价格低于优惠券的时候不可使用优惠券
                                    hasCoupon = false;
                                    couponType = 0;
                                    couponID = 0;
                                    cloudDesktopCouponDescTv.setText("选择优惠券");
                                }
                                break;
                            case 3:
                                if (totalPrice >= 10) {
                                    price = CommonUtils.format(totalPrice - couponType, 2);
                                } else {
                                    //当计算价格低于优惠券的时候不可使用优惠券
                                    hasCoupon = false;
                                    couponType = 0;
                                    couponID = 0;
                                    cloudDesktopCouponDescTv.setText("选择优惠券");
                                }
                                break;
                            case 5:
                                if (totalPrice >20.00) {
                                    price = CommonUtils.format(totalPrice - couponType, 2);
                                } else {
                                    //当计算价格低于优惠券的时候不可使用优惠券
                                    hasCoupon = false;
                                    couponType = 0;
                                    couponID = 0;
                                    cloudDesktopCouponDescTv.setText("选择优惠券");
                                }
                                break;
                        }
                    }

                    cloudDesktopBasefragmentNowPrice.setText(price);
                    // The tiered discount works on totalPrice itself, not on the coupon-reduced
                    // price: 10 becomes 9, 15 becomes 12 and 25 becomes 20. discountPrice then
                    // overrides the shown price text.
                    if (isCouponSelected) {
                        //如果是选择的固定的优惠券
                        if (totalPrice > 0.00 && totalPrice <= 10.00) {
                            totalPrice = totalPrice - 1.00;
                            discountPrice = CommonUtils.format(totalPrice, 2);
                            cloudDesktopSelectCouponPriceTv.setText("已减1元");
                        } else if (totalPrice > 10.00 && totalPrice <= 20.00) {
                            totalPrice = totalPrice - 3.00;
                            discountPrice = CommonUtils.format(totalPrice, 2);
                            cloudDesktopSelectCouponPriceTv.setText("已减3元");
                        }else if(totalPrice>20.00){
                            totalPrice=totalPrice-5.00;
                            discountPrice = CommonUtils.format(totalPrice, 2);
                            cloudDesktopSelectCouponPriceTv.setText("已减5元");
                        }
                        cloudDesktopBasefragmentNowPrice.setText(discountPrice);
                    }
                }
        } else {
                Toasty.a(MyApplication.context, "请输入正确购买时长2").show();
            }
    }

    //包月租用更新价格
    public final void updateMonthPrice() {

        // Works like updateHourPrice, but with monthPrice, monthDiskPrice and a range of 1 to 12
        // months. For example, monthPrice 30, monthDiskPrice 2, 200 GB and 3 months give 10 steps
        // × 2 = 20 of surcharge and a total of (30 + 20) × 3 = 150, provided round leaves 20
        // unchanged.
        if (!cloudDesktopBasefragmentMonthCountEt.getText().toString().isEmpty() && (cloudDesktopBasefragmentMonthCountEt.getText().toString() != "")) {
            int time=ActivityHelper.parseInt(cloudDesktopBasefragmentMonthCountEt);
            int diskSize = Integer.parseInt(cloudDesktopBasefragmentDiskSizeCountEt.getText().toString());
            double diskPrice=(diskSize-100)/10* monthDiskPrice;
            double newPrice=CommonUtils.round(diskPrice);
            // A count of 0 or above 12 months only shows a toast and leaves the previous price in
            // place.
            if (time==0 || time>12) {
                Toasty.a(MyApplication.context, "请输入正确购买时长").show();
            } else {
                totalPrice = (monthPrice+newPrice) * time;
                price = CommonUtils.format((monthPrice+newPrice) * time, 2);
                if (hasCoupon) {
                    switch (couponType) {
                        case 1:
                            if (totalPrice >= 2) {
                                price = CommonUtils.format(totalPrice - couponType, 2);
                            } else {
                                //当计算价格低于优惠券的时候不可使用优惠券
                                hasCoupon = false;
                                couponType = 0;
                                couponID = 0;
                                cloudDesktopCouponDescTv.setText("选择优惠券");
                            }
                            break;
                        case 3:
                            if (totalPrice >= 10) {
                                price = CommonUtils.format(totalPrice - couponType, 2);
                            } else {
                                //当计算价格低于优惠券的时候不可使用优惠券
                                hasCoupon = false;
                                couponType = 0;
                                couponID = 0;
                                cloudDesktopCouponDescTv.setText("选择优惠券");
                            }
                            break;
                        case 5:
                            if (totalPrice > 20.00) {
                                price = CommonUtils.format(totalPrice - couponType, 2);
                            } else {
                                //当计算价格低于优惠券的时候不可使用优惠券
                                hasCoupon = false;
                                couponType = 0;
                                couponID = 0;
                                cloudDesktopCouponDescTv.setText("选择优惠券");
                            }
                            break;
                    }
                }

                cloudDesktopBasefragmentNowPrice.setText(price);
                // Uses the same tiers as the hourly method, so a total of 150 drops to 145 and
                // discountPrice becomes its formatted value.
                if (isCouponSelected) {
                    //如果是选择的固定的优惠券
                    if (totalPrice > 0.00 && totalPrice <= 10.00) {
                        totalPrice = totalPrice - 1.00;
                        discountPrice = CommonUtils.format(totalPrice, 2);
                        cloudDesktopSelectCouponPriceTv.setText("已减1元");
                    } else if (totalPrice > 10.00 && totalPrice <= 20.00) {
                        totalPrice = totalPrice - 3.00;
                        discountPrice = CommonUtils.format(totalPrice, 2);
                        cloudDesktopSelectCouponPriceTv.setText("已减3元");
                    } else if (totalPrice > 20.00 ) {
                        totalPrice = totalPrice - 5.00;
                        discountPrice = CommonUtils.format(totalPrice, 2);
                        cloudDesktopSelectCouponPriceTv.setText("已减5元");
                    }
                    cloudDesktopBasefragmentNowPrice.setText(discountPrice);
                }
            }
        } else {
            Toasty.a(MyApplication.context, "请输入正确购买时长").show();
        }
    }

    /**
     * Inflates and binds the view, writes the defaults, loads product data and computes the first
     * hourly price, and only then attaches listeners.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = LayoutInflater.from(getActivity()).inflate(2131493028, null);
        // Binding must come before any field access below; every @BindView field stays null until
        // then.
        ButterKnife.bind(this, rootView);
        // The defaults of 1 hour, 1 month and 100 GB match the stepper lower bounds.
        cloudDesktopBasefragmentHourCountEt.setText(String.valueOf(1));
        cloudDesktopBasefragmentMonthCountEt.setText(String.valueOf(1));
        cloudDesktopBasefragmentDiskSizeCountEt.setText(String.valueOf(100));
        cloudDesktopCouponDescTv.setText("选择优惠券");

        try {
            // Without productInfo, all unit prices stay 0 and categoryID stays "0", and
            // updateHourPrice is not called from here.
            if (productInfo != null) {
                //实例ID
                categoryID = productInfo.getString("id");
                //不同实例的图片
                if (Integer.parseInt(categoryID) == 1) {
                    // Categories 1, 2 and 3 load an image from resourceUrl; any other id leaves
                    // the image view as is. Both branches here set the same symbol and hide the
                    // old-price view, so that happens for every category.
                    ImageLoader.getInstance().displayImage(MyApplication.resourceUrl + "app/1.png", cloudDesktopBasefragmentIv);
                    cloudDesktopBasefragmentActivityTv.setText("¥");
                    cloudDesktopBasefragmentPriceBefore.setVisibility(View.GONE);
                } else {
                    cloudDesktopBasefragmentActivityTv.setText("¥");
                    cloudDesktopBasefragmentPriceBefore.setVisibility(View.GONE);
                }
                if (Integer.parseInt(categoryID) == 2) {
                    ImageLoader.getInstance().displayImage(MyApplication.resourceUrl + "app/2.png", cloudDesktopBasefragmentIv);
                } else if (Integer.parseInt(categoryID) == 3) {
                    ImageLoader.getInstance().displayImage(MyApplication.resourceUrl + "app/3.png", cloudDesktopBasefragmentIv);
                }
                //是否包月
                isMonthOpen = productInfo.getInt("is_month_open");
                // Only 0 and 1 are handled; any other value leaves the radio button's visibility
                // unchanged.
                if (isMonthOpen == 0) {
                    cloudDesktopBasefragmentRgPrePaidCb.setVisibility(View.VISIBLE);
                } else if (isMonthOpen == 1) {
                    cloudDesktopBasefragmentRgPrePaidCb.setVisibility(View.INVISIBLE);
                }
                //时单价
                hourPrice = productInfo.getDouble("hour_price");
                //月单价
                monthPrice = productInfo.getDouble("month_price");

                hourDiskPrice=productInfo.getDouble("hour_disk_price");
                monthDiskPrice=productInfo.getDouble("month_disk_price");

                // The first price is computed hourly, matching paymentType's default of 1.
                updateHourPrice();
            }
        } catch (JSONException e) {
            // A missing or mistyped key stops the remaining reads and leaves the later fields at
            // their defaults, but bindListeners still runs.
            e.printStackTrace();
        }
        bindListeners();
        return rootView;
    }
}
