/*
 * Lets the user configure and order a cloud instance. onCreateView inflates the layout, binds the
 * views and posts a config request carrying the token, the region and productType, with the
 * fragment handed to the callback. The config picker is built by showConfigPicker, the plus and
 * minus buttons step the hour, month and disk fields within fixed bounds, and updateHourPrice and
 * updateMonthPrice turn the stored unit prices into a total. Purchase posts an order only once
 * instanceId, paymentType and agreementAccepted are all set. The static get and set helpers expose
 * the fragment's fields to the listener and callback classes that receive the fragment.
 */
package com.lorrinor.file.PrivateCloud.ItemFragment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.request.PostRequest;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

import common.helper.ActivityHelper;
import e.c.a.b.a_2;
import e.c.a.d.h_2;
import app.instance.listener.ComponyTypeCheckedListener;
import app.instance.listener.HourCountWatcher2;
import app.instance.listener.HourCountLimitWatcher;
import app.instance.listener.MonthCountLimitWatcher;
import app.instance.listener.ComponyInstanceCallback;
import app.instance.listener.InstanceSelectListener;
import app.instance.listener.ComponyOrderCallback;
import app.cloud.popup.LoadingPopup;
import app.util.CommonUtils;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;

import org.json.JSONArray;

public class ComponyInstanceFragment extends Fragment{
    @BindView(R.id.componyFgins_tip_tv)
    public TextView componyFginsTipTv;
    @BindView(R.id.componyFgins_select_showTv)
    public TextView componyFginsSelectShowTv;
    @BindView(R.id.componyFgins_gc_tip_iv)
    public ImageView componyFginsGcTipIv;
    @BindView(R.id.componyFgins_gpucpu_tip_tv)
    public TextView componyFginsGpucpuTipTv;
    @BindView(R.id.componyFgins_diskSizeCount_et)
    public EditText componyFginsDiskSizeCountEt;
    @BindView(R.id.componyFgins_TvBanner)
    public TextView componyFginsTvBanner;
    @BindView(R.id.componyInstance_price)
    public TextView componyInstancePrice;
    @BindView(R.id.instance_rl)
    public RelativeLayout instanceRl;
    @BindView(R.id.componyFgins_fragment_time_rg)
    public RadioGroup componyFginsFragmentTimeRg;
    @BindView(R.id.componyFgins_hourCount_et)
    public EditText componyFginsHourCountEt;
    @BindView(R.id.componyFgins_select_hour_ll)
    public LinearLayout componyFginsSelectHourLl;
    @BindView(R.id.componyFgins_monthCount_et)
    public EditText componyFginsMonthCountEt;
    @BindView(R.id.componyFgins_select_month_ll)
    public LinearLayout componyFginsSelectMonthLl;

    /**
     * Per-hour instance price; updateHourPrice adds the disk surcharge to it and multiplies by the
     * hour count.
     */
    public double hourInstancePrice;
    public double monthInstancePrice;
    /**
     * Charged per whole 10 GB step above 40 GB for each hour: with 60 GB and 0.5, (60-40)/10*0.5 =
     * 1.0 is added per hour.
     */
    public double diskHourPrice;
    public double diskMonthPrice;
    /**
     * Last total written by updateHourPrice or updateMonthPrice and shown in componyInstancePrice.
     */
    public String price;

    public JSONArray regions;
    public LoadingPopup agreementDialog;
    /**
     * -1 means no duration chosen and blocks purchase. 1 sends the hour field as the duration, 2
     * sends the month field, and any other value sends "1".
     */
    public int paymentType = -1;
    /**
     * Must be true before an order is sent; it is set only through setAgreementAccepted.
     */
    public boolean agreementAccepted;
    /**
     * Passed to the picker when showConfigPicker builds it, so it should be filled first.
     */
    public ArrayList<Object> configOptions;
    public h_2<Object> optionPicker;
    public int productType;
    /**
     * Tracks whether the GPU/CPU tip text is currently shown, so each tap flips it.
     */
    public boolean gcTipExpanded = false;

    /**
     * Stays null until setInstanceId is called; purchase refuses to post while it is null.
     */
    public String instanceId = null;

    @OnClick({R.id.componyFgins_hourCount_jia, R.id.componyFgins_select_showTv, R.id.componyFgins_hourCount_jian,
            R.id.componyFgins_monthCount_jia, R.id.componyFgins_monthCount_jian, R.id.componyFgins_diskSizeCount_jian,
            R.id.componyFgins_diskSizeCount_jia, R.id.componyFgins_gc_tip_iv, R.id.componyInstance_purchase_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.alyun_fgins_select_show_tv:
                // optionPicker exists only after showConfigPicker has run; until then the tap
                // does nothing.
                if (this.optionPicker != null) this.optionPicker.d();
                break;
            case R.id.alyun_fgins_hour_butn_sub_tv:
                componyFginsHourCountEt.clearFocus();
                String hourCount = componyFginsHourCountEt.getText().toString();
                // An empty field is reset to 1 instead of being parsed, since Integer.parseInt
                // would throw on "".
                if (hourCount.isEmpty()) {
                    componyFginsHourCountEt.setText(String.valueOf(1));
                } else {
                    int value = Integer.parseInt(hourCount);
                    // 1 is the floor, so the field is rewritten with the same value and a toast is
                    // shown; larger values are handed to ActivityHelper.decreaseValue with step 1.
                    if (value == 1) {
                        Toasty.d(MyApplication.appContext, "最小时长1小时").show();
                        componyFginsHourCountEt.setText(String.valueOf(value));
                    } else {
                        ActivityHelper.decreaseValue(value, 1, componyFginsHourCountEt);
                    }
                }
                break;
            case R.id.alyun_fgins_hour_butn_add_tv:
                componyFginsHourCountEt.clearFocus();
                String hourCount_jia = componyFginsHourCountEt.getText().toString();
                if (hourCount_jia.isEmpty()) {
                    componyFginsHourCountEt.setText(String.valueOf(1));
                } else {
                    int value = Integer.parseInt(hourCount_jia);
                    // 360 is the ceiling, the same limit updateHourPrice enforces, so a tap there
                    // only shows the toast.
                    if (value == 360) {
                        Toasty.d(MyApplication.appContext, "最大时长360小时,不满足需求可选择包年包月").show();
                        componyFginsHourCountEt.setText(String.valueOf(value));
                    } else {
                        ActivityHelper.increaseValue(value, 1, componyFginsHourCountEt);
                    }
                }
                break;
            case R.id.alyun_fgins_month_butn_sub_tv:
                String monthCount = componyFginsMonthCountEt.getText().toString();
                if (monthCount.isEmpty()) {
                    componyFginsMonthCountEt.setText(String.valueOf(1));
                } else {
                    int value = Integer.parseInt(monthCount);
                    if (value == 1) {
                        Toasty.d(MyApplication.appContext, "最小时长1个月").show();
                        componyFginsMonthCountEt.setText(String.valueOf(value));
                    } else if (value == 12) {
                        componyFginsMonthCountEt.setText(String.valueOf(9));
                    } else {
                        ActivityHelper.decreaseValue(value, 1, componyFginsMonthCountEt);
                    }
                }
                break;
            case R.id.alyun_fgins_month_butn_add_tv:
                String monthCount_jia = componyFginsMonthCountEt.getText().toString();
                if (monthCount_jia.isEmpty()) {
                    componyFginsMonthCountEt.setText(String.valueOf(1));
                } else {
                    int value = Integer.parseInt(monthCount_jia);
                    if (value == 12) {
                        Toasty.d(MyApplication.appContext, "最大时长12个月").show();
                        componyFginsMonthCountEt.setText(String.valueOf(value));
                    } else if (value == 9) {
                        componyFginsMonthCountEt.setText(String.valueOf(12));
                    } else {
                        ActivityHelper.increaseValue(value, 1, componyFginsMonthCountEt);
                    }
                }
                break;
            case R.id.alyun_fgins_diskSize_butn_sub_tv:
                // The disk field starts at 40 and is not focusable, so only these buttons change
                // it and it stays a multiple of 10 between 40 and 500. The bounds are matched
                // exactly, so a value off that grid would step past them.
                int diskSize = ActivityHelper.getIntValue(componyFginsDiskSizeCountEt);
                if (diskSize == 40) {
                    Toasty.d(MyApplication.appContext, "磁盘容量不可低于40G").show();
                } else {
                    diskSize -= 10;
                    componyFginsDiskSizeCountEt.setText(String.valueOf(diskSize));
                }
                break;
            case R.id.alyun_fgins_diskSize_butn_add_tv:
                int diskSize_jia = ActivityHelper.getIntValue(componyFginsDiskSizeCountEt);
                if (diskSize_jia == 500) {
                    Toasty.d(MyApplication.appContext, "磁盘容量最大500G").show();
                } else {
                    diskSize_jia += 10;
                    componyFginsDiskSizeCountEt.setText(String.valueOf(diskSize_jia));
                }
                break;
            case R.id.alyun_fgins_gc_tip_iv:
                // Each tap swaps the icon between two background resources and shows or hides the
                // tip text to match.
                if (gcTipExpanded) {
                    gcTipExpanded = false;
                    componyFginsGcTipIv.setBackgroundResource(2131624073);
                    componyFginsGpucpuTipTv.setVisibility(View.INVISIBLE);
                } else {
                    gcTipExpanded = true;
                    componyFginsGcTipIv.setBackgroundResource(2131624072);
                    componyFginsGpucpuTipTv.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.alyun_fgins_sub_btn:
                // The checks run in order (config, then duration, then agreement), so the user
                // sees only the first thing missing.
                if (instanceId == null) {
                    Toasty.d(MyApplication.appContext, "请选择配置").show();
                } else if (paymentType == -1) {
                    Toasty.d(MyApplication.appContext, "请选择时长").show();
                } else {
                    if (agreementAccepted) {
                        // The popup is kept in agreementDialog, which getAgreementDialog exposes
                        // to other classes.
                        agreementDialog = new LoadingPopup(getActivity());
                        // The anchor is a freshly inflated copy of the layout id that onCreateView
                        // uses, serving only as the parent view for showAtLocation.
                        View rootView = ActivityHelper.inflateLayout(ComponyInstanceFragment.this, 2131493006, null);
                        agreementDialog.showAtLocation(rootView, Gravity.CENTER, 0, 0);
                        // Used unchanged for any paymentType other than 1 or 2.
                        String instanceDuration = "1";
                        switch (paymentType) {
                            case 1:
                                instanceDuration = componyFginsHourCountEt.getText().toString();
                                break;
                            case 2:
                                instanceDuration = componyFginsMonthCountEt.getText().toString();
                                break;
                            default:
                                break;
                        }
                        // The order is posted with the stored token and user id, the chosen
                        // instanceId and paymentType, the duration text and the disk field's text
                        // as they stand.
                        String url = MyApplication.baseUrl + MyApplication.instanceOrderPath;
                        PostRequest<String> request = new PostRequest<String>(url)
                                .params("token", CommonUtils.getStringSetting(MyApplication.appContext, "token"), new boolean[0])
                                .params("userID", CommonUtils.getStringSetting(MyApplication.appContext, "id"), new boolean[0])
                                .params("instanceID", instanceId, new boolean[0])
                                .params("payment_type", paymentType, new boolean[0])
                                .params("instance_duration", instanceDuration, new boolean[0])
                                .params("disk_size", componyFginsDiskSizeCountEt.getText().toString(), new boolean[0]);
                        // The callback receives the fragment itself, so it can reach the
                        // fragment's state through the static helpers.
                        request.execute(new ComponyOrderCallback(ComponyInstanceFragment.this));
                    } else {
                        Toasty.d(MyApplication.appContext, "请阅读云电脑产品协议").show();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Each field's starting text is set before its watcher is added, so those initial values do
     * not fire the watchers. The disk and month fields are made non-focusable so only the buttons
     * change them, while the hour field stays typeable.
     */
    public void setupInputs() {
        componyFginsFragmentTimeRg.setOnCheckedChangeListener(new ComponyTypeCheckedListener(ComponyInstanceFragment.this));
        componyFginsDiskSizeCountEt.setText(String.valueOf(40));
        componyFginsDiskSizeCountEt.setFocusable(false);
        componyFginsDiskSizeCountEt.addTextChangedListener(new HourCountWatcher2(ComponyInstanceFragment.this));
        //时长
        componyFginsHourCountEt.setText(String.valueOf(1));
        componyFginsHourCountEt.addTextChangedListener(new HourCountLimitWatcher(ComponyInstanceFragment.this));
        //月数
        componyFginsMonthCountEt.setText(String.valueOf(1));
        componyFginsMonthCountEt.setFocusable(false);
        componyFginsMonthCountEt.addTextChangedListener(new MonthCountLimitWatcher(ComponyInstanceFragment.this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the activity's inflater and no parent. The passed inflater and container
        // are not used, so the root is returned unattached.
        LayoutInflater inflater2 = LayoutInflater.from(getActivity());
        View rootView = inflater2.inflate(2131493006, null);
        // Must run right after inflation; until it does, every @BindView field is null.
        ButterKnife.bind(this, rootView);

        // 设置滚动字幕属性
        componyFginsTvBanner.setFocusable(true);
        componyFginsTvBanner.setFocusableInTouchMode(true);
        componyFginsTvBanner.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        componyFginsTvBanner.setMarqueeRepeatLimit(-1);
        componyFginsTvBanner.setSingleLine();
        componyFginsTvBanner.setSelected(true);

        // productType is read here, so it must be set before onCreateView runs; otherwise its
        // default 0 is sent.
        String url = MyApplication.baseUrl + MyApplication.instanceConfigPath;
        PostRequest<String> request = new PostRequest<String>(url)
                .params("token", CommonUtils.getStringSetting(MyApplication.appContext, "token"), new boolean[0])
                .params("regionid", CommonUtils.getStringSetting(MyApplication.appContext, "Regionid"), new boolean[0])
                .params("type", productType, new boolean[0]);
        request.execute(new ComponyInstanceCallback(ComponyInstanceFragment.this));
        return rootView;
    }

    /**
     * Builds optionPicker from the fragment's context, an InstanceSelectListener wrapping the
     * fragment, the title "选择配置" and instanceRl, then gives it configOptions. Until this runs, the
     * select-show tap does nothing.
     */
    public static void showConfigPicker(ComponyInstanceFragment componyInstanceFragment) {
        Context mContext = componyInstanceFragment.getContext();
        InstanceSelectListener listener = new InstanceSelectListener(componyInstanceFragment);
        a_2 factory = new a_2(1);
        factory.t = mContext; // context
        factory.a = listener;  // Option Select Listener
        factory.E = 16;
        factory.N = Typeface.MONOSPACE;  // 字体
        factory.w = "选择配置";
        factory.h = 0;
        factory.J = (float)3;
        factory.s = componyInstanceFragment.instanceRl;
        componyInstanceFragment.optionPicker = new h_2<>(factory);
        componyInstanceFragment.optionPicker.a(componyInstanceFragment.configOptions);
    }

    // Returns the flag without storing it on the fragment.
    public static boolean isAgreementAccepted(ComponyInstanceFragment componyInstanceFragment, boolean z) {
        return z;
    }

    /**
     * The only setter shown for agreementAccepted, which the purchase tap checks before posting.
     */
    public static void setAgreementAccepted(ComponyInstanceFragment fragment, boolean accepted) { fragment.agreementAccepted = accepted; }

    /**
     * Like the other static set helpers here, it writes the field on the given fragment and
     * returns the same value, so a caller can assign and use it in one expression.
     */
    public static double setHourInstancePrice(ComponyInstanceFragment componyInstanceFragment, double d) {
        componyInstanceFragment.hourInstancePrice = d;
        return d;
    }

    public static ArrayList setConfigOptions(ComponyInstanceFragment componyInstanceFragment, ArrayList list) {
        componyInstanceFragment.configOptions = list;
        return list;
    }

    public static double setDiskMonthPrice(ComponyInstanceFragment componyInstanceFragment, double d) {
        componyInstanceFragment.diskMonthPrice = d;
        return d;
    }

    public static int setPaymentType(ComponyInstanceFragment componyInstanceFragment, int i) {
        componyInstanceFragment.paymentType = i;
        return i;
    }

    public static LoadingPopup getAgreementDialog(ComponyInstanceFragment componyInstanceFragment) {
        return componyInstanceFragment.agreementDialog;
    }

    public static double setDiskHourPrice(ComponyInstanceFragment componyInstanceFragment, double d) {
        componyInstanceFragment.diskHourPrice = d;
        return d;
    }

    public static double setMonthInstancePrice(ComponyInstanceFragment componyInstanceFragment, double d) {
        componyInstanceFragment.monthInstancePrice = d;
        return d;
    }

    /**
     * An empty hour field only shows a toast. Otherwise the disk surcharge is ((disk - 40) / 10)
     * in integer division times diskHourPrice, so 45 GB adds nothing. Example: hours 3, disk 60,
     * diskHourPrice 0.5, hourInstancePrice 2 gives (2 + 2*0.5) * 3 = 9 before formatting. A count
     * of 0 or above 360 leaves price unchanged and shows a toast.
     */
    public static void updateHourPrice(ComponyInstanceFragment componyInstanceFragment) {
        if (componyInstanceFragment.componyFginsHourCountEt.getText().toString() == ""
                || componyInstanceFragment.componyFginsHourCountEt.getText().toString().isEmpty()) {
            Toasty.a(MyApplication.appContext, "请输入正确购买时长").show();
        } else {
            int hourCount = ActivityHelper.getIntValue(componyInstanceFragment.componyFginsHourCountEt);
            // Integer.parseInt on the disk field relies on it holding digits, which holds while
            // only the buttons and setupInputs write it.
            double diskHourPrice = CommonUtils.roundTo2Decimals((Integer.parseInt(componyInstanceFragment.componyFginsDiskSizeCountEt.getText().toString()) - 40) / 10 * componyInstanceFragment.diskHourPrice);
            if (hourCount == 0 || hourCount > 360) {
                Toasty.a(MyApplication.appContext, "请输入正确购买时长").show();
            } else {
                componyInstanceFragment.price = CommonUtils.formatDecimal((componyInstanceFragment.hourInstancePrice + diskHourPrice) * hourCount, 2);
                componyInstanceFragment.componyInstancePrice.setText(componyInstanceFragment.price);
            }
        }
    }

    public static JSONArray setRegions(ComponyInstanceFragment componyInstanceFragment, JSONArray jSONArray) {
        componyInstanceFragment.regions = jSONArray;
        return jSONArray;
    }

    /**
     * Same steps as updateHourPrice but with the month field, diskMonthPrice and
     * monthInstancePrice, and with 12 as the upper bound: a count of 0 or above 12 is rejected.
     */
    public static void updateMonthPrice(ComponyInstanceFragment componyInstanceFragment) {
        if (componyInstanceFragment.componyFginsMonthCountEt.getText().toString() == ""
                || componyInstanceFragment.componyFginsMonthCountEt.getText().toString().isEmpty()) {
            Toasty.a(MyApplication.appContext, "请输入正确购买时长").show();
        } else {
            int monthCount = ActivityHelper.getIntValue(componyInstanceFragment.componyFginsMonthCountEt);
            double diskMonthPrice = CommonUtils.roundTo2Decimals((Integer.parseInt(componyInstanceFragment.componyFginsDiskSizeCountEt.getText().toString()) - 40) / 10 * componyInstanceFragment.diskMonthPrice);
            if (monthCount == 0 || monthCount > 12) {
                Toasty.a(MyApplication.appContext, "请输入正确购买时长").show();
            } else {
                componyInstanceFragment.price = CommonUtils.formatDecimal((componyInstanceFragment.monthInstancePrice + diskMonthPrice) * monthCount, 2);
                componyInstanceFragment.componyInstancePrice.setText(componyInstanceFragment.price);
            }
        }
    }

    /**
     * Setting a non-null id here is what lets the purchase tap get past its first check.
     */
    public static String setInstanceId(ComponyInstanceFragment componyInstanceFragment, String str) {
        componyInstanceFragment.instanceId = str;
        return str;
    }

    /**
     * Returns -1 until a duration type has been stored through setPaymentType.
     */
    public static int getPaymentType(ComponyInstanceFragment componyInstanceFragment) {
        return componyInstanceFragment.paymentType;
    }

    public static String setPrice(ComponyInstanceFragment componyInstanceFragment, String str) {
        componyInstanceFragment.price = str;
        return str;
    }

    /**
     * These getters return the fragment's own references and values, so changes made through a
     * returned list or array show up in the fragment.
     */
    public static ArrayList getConfigOptions(ComponyInstanceFragment componyInstanceFragment) {
        return componyInstanceFragment.configOptions;
    }

    public static double getDiskHourPrice(ComponyInstanceFragment componyInstanceFragment) {
        return componyInstanceFragment.diskHourPrice;
    }

    public static String getPrice(ComponyInstanceFragment componyInstanceFragment) {
        return componyInstanceFragment.price;
    }

    public static double getHourInstancePrice(ComponyInstanceFragment componyInstanceFragment) {
        return componyInstanceFragment.hourInstancePrice;
    }

    public static double getDiskMonthPrice(ComponyInstanceFragment componyInstanceFragment) {
        return componyInstanceFragment.diskMonthPrice;
    }

    public static double getMonthInstancePrice(ComponyInstanceFragment componyInstanceFragment) {
        return componyInstanceFragment.monthInstancePrice;
    }

    public static JSONArray getRegions(ComponyInstanceFragment componyInstanceFragment) {
        return componyInstanceFragment.regions;
    }

}
