/*
 * Lets a user configure an instance purchase (model, disk size, hourly or monthly duration,
 * coupons), shows the live price and starts an order. onCreateView posts the category request for
 * instanceType and onResume posts the coupon-list request. Each request's callback, like the
 * watchers and listeners built in initViews, is given this fragment. calcHourPrice and
 * calcMonthPrice read the bound EditTexts and the rate fields and write price, totalPrice and
 * desktopPrice. onViewClicked steps disk, hours and months and opens the payment popup only after
 * checks on login, agreedToTerms, categoryId, the stored Verified flag and paymentType. The static
 * methods take the fragment as a parameter so any holder of a reference can read or set its state
 * or start an order.
 */
package com.lorrinor.file.PrivateCloud.ItemFragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

import e.c.a.b.a_2;
import e.c.a.d.h_2;
import app.instance.listener.InstanceMoreRenewClickListener;
import app.instance.listener.InstanceMorePaymentClickListener;
import app.instance.listener.BalanceCheckClickListener;
import app.instance.listener.AccountMoneyRedirectClickListener;
import app.instance.listener.VerifyCodeClickListener;
import app.instance.listener.AliPayOrderCallback;
import app.instance.listener.WxPayOrderCallback;
import app.instance.listener.OpenVerifyClickListener;
import app.instance.listener.PayResultHandler2;
import app.instance.listener.LoginClickListener;
import app.instance.listener.CouponCallback;
import app.instance.listener.CouponCheckedListener;
import app.instance.listener.DurationWatcher;
import app.instance.listener.InstanceMoreHourTextWatcher;
import app.instance.listener.InstanceMoreMonthTextWatcher;
import app.instance.listener.InstanceMoreTimeTypeCheckListener;
import app.instance.listener.InstanceMoreInstanceListCallback;
import app.instance.listener.InstanceMoreInstancePickCallback;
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

import es.dmoral.toasty.Toasty;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

public class InstanceMoreFragment extends Fragment {

    public h_2<Object> pickerView; //选项选择器
    /**
     * Choices read by initPicker and handed to pickerView; assigned through setOptionList.
     */
    public ArrayList<Object> optionList;
    /**
     * Read and written only through getSelectedIndex and setSelectedIndex in this class.
     */
    public int selectedIndex;
    /**
     * Two-decimal price text shown in instanceMoreFragmentPriceTv and sent as "price" in order
     * requests; the order methods overwrite it with desktopPrice when desktopCouponChecked is
     * true.
     */
    public String price;
    /**
     * Unformatted amount from the last calculation, before the card coupon; the desktop-coupon
     * branch leaves its adjusted value here. The click that opens InstanceListPopup requires it to
     * be non-zero and passes it in.
     */
    public double totalPrice = 0.0;
    /**
     * Toggled by the instance_more_gc_tip_iv click to show or hide instanceMoreGpucpuTipTv.
     */
    public boolean tipVisible = false;
    /**
     * The calc methods handle 1, 3 and 5 and subtract this same number from the total; reset to 0
     * when the total misses that coupon's threshold.
     */
    public int couponType;
    /**
     * Per-unit prices of the selected category, multiplied by hours or months in the calc methods.
     */
    public double hourBasePrice = 0.00;
    public double monthBasePrice = 0.00;
    /**
     * Rate per whole 10 GB step above the 60 GB base disk.
     */
    public double hourDiskRate = 0.00;
    public double monthDiskRate = 0.00;
    /**
     * 0 means no card coupon; sent as "couponyID" in both order requests even when 0.
     */
    public int couponId = 0;
    /**
     * "0" means no model chosen; both calc methods and the payment click check it before going on.
     */
    public String categoryId = "0";
    /**
     * Each popup field keeps the most recent instance so the static getters can return it; every
     * show method replaces it with a new one.
     */
    public InstanceNoticePopup noticePopup;
    public ImagePopup imagePopup;
    public ConfirmPopup balancePopup;
    public InstanceListPopup orderPopup;
    public SmsCodePopup confirmPopup;
    public ClosablePopup loginPopup;
    public RealNameVerifyPopup verifyPopup;
    public ThreeOptionPopup paymentPopup;

    /**
     * 1 selects hourly pricing and 2 monthly; 0 makes the disk buttons and the order methods stop
     * with a toast. Sent as "paymentType" in orders.
     */
    public int paymentType = 1;
    /**
     * Stored and returned only through setItemArray and getItemArray here.
     */
    public JSONArray itemArray;
    /**
     * Returned by getRequestCode; no other code in this class reads it.
     */
    public int requestCode = 103;

    /**
     * Passed to the picker options in initPicker, so initPicker must run after ButterKnife.bind.
     */
    @BindView(R.id.instance_rl)
    public RelativeLayout instanceRl;
    @BindView(R.id.instance_select_tip_tv)//切换机型TextView
    public TextView instanceSelectTipTv;
    @BindView(R.id.instance_select_show_tv)
    public TextView instanceSelectShowTv;
    @BindView(R.id.instance_more_fragment_time_rg)
    public RadioGroup instanceMoreFragmentTimeRg;
    @BindView(R.id.instance_more_fragment_time_rg_pre_paid_cb)
    public RadioButton instanceMoreFragmentTimeRgPrePaidCb;
    /**
     * Disk size in GB, set to 60 by initViews and moved only by the add and minus buttons in steps
     * of 10 within 60 to 500.
     */
    @BindView(R.id.instance_more_fragment_disk_size_count_et)//磁盘存储增减TextView
    public EditText instanceMoreFragmentDiskSizeCountEt;
    @BindView(R.id.instance_more_fragment_select_hour_ll)//时长表
    public LinearLayout instanceMoreFragmentSelectHourLl;
    /**
     * Hour count, kept by the buttons between 1 and 360; calcHourPrice refuses other values.
     */
    @BindView(R.id.instance_more_fragment_hour_count_et)
    public EditText instanceMoreFragmentHourCountEt;
    @BindView(R.id.instance_more_fragment_select_month_ll)//月份
    public LinearLayout instanceMoreFragmentSelectMonthLl;
    /**
     * Month count; the buttons produce 1 to 9 and 12, skipping 10 and 11.
     */
    @BindView(R.id.instance_more_fragment_month_count_et)
    public EditText instanceMoreFragmentMonthCountEt;
    @BindView(R.id.instance_more_fragment_coupon_desc_tv)
    public TextView instanceMoreFragmentCouponDescTv;
    /**
     * CouponCheckedListener is attached to it in initViews.
     */
    @BindView(R.id.more_desktop_coupon_check_cb)
    public CheckBox moreDesktopCouponCheckCb;
    @BindView(R.id.more_desktop_item_coupon_ll)
    public LinearLayout moreDesktopItemCouponLl;
    @BindView(R.id.more_desktop_select_coupon_price_tv)
    public TextView moreDesktopSelectCouponPriceTv;
    @BindView(R.id.instance_more_fragment_price_tv)
    public TextView instanceMoreFragmentPriceTv;
    @BindView(R.id.instance_more_gc_tip_iv)
    public ImageView instanceMoreGcTipIv;
    @BindView(R.id.instance_more_gpucpu_tip_tv)
    public TextView instanceMoreGpucpuTipTv;
    /**
     * Price text after the desktop-coupon tiers; both order methods copy it into price when
     * desktopCouponChecked is true.
     */
    public String desktopPrice;
    /**
     * Must be true before the payment popup can open; set through setAgreedToTerms.
     */
    public boolean agreedToTerms = false;
    public boolean desktopCouponChecked = false;//云桌面券勾选
    /**
     * The calc methods clear this along with couponType and couponId when the total is below the
     * coupon's threshold.
     */
    public boolean couponSelected = false;//卡券选中

    /**
     * Built with this fragment and returned by getHandler.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new PayResultHandler2(this);

    /**
     * Sent as "type" in the category request in onCreateView, so it must be assigned before the
     * view is created; it stays 0 otherwise.
     */
    public int instanceType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with a null root, and the returned view becomes this fragment's view.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.instance_more_fragment, null);
        // Must run before any bound field is used; until then the @BindView fields are null.
        ButterKnife.bind(this, view);//绑定Butterknife
        // Logged-in users start with empty coupon text; guests are shown the default one-coupon
        // text.
        if (CommonUtils.isLogin()) { //已登陆
            instanceMoreFragmentCouponDescTv.setText("");
        }
        else {//未登陆
            instanceMoreFragmentCouponDescTv.setText("已选1张体验券"); //默认
        }
        // Requests the category list for instanceType; the callback gets this fragment so it can
        // act on the response.
        String url = MyApplication.baseUrl + MyApplication.instanceCategoryUrl;
        HttpParams params = new HttpParams();
        params.put("type", instanceType, new boolean[0]);

        ((PostRequest) OkGo.post(url) //
                .params(params)) //
                .execute(new InstanceMoreInstanceListCallback(this));
        return view;
    }

    @Override
    public void onDestroy() {
        // Unregisters from the default EventBus so getInstanceCouponID is no longer called after
        // destroy.
        super.onDestroy();
        // 事件总线
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        // Runs each time the fragment returns to the foreground, so the coupon list is
        // re-requested with the stored token and user id every time.
        super.onResume();
        // 获取我的卡券
        String url = MyApplication.baseUrl + MyApplication.couponListUrl;
        HttpParams params = new HttpParams();
        params.put("token", CommonUtils.getString(MyApplication.appContext,"token"),new boolean[0]);
        params.put("userID", CommonUtils.getString(MyApplication.appContext,""),new boolean[0]);
        ((PostRequest) OkGo.post(url).params(params)).execute(new CouponCallback(this));
    }

    /**
     * Needs the bound views, so it must run after onCreateView. Each default is set before its
     * watcher is attached, so the initial setText calls fire no watcher.
     */
    public void initViews(){
        // 设置优惠券状态改变监听器
        moreDesktopCouponCheckCb.setOnCheckedChangeListener(new CouponCheckedListener(this));

        // 初始化磁盘容量EditText
        instanceMoreFragmentDiskSizeCountEt.setText(String.valueOf(60)); //设置默认值为60
        // Not focusable, so only the add and minus buttons change the disk value, which keeps it
        // at 60 plus multiples of 10.
        instanceMoreFragmentDiskSizeCountEt.setFocusable(false); //设置不可编辑

        // 设置磁盘容量EditText的监听器
        instanceMoreFragmentDiskSizeCountEt.addTextChangedListener(new DurationWatcher(this));

        // 初始化小时数EditText
        instanceMoreFragmentHourCountEt.setText(String.valueOf(1));
        // The hour field stays focusable, so typed values reach InstanceMoreHourTextWatcher; the
        // buttons call clearFocus before changing it.
        instanceMoreFragmentHourCountEt.addTextChangedListener(new InstanceMoreHourTextWatcher(this));

        instanceMoreFragmentMonthCountEt.setText(String.valueOf(1));
        // Not focusable like the disk field, so months change only through the buttons and stay in
        // 1 to 9 or 12.
        instanceMoreFragmentMonthCountEt.setFocusable(false);
        instanceMoreFragmentMonthCountEt.addTextChangedListener(new InstanceMoreMonthTextWatcher(this));

        // 设置时间类型选择监听器
        instanceMoreFragmentTimeRg.setOnCheckedChangeListener(new InstanceMoreTimeTypeCheckListener(this));

    }
    // 当接收到CouponEvent事件时调用的订阅方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getInstanceCouponID(CouponEvent eventCoupon) { //订阅的优惠券事件传递到此
        // Only events of type 1 are handled; any other type is ignored with no change in state.
        if (eventCoupon.type == 1) {
            //关闭弹出窗口
            if (null != orderPopup) {
                // Closes the InstanceListPopup opened from onViewClicked, if one was created.
                orderPopup.dismiss();
            }


            // The coupon state is set before the price is recalculated, because the calc methods
            // read couponSelected and couponType.
            couponSelected = true;//勾选优惠券
            couponId = eventCoupon.couponId;
            instanceMoreFragmentCouponDescTv.setText(eventCoupon.couponDesc);//更新卡券说明文本
            couponType = eventCoupon.couponType;

            // 根据支付类型更新显示的总价
            if (paymentType != 1) {
                if (paymentType == 2) {
                    calcMonthPrice();
                }
            } else {
                calcHourPrice();
            }
        }

    }


    /**
     * Recomputes the hourly price from scratch each call: hours × (hourBasePrice + disk
     * surcharge). It then applies the card coupon to the price text and, when the desktop coupon
     * is checked, a tiered amount shown instead. It shows a toast and changes nothing when no
     * model is chosen or the hours are empty or out of range.
     */
    public final void calcHourPrice() { //计算主机托管按小时价格
        if (!categoryId.equals("0")) { //已选机型
            String gText = instanceMoreFragmentHourCountEt.getText().toString();
            // Empty text shows the toast; non-digit text would make parseInt throw
            // NumberFormatException.
            if (gText != "" && !gText.isEmpty()) { //小时文本不为空
                int hours = Integer.parseInt(instanceMoreFragmentHourCountEt.getText().toString());
                int diskQuery = 10;
                // (size − 60) / 10 is integer division, exact for the 60 + 10k values the buttons
                // produce. Example: 90 GB with hourDiskRate 0.2 gives 3 × 0.2 = 0.6 before
                // CommonUtils.round.
                double diskHourPrice = CommonUtils.round((Integer.parseInt(instanceMoreFragmentDiskSizeCountEt.getText().toString()) - 60)/diskQuery * hourDiskRate);
                // Zero and counts above 360 fall to the toast and leave price and totalPrice
                // unchanged.
                if (hours != 0 && hours <= 360) { //小时数量非0且小于等于360
                    // Example: 4 hours, hourBasePrice 1.5, surcharge 0.6 gives 4 × 2.1 = 8.4,
                    // formatted with CommonUtils.format(…, 2).
                    price = CommonUtils.format(hours * (hourBasePrice + diskHourPrice), 2);
                    System.out.println("" + price);
                    // Recomputed from the inputs on every call, so earlier coupon or desktop
                    // adjustments never build up.
                    totalPrice = hours * (hourBasePrice + diskHourPrice);
                    // The coupon lowers only the price text; totalPrice keeps the full amount and
                    // is what the thresholds test. Example: total 8.4 with couponType 1 shows 7.4.
                    if (couponSelected) {//优惠券被选中
                        Log.d(MyApplication.tag,"calcHourPrice: isSelectCoupon");
                        if (couponType == 1) {
                            // Thresholds are ≥ 2 for type 1, ≥ 10 for type 3 and > 20 (strict) for
                            // type 5. Example: total 8.4 with type 3 fails and clears the coupon,
                            // so the full 8.4 is shown.
                            if (totalPrice >= 2) {
                                price = CommonUtils.format(totalPrice - couponType, 2);
                            }
                            else {
                                // Clearing resets couponId to 0, so later order requests carry no
                                // coupon until a new CouponEvent arrives.
                                couponSelected = false;
                                couponType = 0;
                                couponId = 0;
                                instanceMoreFragmentCouponDescTv.setText("");
                            }

                        }
                        else if (couponType == 3) {
                            if (totalPrice >= 10) {
                                price = CommonUtils.format(totalPrice - couponType, 2);
                            }
                            else {
                                couponSelected = false;
                                couponType = 0;
                                couponId = 0;
                                instanceMoreFragmentCouponDescTv.setText("");
                            }
                        }
                        else if (couponType == 5) {

                            if (totalPrice > 20) {
                                price = CommonUtils.format(totalPrice - couponType, 2);
                            }
                            else {
                                couponSelected = false;
                                couponType = 0;
                                couponId = 0;
                                instanceMoreFragmentCouponDescTv.setText("");
                            }
                        }
                    }
                    // Shows the coupon price first; the desktop branch below may replace this
                    // text.
                    instanceMoreFragmentPriceTv.setText(price); //设置价格
                    if  (desktopCouponChecked){//云桌面券已勾选
                        Log.d(MyApplication.tag,"calcHourPrice: isDeskTopCouponCheck");
                        // Starts from the full totalPrice, not the coupon price, adds 2 and then
                        // subtracts 1, 3 or 5 by tier. Example: 8.4 + 2 = 10.4, which falls in
                        // (10, 20], so 7.4 becomes totalPrice and desktopPrice.
                        totalPrice = totalPrice + 2; //DeskTop梯度折扣
                        if (totalPrice > 0 && totalPrice <= 10) {
                            totalPrice = totalPrice -1;
                            desktopPrice = CommonUtils.format(totalPrice, 2);
                            moreDesktopSelectCouponPriceTv.setText("");
                        }
                        else if (totalPrice > 10 && totalPrice <= 20){
                            totalPrice = totalPrice -3;
                            desktopPrice = CommonUtils.format(totalPrice, 2);
                            moreDesktopSelectCouponPriceTv.setText("");
                        }
                        else if (totalPrice >20 ){
                            totalPrice = totalPrice -5;
                            desktopPrice = CommonUtils.format(totalPrice, 2);
                            moreDesktopSelectCouponPriceTv.setText("");
                        }

                        // The desktop price replaces the coupon price in the view; totalPrice now
                        // holds the adjusted amount passed to InstanceListPopup.
                        instanceMoreFragmentPriceTv.setText(desktopPrice); //设置价格
                    }
                } else {
                    // Out-of-range hours land here.
                    Toasty.a(MyApplication.appContext, "请输入正确购买时长").show();
                }
            } else {
                Toasty.a(MyApplication.appContext, "请输入正确购买时长").show();
            }
        }
        else {
            // No model chosen (categoryId "0").
            Toasty.a(MyApplication.appContext, "").show();
        }
    }

    /**
     * Same steps as calcHourPrice, using months (1 to 12) with monthBasePrice and monthDiskRate,
     * and the same coupon thresholds on the undiscounted total.
     */
    public final void calcMonthPrice() {   //计算月付按月价格

        if (!categoryId.equals("0")) { //已选机型
            String gText = instanceMoreFragmentMonthCountEt.getText().toString();
            if (gText != "" && !gText.isEmpty()) { //月份文本不为空
                // parseInt throws NumberFormatException on non-digit text; the month field is not
                // focusable and normally holds button-set values only.
                int months = Integer.parseInt(instanceMoreFragmentMonthCountEt.getText().toString());
                int diskQuery = 10;
                // Example: 80 GB with monthDiskRate 5 gives (80 − 60) / 10 = 2 steps, so 10 before
                // rounding.
                double diskMonthPrice = CommonUtils.round((Integer.parseInt(instanceMoreFragmentDiskSizeCountEt.getText().toString()) - 60)/diskQuery * monthDiskRate);
                if (months != 0 && months <= 12) { //月份数量非0且小于等于12
                    // Example: 3 months at monthBasePrice 30 with a surcharge of 10 gives 3 × 40 =
                    // 120.
                    price = CommonUtils.format(months * (monthBasePrice + diskMonthPrice), 2);
                    totalPrice = months * (monthBasePrice + diskMonthPrice);
                    // Same rule as the hourly path: the coupon number is subtracted from the total
                    // for the text only, and totalPrice keeps the full amount.
                    if (couponSelected) {//优惠券被选中
                        if (couponType == 1) {
                            if (totalPrice >= 2) {
                                price = CommonUtils.format(totalPrice - couponType, 2);
                            }
                            else {
                                couponSelected = false;
                                couponType = 0;
                                couponId = 0;
                                instanceMoreFragmentCouponDescTv.setText("");

                            }

                        }
                        else if (couponType == 3) {
                            if (totalPrice >= 10) {
                                price = CommonUtils.format(totalPrice - couponType, 2);
                            }
                            else {
                                couponSelected = false;
                                couponType = 0;
                                couponId = 0;
                                instanceMoreFragmentCouponDescTv.setText("");
                            }
                        }
                        else if (couponType == 5) {

                            if (totalPrice > 20) {
                                price = CommonUtils.format(totalPrice - couponType, 2);
                            }
                            else {
                                couponSelected = false;
                                couponType = 0;
                                couponId = 0;
                                instanceMoreFragmentCouponDescTv.setText("");
                            }
                        }

                    }
                    instanceMoreFragmentPriceTv.setText(price); //设置价格
                    if  (desktopCouponChecked){//云桌面券已勾选
                        // Only totals above 20 after the +2 take the 5 deduction and get a new
                        // desktopPrice. Example: 25 becomes 27, then 22. A total of 10 becomes 12
                        // with no deduction, and the view gets whatever desktopPrice already
                        // holds.
                        totalPrice = totalPrice + 2; //梯度折扣
                        if (totalPrice > 20) {
                            totalPrice = totalPrice -5;
                            desktopPrice = CommonUtils.format(totalPrice, 2);
                            moreDesktopSelectCouponPriceTv.setText("");
                        }
                        instanceMoreFragmentPriceTv.setText(desktopPrice); //设置价格
                    }
                } else {
                    Toasty.a(MyApplication.appContext, "请输入正确购买时长").show();
                }
            } else {
                Toasty.a(MyApplication.appContext, "请输入正确购买时长").show();
            }
        }
        else {
            Toasty.a(MyApplication.appContext, "").show();
        }

    }

    /**
     * Opens a centered ConfirmPopup with the low-balance message; its listener is built with this
     * fragment.
     */
    public final void showBalanceDialog() { //账户余额不足弹窗显示
        balancePopup = new ConfirmPopup(getActivity(), "您的可用余额不足，请及时充值。", new AccountMoneyRedirectClickListener(this));
        // A freshly inflated copy of this fragment's layout serves only as the anchor for
        // showAtLocation.
        View parent = LayoutInflater.from(getActivity()).inflate(R.layout.instance_more_fragment, null);
        balancePopup.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }


    @OnClick({R.id.more_desktop_select_coupon_price_tv, 2131297125, R.id.instance_more_fragment_hour_add_tv,
            R.id.instance_more_fragment_hour_minus_tv, R.id.instance_more_fragment_month_minus_tv,
            R.id.instance_more_fragment_month_add_tv, R.id.instance_more_fragment_pay_selecttype_btn,
            R.id.instance_more_fragment_disk_add_tv, R.id.instance_more_fragment_disk_minus_tv,
            R.id.instance_more_gc_tip_iv, R.id.instance_select_show_tv, 2131297118, 2131297117, 2131296527})
    public void onViewClicked(View v) {
        // Dispatches on the clicked view's id; ids without a matching case do nothing.
        switch (v.getId()) {
            // Disk steps need a chosen duration type. 500 is reached exactly because the value
            // moves by 10 from 60, for example 490 to 500, after which the button only shows the
            // limit toast.
            case R.id.instance_more_fragment_diskSize_butnAdd_Tv: //增加磁盘容量
                if(paymentType == 0){
                    Toasty.d(MyApplication.appContext,"请先选择购买时长").show();
                }
                else {
                    int diskSize = Integer.parseInt(instanceMoreFragmentDiskSizeCountEt.getText().toString());
                    if (diskSize == 500){
                        Toasty.d(MyApplication.appContext,"磁盘容量最大500G").show();
                    }
                    else {
                        diskSize+=10;
                        // Changing the text fires the DurationWatcher attached in initViews.
                        instanceMoreFragmentDiskSizeCountEt.setText(String.valueOf(diskSize)); //设置增加后的数值
                    }
                }

                break;

            // Mirror of the add case: 60 is the floor and each press removes 10.
            case R.id.instance_more_fragment_diskSize_butnSub_Tv://减少磁盘容量
                if (paymentType == 0){
                    Toasty.d(MyApplication.appContext,"请先选择购买时长").show();
                }
                else {
                    int diskSize = Integer.parseInt(instanceMoreFragmentDiskSizeCountEt.getText().toString());
                    if (diskSize == 60){
                        Toasty.d(MyApplication.appContext,"磁盘容量不可低于60G").show();
                    }
                    else {
                        diskSize-=10;
                        instanceMoreFragmentDiskSizeCountEt.setText(String.valueOf(diskSize)); //设置减少后的数值
                    }
                }

                break;

            // clearFocus runs first because this field is focusable. Empty text resets to 1, and
            // 360 is the ceiling.
            case R.id.instance_more_fragment_hour_butnAdd_Tv: //选择机按时长-增加时长
                instanceMoreFragmentHourCountEt.clearFocus();//增加小时
                String hourCount = instanceMoreFragmentHourCountEt.getText().toString();
                if(hourCount.isEmpty()){
                    instanceMoreFragmentHourCountEt.setText(String.valueOf(1));
                }
                else {
                    int hours = Integer.parseInt(hourCount);
                    if(hours == 360){
                        Toasty.d(MyApplication.appContext, "最大时长360小时,不满足需求可选择包年包月").show();
                        // Rewriting the same value still calls the hour watcher, because setText
                        // notifies TextWatchers even when the text is unchanged.
                        instanceMoreFragmentHourCountEt.setText(String.valueOf(hours));

                    }
                    else {
                        instanceMoreFragmentHourCountEt.setText(String.valueOf(hours + 1));

                    }
                }
                break;

            // Empty text resets to 1, and 1 is the floor.
            case R.id.instance_more_fragment_hour_butnSub_Tv: //选择机按时长-减少时长
                instanceMoreFragmentHourCountEt.clearFocus();
                String hCount = instanceMoreFragmentHourCountEt.getText().toString();

                if(hCount.isEmpty()){
                    instanceMoreFragmentHourCountEt.setText(String.valueOf(1));
                }
                else {
                    int hours = Integer.parseInt(hCount);
                    if (hours == 1) {
                        Toasty.d(MyApplication.appContext, "最小时长1小时").show();
                        instanceMoreFragmentHourCountEt.setText(String.valueOf(hours));
                    }
                    else {
                        instanceMoreFragmentHourCountEt.setText(String.valueOf(hours - 1));

                    }
                }
                break;

            // Adding from 9 jumps to 12, so the buttons never produce 10 or 11, and 12 is the
            // ceiling. The local named hours holds the month count.
            case R.id.instance_more_fragment_month_butnAdd_Tv: //增加月份数量
                String mCount = instanceMoreFragmentMonthCountEt.getText().toString();
                if(mCount.isEmpty()){
                    instanceMoreFragmentMonthCountEt.setText(String.valueOf(1));
                }
                else {
                    int hours = Integer.parseInt(mCount);
                    if(hours == 12){
                        Toasty.d(MyApplication.appContext, "最大时长12个月").show();
                        instanceMoreFragmentMonthCountEt.setText(String.valueOf(hours));

                    }
                    else {
                        if (hours == 9){
                            instanceMoreFragmentMonthCountEt.setText(String.valueOf(12));
                        }
                        else {
                            instanceMoreFragmentMonthCountEt.setText(String.valueOf(hours + 1));
                        }

                    }
                }

                break;

            // Subtracting from 12 drops to 9, undoing the jump in the add case, and 1 is the
            // floor.
            case R.id.instance_more_fragment_month_butnSub_Tv://选择时长-减少月份数量
                String hMonth = instanceMoreFragmentMonthCountEt.getText().toString();
                if(hMonth.isEmpty()){
                    instanceMoreFragmentMonthCountEt.setText(String.valueOf(1)); //月份数量默认1
                }
                else {
                    int months = Integer.parseInt(hMonth);
                    if (months == 1) {
                        Toasty.d(MyApplication.appContext, "最小时长1个月").show();
                        instanceMoreFragmentMonthCountEt.setText(String.valueOf(months));
                    }
                    else {
                        if (months == 12){
                            instanceMoreFragmentMonthCountEt.setText(String.valueOf(9));
                        }
                        else {
                            instanceMoreFragmentMonthCountEt.setText(String.valueOf(months - 1));

                        }

                    }
                }
                break;

            // Needs login and a non-zero totalPrice, then opens an InstanceListPopup with
            // totalPrice and 1 at the bottom, raised by the navigation bar height when one is
            // present; guests get the login popup.
            case 2131297125:
                if (CommonUtils.isLogin()) {
                    if (totalPrice != 0) {
                        orderPopup = new InstanceListPopup(getActivity(), totalPrice, 1);
                        View parent = LayoutInflater.from(getActivity()).inflate(R.layout.instance_more_fragment, null);
                        if (CommonUtils.hasNavigationBar(getActivity())) {
                            orderPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);//设置软件盘弹起时布局的调整模式
                            orderPopup.showAtLocation(parent, Gravity.BOTTOM, 0, CommonUtils.getNavigationBarHeight(getContext()));
                        } else {
                            orderPopup.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
                        }

                    } else {
                        Toasty.d(MyApplication.appContext, "").show();
                    }
                }
                else {
                    showLoginPopup();
                }

                break;

            // Opens an ImagePopup at the bottom, with the same navigation-bar offset as the other
            // bottom popups.
            case R.id.more_desktop_select_coupon_price_tv:
                imagePopup = new ImagePopup(getActivity());
                View parentN = LayoutInflater.from(getActivity()).inflate(R.layout.instance_more_fragment, null);
                if (CommonUtils.hasNavigationBar(getActivity())) {
                    imagePopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);//设置软件盘弹起时布局的调整模式
                    imagePopup.showAtLocation(parentN, Gravity.BOTTOM, 0, CommonUtils.getNavigationBarHeight(getContext()));
                } else {
                    imagePopup.showAtLocation(parentN, Gravity.BOTTOM, 0, 0);
                }

                break;
            // Checks in order login, agreedToTerms, a chosen categoryId, the stored Verified flag
            // and a non-empty count for paymentType; only then does it open the payment popup.
            case R.id.desktop_select_coupon_ll: //显示支付弹窗
                if (CommonUtils.isLogin()) {
                    if (agreedToTerms){ //同意协议
                        if(categoryId.equals("0")){
                            Toasty.d(MyApplication.appContext,"").show();
                        }
                        else {
                            String str = CommonUtils.getString(MyApplication.appContext,"Verified");
                            // Only "1" and "2" count as verified; any other stored value opens the
                            // real-name verification popup.
                            if (str.equals("1") || str.equals("2")){ //已认证 直接支付
                                if(paymentType == 1){ //按时付
                                    if (!instanceMoreFragmentHourCountEt.getText().toString().isEmpty()) {
                                        showPaymentPopup();

                                    } else {
                                        Toasty.d(MyApplication.appContext, "请选择购买时长").show();
                                    }
                                }
                                else  if(paymentType == 2){ //包年包月
                                    if (!instanceMoreFragmentMonthCountEt.getText().toString().isEmpty()) {
                                        showPaymentPopup();

                                    } else {
                                        Toasty.d(MyApplication.appContext, "请选择购买时长").show();
                                    }
                                }
                                else {
                                    Toasty.d(MyApplication.appContext, "请选择购买时长").show();
                                }
                            }
                            else {
                                showVerifyPopup();
                            }
                        }
                    }
                    else {
                        Toasty.a(MyApplication.appContext, "").show();
                    }
                }
                else {
                    showLoginPopup();
                }

                break;
            // Each click flips tipVisible and switches the arrow image and the tip text's
            // visibility together, keeping the two in step.
            case R.id.instance_more_gc_tip_iv: // GPU/CPU说明显示切换
                if (tipVisible) {
                    tipVisible = false;
                    instanceMoreGcTipIv.setBackgroundResource(R.mipmap.gc_tip_arrow_bottom);
                    instanceMoreGpucpuTipTv.setVisibility(View.INVISIBLE);
                } else {
                    tipVisible = true;
                    instanceMoreGcTipIv.setBackgroundResource(R.mipmap.gc_tip_arrow_top);
                    instanceMoreGpucpuTipTv.setVisibility(View.VISIBLE);
                }

                break;

            case R.id.instance_select_show_tv: //机型选择
                // Does nothing until initPicker has assigned pickerView.
                if (pickerView != null) pickerView.d();
                break;
        }
    }

    /**
     * Centered ClosablePopup whose LoginClickListener is built with this fragment.
     */
    public final void showLoginPopup() { //显示登陆弹窗
        loginPopup = new ClosablePopup(getActivity(), new LoginClickListener(InstanceMoreFragment.this));
        View parent = LayoutInflater.from(getActivity()).inflate(R.layout.instance_more_fragment, null);
        loginPopup.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    public final void showRechargePopup() { //显示充值弹窗
        noticePopup = new InstanceNoticePopup(getActivity());
        View parent = LayoutInflater.from(getActivity()).inflate(R.layout.instance_more_fragment, null);
        noticePopup.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    /**
     * Bottom ThreeOptionPopup with three listeners built with this fragment, lifted by the
     * navigation bar height when a navigation bar is present.
     */
    public final void showPaymentPopup() { //显示支付弹窗

        paymentPopup = new ThreeOptionPopup(getActivity(), new InstanceMoreRenewClickListener(InstanceMoreFragment.this),
                new InstanceMorePaymentClickListener(InstanceMoreFragment.this),
                new BalanceCheckClickListener(InstanceMoreFragment.this), 0);
        View parent = LayoutInflater.from(getActivity()).inflate(R.layout.instance_more_fragment, null);
        if (CommonUtils.hasNavigationBar(getActivity())) {//虚拟轴
            paymentPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);//设置软件盘弹起时布局的调整模式
            paymentPopup.showAtLocation(parent, Gravity.BOTTOM, 0, CommonUtils.getNavigationBarHeight(getContext()));

        } else {
            paymentPopup.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Centered verification popup; it anchors on a layout copy made with View.inflate instead of
     * LayoutInflater.
     */
    public final void showVerifyPopup() { //显示未验证弹窗
        verifyPopup = new RealNameVerifyPopup(getActivity(), new OpenVerifyClickListener(InstanceMoreFragment.this));
        View parent = View.inflate(getActivity(), R.layout.instance_more_fragment, null);
        verifyPopup.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    /**
     * Static forwarders taking the fragment as a parameter. showConfirmPopup goes to
     * showSmsCodePopup, submitOrder to createAliPayOrder and submitOrderFollowUp to
     * createWxPayOrder.
     */
    public static void calcHourPriceFor(InstanceMoreFragment fragment) { fragment.calcHourPrice(); }
    public static void calcMonthPriceFor(InstanceMoreFragment fragment) { fragment.calcMonthPrice(); }
    public static void showVerifyPopupFor(InstanceMoreFragment fragment) { fragment.showVerifyPopup(); }
    public static void showRechargePopupFor(InstanceMoreFragment fragment) { fragment.showRechargePopup(); }
    public static void showBalanceDialogFor(InstanceMoreFragment fragment) { fragment.showBalanceDialog(); }
    public static void showConfirmPopup(InstanceMoreFragment fragment) { showSmsCodePopup(fragment); }
    public static void submitOrder(InstanceMoreFragment fragment) { createAliPayOrder(fragment); }
    public static void submitOrderFollowUp(InstanceMoreFragment fragment) { createWxPayOrder(fragment); }

    /**
     * The static getters return the named field unchanged, and the static setters assign the field
     * and return the value assigned.
     */
    public static int getRequestCode(InstanceMoreFragment fragment) {
        return fragment.requestCode;
    }

    public static void accessShowRechargePopup(InstanceMoreFragment fragment) {
        fragment.showRechargePopup();
    }

    public static double setHourDiskRate(InstanceMoreFragment fragment, double rate) {
        fragment.hourDiskRate = rate;
        return rate;
    }

    public static int getSelectedIndex(InstanceMoreFragment fragment) {
        return fragment.selectedIndex;
    }

    public static void accessShowVerifyPopup(InstanceMoreFragment fragment) {
        fragment.showVerifyPopup();
    }

    public static ThreeOptionPopup getPaymentPopup(InstanceMoreFragment fragment) {
        return fragment.paymentPopup;
    }

    public static boolean isDesktopCouponChecked(InstanceMoreFragment fragment) {
        return fragment.desktopCouponChecked;
    }

    /**
     * Posts the order to aliPayOrderUrl. The duration comes from the hour or month field according
     * to paymentType, or "1" for any other non-zero type. The request also carries category, disk
     * size, price, coupon flag, couponId and a fixed type 1.
     */
    public static void createAliPayOrder(InstanceMoreFragment fragment) { //提交订单
        int type = fragment.paymentType;
        if (type != 0) {
            String duration;
            if (type == 1) {
                duration = fragment.instanceMoreFragmentHourCountEt.getText().toString();
            } else if (type == 2) {
                duration = fragment.instanceMoreFragmentMonthCountEt.getText().toString();
            } else {
                duration = "1";
            }
            int isSelectCoupon;
            // price is replaced with desktopPrice before the verification check, so it stays
            // replaced even when the verify popup opens instead. isSelectCoupon reflects the
            // desktop coupon only, not couponSelected.
            if (fragment.desktopCouponChecked) { //使用云桌面券价格
                fragment.price = fragment.desktopPrice;
                isSelectCoupon = 1;
            } else {
                isSelectCoupon = 0;
            }
            // Verification is checked again here, on top of the payment-click gate, because the
            // static method can be called directly.
            String verified = CommonUtils.getString(MyApplication.appContext, "Verified");
            if (!verified.equals("1") && !verified.equals("2")) {
                fragment.showVerifyPopup();
            } else {
                String url = MyApplication.baseUrl + MyApplication.aliPayOrderUrl;
                HttpParams params = new HttpParams();
                params.put("token", CommonUtils.getString(MyApplication.appContext, "token"), new boolean[0]);
                params.put("userID", CommonUtils.getString(MyApplication.appContext, ""), new boolean[0]);
                params.put("instanceCategoryID", fragment.categoryId, new boolean[0]);
                params.put("instanceDiskSize", fragment.instanceMoreFragmentDiskSizeCountEt.getText().toString(), new boolean[0]);
                params.put("paymentType", fragment.paymentType, new boolean[0]);
                params.put("instanceDuration", duration, new boolean[0]);
                params.put("price", fragment.price, new boolean[0]);
                params.put("isSelectCoupon", isSelectCoupon, new boolean[0]);
                params.put("couponyID", fragment.couponId, new boolean[0]);
                params.put("type", 1, new boolean[0]);
                ((PostRequest) OkGo.post(url).params(params)).execute(new AliPayOrderCallback(fragment));
            }
        } else {
            Toasty.d(MyApplication.appContext, "请选择购买时长").show();
        }
    }

    /**
     * Same request as createAliPayOrder but posted to wxPayOrderUrl with a WxPayOrderCallback, and
     * it sets MyApplication.payType to 1 first.
     */
    public static void createWxPayOrder(InstanceMoreFragment fragment) { //提交订单
        int type = fragment.paymentType;
        if (type != 0) {
            String duration;
            if (type == 1) {
                duration = fragment.instanceMoreFragmentHourCountEt.getText().toString();
            } else if (type == 2) {
                duration = fragment.instanceMoreFragmentMonthCountEt.getText().toString();
            } else {
                duration = "1";
            }
            int isSelectCoupon;
            if (fragment.desktopCouponChecked) { //使用云桌面券价格
                fragment.price = fragment.desktopPrice;
                isSelectCoupon = 1;
            } else {
                isSelectCoupon = 0;
            }
            String verified = CommonUtils.getString(MyApplication.appContext, "Verified");
            if (!verified.equals("1") && !verified.equals("2")) {
                fragment.showVerifyPopup();
            } else {
                MyApplication.payType = 1;
                String url = MyApplication.baseUrl + MyApplication.wxPayOrderUrl;
                HttpParams params = new HttpParams();
                params.put("token", CommonUtils.getString(MyApplication.appContext, "token"), new boolean[0]);
                params.put("userID", CommonUtils.getString(MyApplication.appContext, ""), new boolean[0]);
                params.put("instanceCategoryID", fragment.categoryId, new boolean[0]);
                params.put("instanceDiskSize", fragment.instanceMoreFragmentDiskSizeCountEt.getText().toString(), new boolean[0]);
                params.put("paymentType", fragment.paymentType, new boolean[0]);
                params.put("instanceDuration", duration, new boolean[0]);
                params.put("price", fragment.price, new boolean[0]);
                params.put("isSelectCoupon", isSelectCoupon, new boolean[0]);
                params.put("couponyID", fragment.couponId, new boolean[0]);
                params.put("type", 1, new boolean[0]);
                ((PostRequest) OkGo.post(url).params(params)).execute(new WxPayOrderCallback(fragment));
            }
        } else {
            Toasty.d(MyApplication.appContext, "请选择购买时长").show();
        }
    }

    public static String getPrice(InstanceMoreFragment fragment) {
        return fragment.price;
    }

    /**
     * Uses the same duration and verification rules as the order methods, then opens a centered
     * SmsCodePopup whose VerifyCodeClickListener carries the duration. price is left unchanged
     * here.
     */
    public static void showSmsCodePopup(InstanceMoreFragment fragment) {
        int type = fragment.paymentType;
        if (type != 0) {
            String duration;
            if (type == 1) {
                duration = fragment.instanceMoreFragmentHourCountEt.getText().toString();
            } else if (type == 2) {
                duration = fragment.instanceMoreFragmentMonthCountEt.getText().toString();
            } else {
                duration = "1";
            }
            String verified = CommonUtils.getString(MyApplication.appContext, "Verified");
            if (!verified.equals("1") && !verified.equals("2")) {
                fragment.showVerifyPopup();
            } else {
                fragment.confirmPopup = new SmsCodePopup(fragment.getActivity(), new VerifyCodeClickListener(fragment, duration));
                View parent = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.instance_more_fragment, null);
                fragment.confirmPopup.showAtLocation(parent, Gravity.CENTER, 0, 0);
            }
        } else {
            Toasty.d(MyApplication.appContext, "请选择购买时长").show();
        }
    }

    public static void accessShowBalanceDialog(InstanceMoreFragment fragment) {
        fragment.showBalanceDialog();
    }

    public static ConfirmPopup getBalancePopup(InstanceMoreFragment fragment) {
        return fragment.balancePopup;
    }

    public static SmsCodePopup getConfirmPopup(InstanceMoreFragment fragment) {
        return fragment.confirmPopup;
    }

    public static String getDesktopPrice(InstanceMoreFragment fragment) {
        return fragment.desktopPrice;
    }

    public static int getCouponId(InstanceMoreFragment fragment) {
        return fragment.couponId;
    }

    public static Handler getHandler(InstanceMoreFragment fragment) {
        return fragment.handler;
    }

    public static String getCategoryId(InstanceMoreFragment fragment) {
        return fragment.categoryId;
    }

    public static RealNameVerifyPopup getVerifyPopup(InstanceMoreFragment fragment) {
        return fragment.verifyPopup;
    }

    public static ClosablePopup getLoginPopup(InstanceMoreFragment fragment) {
        return fragment.loginPopup;
    }

    public static int getPaymentType(InstanceMoreFragment fragment) {
        return fragment.paymentType;
    }

    public static void accessCalcHourPrice(InstanceMoreFragment fragment) {
        fragment.calcHourPrice();
    }

    public static void accessCalcMonthPrice(InstanceMoreFragment fragment) {
        fragment.calcMonthPrice();
    }

    public static JSONArray getItemArray(InstanceMoreFragment fragment) {
        return fragment.itemArray;
    }

    public static ArrayList getOptionList(InstanceMoreFragment fragment) {
        return fragment.optionList;
    }

    public static int setSelectedIndex(InstanceMoreFragment fragment, int index) {
        fragment.selectedIndex = index;
        return index;
    }

    public static double setMonthBasePrice(InstanceMoreFragment fragment, double basePrice) {
        fragment.monthBasePrice = basePrice;
        return basePrice;
    }

    /**
     * Builds the picker from the fragment's context, an InstanceMoreInstancePickCallback and
     * instanceRl, plus other option values. It reads optionList at this point, so the fragment's
     * view must exist and optionList should be set first.
     */
    public static void initPicker(InstanceMoreFragment fragment) { //初始化机型选择器
        Context context = fragment.getContext();
        InstanceMoreInstancePickCallback listener = new InstanceMoreInstancePickCallback(fragment);
        a_2 options = new a_2(1);
        options.t = context;
        options.a = listener;
        options.E = 16;
        options.N = Typeface.MONOSPACE;
        options.w = "";
        options.h = 1;
        options.J = 3.0F;
        options.s = fragment.instanceRl;
        fragment.pickerView = new h_2<>(options);
        // The list handed over is whatever optionList holds now; it is null unless setOptionList
        // ran before.
        fragment.pickerView.a(fragment.optionList);
    }

    public static double setMonthDiskRate(InstanceMoreFragment fragment, double rate) {
        fragment.monthDiskRate = rate;
        return rate;
    }

    public static double setHourBasePrice(InstanceMoreFragment fragment, double basePrice) {
        fragment.hourBasePrice = basePrice;
        return basePrice;
    }

    public static String setCategoryId(InstanceMoreFragment fragment, String id) {
        fragment.categoryId = id;
        return id;
    }

    /**
     * The calc methods and both order methods read this flag to decide whether desktopPrice is
     * shown and sent.
     */
    public static boolean setDesktopCouponChecked(InstanceMoreFragment fragment, boolean checked) {
        fragment.desktopCouponChecked = checked;
        return checked;
    }

    /**
     * Later clicks and the coupon event read this to choose hourly or monthly pricing; 0 blocks
     * the disk buttons and the order methods.
     */
    public static int setPaymentType(InstanceMoreFragment fragment, int type) {
        fragment.paymentType = type;
        return type;
    }

    public static String setPrice(InstanceMoreFragment fragment, String price) {
        fragment.price = price;
        return price;
    }

    /**
     * The payment click checks this flag before opening the payment popup.
     */
    public static boolean setAgreedToTerms(InstanceMoreFragment fragment, boolean agreed) {
        fragment.agreedToTerms = agreed;
        return agreed;
    }

    public static JSONArray setItemArray(InstanceMoreFragment fragment, JSONArray array) {
        fragment.itemArray = array;
        return array;
    }

    public static ArrayList setOptionList(InstanceMoreFragment fragment, ArrayList list) {
        fragment.optionList = list;
        return list;
    }

}
