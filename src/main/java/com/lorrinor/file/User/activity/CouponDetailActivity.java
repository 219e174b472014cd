/*
 * Shows one coupon passed in as JSON and lets the user act on it according to its category and
 * type. onCreate parses the "data" extra into the labels, remembers id, state, category and type
 * in fields, and shows the action area only for state 0. onViewClicked then branches on the
 * remembered category and type. It shows a verification or redemption popup, closes both coupon
 * screens and posts an event, or opens AccountMoneyActivity. The static helpers let other classes
 * reach the popups and the two server requests, which post the token, user id and coupon id.
 */
package com.lorrinor.file.User.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.request.PostRequest;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

import e.n.a.e_2;

import app.dialog.ExchangeTipPopup;
import app.dialog.InstanceNoticePopup;
import app.user.listener.CouponDetailDismissListener;
import app.user.listener.CouponDetailDismissListener2;
import app.user.listener.CouponDetailUseCallback;
import app.user.listener.CouponDetailVerifyListener;
import app.user.listener.CouponExchangeCallback;
import app.cloud.popup.RealNameVerifyPopup;
import app.cloud.event.SingleIntWrapper;
import app.util.CommonUtils;

import es.dmoral.toasty.Toasty;

import org.greenrobot.eventbus.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

public class CouponDetailActivity extends AppCompatActivity {

    @BindView(R.id.coupon_detail_price_tv)
    public TextView couponDetailPriceTv;
    @BindView(R.id.coupon_detail_title)
    public TextView couponDetailTitle;
    @BindView(R.id.coupon_detail_title_tv)
    public TextView couponDetailTitleTv;
    @BindView(R.id.coupon_detail_titme_tv)
    public TextView couponDetailTitmeTv;
    @BindView(R.id.coupon_detail_ues_tip_tv)
    public TextView couponDetailUesTipTv;
    @BindView(R.id.coupon_detail_use_btn)
    public Button couponDetailUseBtn;
    @BindView(R.id.coupon_detail_use_ll)
    public LinearLayout couponDetailUseLl;
    /**
     * These four are filled from the JSON in onCreate. Each keeps its default (null or 0) if
     * parsing throws before it is read.
     */
    public int couponState;
    public int couponCategory;
    public int couponType;
    public String couponId;
    public ExchangeTipPopup redeemPopup;
    public InstanceNoticePopup tipPopup;
    public RealNameVerifyPopup verifyPopup;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_coupon_detail);
        ButterKnife.bind(this);
        e_2 statusBar = e_2.a(CouponDetailActivity.this);
        statusBar.a(true);
        statusBar.a();
        Intent intent = getIntent();
        String data = intent.getStringExtra("data");
        // type defaults to -1 when the extra is absent. Only 0 picks the first title below; any
        // other value, -1 included, picks the second.
        int type = intent.getIntExtra("type",-1);
        if (type == -1 || !data.isEmpty()){
            try {
                JSONObject object = new JSONObject(data);
                if (type == 0) {
                    couponDetailTitle.setText("使用优惠券");
                }else {
                    couponDetailTitle.setText("优惠券使用详情");
                }
                couponId = object.getString("id");
                // getInt also accepts numeric strings and throws JSONException for values it
                // cannot convert.
                couponState = object.getInt("coupon_state");
                couponCategory = object.getInt("coupon_category");
                couponType = object.getInt("coupon_type");
                // Button text: category 2 always reads as use, while categories 1 and 3 read as
                // redeem for type 1 and use for type 2. Any other combination keeps the layout's
                // own text.
                switch (couponCategory){
                    case 1:
                        switch (couponType){
                            case 1:
                                couponDetailUseBtn.setText("立即兑换");
                                break;
                            case 2:
                                couponDetailUseBtn.setText("立即使用");
                                break;
                        }
                        break;
                    case 2:
                        couponDetailUseBtn.setText("立即使用");
                        break;
                    case 3:
                        switch (couponType){
                            case 1:
                                couponDetailUseBtn.setText("立即兑换");
                                break;
                            case 2:
                                couponDetailUseBtn.setText("立即使用");
                                break;
                        }
                        break;
                }
                couponDetailTitleTv.setText(object.getString("coupon_title"));
                // Each time string must split on '-' into at least three parts; a value shaped
                // 'aaaa-bb-cc' is shown as 'aaaa.bb.cc'. With fewer parts the index access throws
                // an ArrayIndexOutOfBoundsException, which the JSONException catch does not
                // handle.
                String[] startTime = object.getString("start_time").split("-");
                String[] endTime = object.getString("end_time").split("-");
                couponDetailTitmeTv.setText(
                        "有效期:"+
                        startTime[0]+"."+
                        startTime[1]+"."+
                        startTime[2]+
                        "-"+
                        endTime[0]+"."+
                        endTime[1]+"."+
                        endTime[2]
                );

                couponDetailPriceTv.setText(object.getString("str_cou_price"));
                couponDetailUesTipTv.setText(object.getString("coupon_desc"));
                // Only state 0 shows the use area; every other state hides it, so the use button
                // can be clicked only for state 0 coupons.
                if (couponState == 0){
                    couponDetailUseLl.setVisibility(View.VISIBLE);
                }else {
                    couponDetailUseLl.setVisibility(View.GONE);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else {
            finish();
            Toasty.a(MyApplication.appContext,"数据异常").show();
        }
    }

    @OnClick({R.id.coupon_detail_title_back, R.id.coupon_detail_use_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.coupon_detail_title_back:
                finish();
                break;
            case R.id.coupon_detail_use_btn:
                // Branches on the fields stored by onCreate, not on the button text, so both must
                // come from the same parse.
                switch (couponCategory){
                    case 1:
                        switch (couponType){
                            case 1:
                                String verified = CommonUtils.getStringSetting(MyApplication.appContext,"Verified");
                                // anything but "1" or "2" means the user still has to verify first
                                if (!verified.equals("1") && !verified.equals("2")){
                                    // Both popups in this branch are shown centred, with a newly
                                    // inflated copy of this screen's layout passed as the anchor
                                    // view.
                                    verifyPopup = new RealNameVerifyPopup(CouponDetailActivity.this, new CouponDetailVerifyListener(this));
                                    View rootView = View.inflate(CouponDetailActivity.this, R.layout.activity_coupon_detail, null);
                                    verifyPopup.showAtLocation(rootView, Gravity.CENTER, 0, 0);
                                }else {
                                    // Mode 1 with CouponDetailDismissListener here; category 3
                                    // below uses mode 2 with CouponDetailDismissListener2, so the
                                    // same popup class serves both redemption kinds.
                                    redeemPopup = new ExchangeTipPopup(CouponDetailActivity.this, 1, new CouponDetailDismissListener(this));
                                    View popDialog = LayoutInflater.from(CouponDetailActivity.this).inflate(R.layout.activity_coupon_detail,null);
                                    redeemPopup.showAtLocation(popDialog, Gravity.CENTER,0,0);
                                }
                                break;
                            case 2:
                                // CouponActivity.instance has to be set, so the coupon list must
                                // have been created before this screen. Both screens close before
                                // the SingleIntWrapper(1) event is posted on the event bus.
                                CouponActivity.instance.finish();
                                finish();
                                EventBus.getDefault().post(new SingleIntWrapper(1));
                                break;
                        }
                        break;
                    case 2:
                        // The "where" extra of 1 is passed to AccountMoneyActivity, and this
                        // screen stays open underneath.
                        Intent intent = new Intent(CouponDetailActivity.this,AccountMoneyActivity.class);
                        intent.putExtra("where",1);
                        startActivity(intent);
                        break;
                    case 3:
                        // Only type 1 has an action in category 3; a click with any other type
                        // does nothing.
                        switch (couponType){
                            case 1:
                                redeemPopup = new ExchangeTipPopup(CouponDetailActivity.this, 2, new CouponDetailDismissListener2(this));
                                View popDialog = LayoutInflater.from(CouponDetailActivity.this).inflate(R.layout.activity_coupon_detail,null);
                                redeemPopup.showAtLocation(popDialog, Gravity.CENTER,0,0);
                                break;
                        }
                        break;
                }
                break;
        }
    }

    /**
     * These static helpers expose the redemption and verification popups and run the three actions
     * for code that holds only an activity reference.
     */
    public static ExchangeTipPopup getRedeemPopup(CouponDetailActivity activity) { return activity.redeemPopup; }
    public static RealNameVerifyPopup getVerifyPopup(CouponDetailActivity activity) { return activity.verifyPopup; }
    public static void runExchange(CouponDetailActivity activity) { activity.exchangeCoupon(); }
    public static void runLoadDetail(CouponDetailActivity activity) { activity.loadCouponDetail(); }
    public static void runShowTip(CouponDetailActivity activity) { activity.showTipPopup(); }

    public final void showTipPopup() {
        tipPopup = new InstanceNoticePopup(CouponDetailActivity.this);
        // The tip popup's anchor is inflated from a layout given by a raw resource id rather than
        // an R constant.
        View popDialog = LayoutInflater.from(CouponDetailActivity.this).inflate(2131493028, null);
        tipPopup.showAtLocation(popDialog, Gravity.CENTER, 0, 0);
    }

    /**
     * Posts the stored couponId, with the saved token and user id, to baseUrl plus
     * couponExchangePath. OkGo runs the request asynchronously and CouponExchangeCallback receives
     * the outcome.
     */
    public final void exchangeCoupon() {
        String url = MyApplication.baseUrl + MyApplication.couponExchangePath;
        new PostRequest<String>(url)
                .params("token", CommonUtils.getStringSetting(MyApplication.appContext,"token"))
                .params("userID", CommonUtils.getStringSetting(MyApplication.appContext,"id"))
                .params("couponID",couponId)
                .execute(new CouponExchangeCallback(this));
    }

    /**
     * Sends the same three parameters as exchangeCoupon to couponDetailPath instead, with
     * CouponDetailUseCallback handling the reply.
     */
    public final void loadCouponDetail() {
        String url = MyApplication.baseUrl + MyApplication.couponDetailPath;
        new PostRequest<String>(url)
                .params("token", CommonUtils.getStringSetting(MyApplication.appContext,"token"))
                .params("userID", CommonUtils.getStringSetting(MyApplication.appContext,"id"))
                .params("couponID",couponId)
                .execute(new CouponDetailUseCallback(this));
    }
}
