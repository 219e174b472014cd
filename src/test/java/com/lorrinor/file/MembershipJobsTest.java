package com.lorrinor.file;

import static com.lorrinor.file.ProfileJobsTest.meTab;
import static com.lorrinor.file.ProfileJobsTest.open;
import static com.lorrinor.file.ProfileJobsTest.openFromMe;
import static com.lorrinor.file.ProfileJobsTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Map;

import app.popup2.OrderPopup;
import app.util.CommonUtils;
import com.lorrinor.file.User.Fragment.UserFragment;
import com.lorrinor.file.User.activity.AccountMoneyActivity;
import com.lorrinor.file.User.activity.CloudActivityActivity;
import com.lorrinor.file.User.activity.CouponActivity;
import com.lorrinor.file.User.activity.CouponDetailActivity;
import com.lorrinor.file.User.activity.RechargeRecordActivity;
import com.lorrinor.file.User.activity.UpgradeSpaceActivity;
import com.lorrinor.file.User.Fragment.CouponItemFragment;
import server.Store;

/** Membership, balance and coupons: VIP, space plans, top-ups, order records, coupons. */
public class MembershipJobsTest extends AppTestBase {

    /**
     * Waits, without running the app's main thread, until the server holds the n-th order of a
     * kind, and returns it: a test can pay it before the app hears back.
     */
    Store.Order awaitOrder(String kind, int n) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            synchronized (server.store) {
                Store.Order last = null;
                int count = 0;
                for (Store.Order order : server.store.orders.values()) {
                    if (order.kind.equals(kind)) {
                        last = order;
                        count++;
                    }
                }
                if (count == n) {
                    return last;
                }
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no order " + kind + " #" + n);
    }

    /**
     * The order is paid on the server, and Alipay answers the app that it was. The tap that
     * placed the order must not idle the main looper, or the order's answer could reach Alipay first.
     */
    void pay(Store.Order order) throws Exception {
        server.store.markPaid(order.orderNo);
        PayTask.answerNext(Map.of("resultStatus", "9000", "memo", "", "result", new JSONObject().put("alipay_trade_app_pay_response",
                new JSONObject().put("out_trade_no", order.orderNo).put("total_amount", order.amount)).toString()));
    }

    static View item(RecyclerView list, int position) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void pick(GridView grid, int position) {
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > position);
        grid.performItemClick(null, position, position);
    }

    /** The balance screen, opened from the Me tab once the tab has the balance. */
    static AccountMoneyActivity moneyScreen() {
        UserFragment me = meTab();
        waitFor(() -> !CommonUtils.getStringSetting(MyApplication.context, "acBalance").isEmpty());
        tap(me.getView().findViewById(R.id.user_cloudm_ll));
        Intent intent = nextStarted();
        assertEquals(AccountMoneyActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(AccountMoneyActivity.class, intent).setup().get();
    }

    OrderPopup vipPopup(UserFragment me) {
        tap(me.getView().findViewById(R.id.user_fragment_acloudvip_ll));
        assertTrue(me.paymentPopup.isShowing());
        return me.paymentPopup;
    }

    @Test
    public void buyVipMembershipWithAlipay() throws Exception {
        Store.User user = signIn();
        UserFragment me = meTab();
        OrderPopup popup = vipPopup(me);
        tap(popup.submitButton);
        assertEquals("请选择服务", toast());
        pick(popup.packageGrid, 1);
        tap(popup.submitButton);
        assertEquals("请选择支付方式", toast());
        tap(popup.typeOneLayout);
        tap(popup.submitButton);
        waitFor(() -> "支付失败".equals(toast()));
        Store.Order unpaid = awaitOrder("VIP", 1);
        assertFalse(unpaid.paid);
        assertEquals(198.0, unpaid.amount, 0.001);
        assertEquals(0, user.vip);

        popup.submitButton.performClick();
        pay(awaitOrder("VIP", 2));
        waitFor(() -> "支付成功".equals(toast()));
        assertEquals(1, user.vip);
        waitFor(() -> me.userAcloudvipDateTv.getText().toString().equals("到期时间：" + user.vipStop));
    }

    @Test
    public void aMemberSendsTheGiftAddress() throws Exception {
        Store.User user = signIn();
        user.vip = 1;
        UserFragment me = meTab();
        // The home tab learns the membership that the order popup reads.
        waitFor(() -> OrderPopup.isMember);
        OrderPopup popup = vipPopup(me);
        pick(popup.packageGrid, 1);
        assertEquals(View.VISIBLE, popup.adapter.getView(1, null, popup.packageGrid).findViewById(R.id.order_badge).getVisibility());
        popup.phoneEdit.setText("13800001111");
        tap(popup.submitButton);
        assertEquals("请正确输入姓名", toast());
        popup.nameEdit.setText("王五");
        popup.addressEdit.setText("上海市浦东新区1号");
        tap(popup.submitButton);
        waitForAnswer("HOST_SUBMIT_ADDRESS");
        assertEquals("上海市浦东新区1号", server.store.addresses.get(user.id).getJSONObject(0).optString("address"));
        assertTrue(server.store.orders.isEmpty());
    }

    @Test
    public void buyVipMembershipWithWechatPay() throws Exception {
        Store.User user = signIn();
        UserFragment me = meTab();
        OrderPopup popup = vipPopup(me);
        pick(popup.packageGrid, 0);
        tap(popup.typeTwoLayout);
        tap(popup.submitButton);
        Store.Order order = awaitOrder("VIP", 1);
        assertEquals(1, order.channel);
        waitFor(() -> !me.loadingPopup.isShowing());
        assertFalse(order.paid);
        assertEquals(0, user.vip);

        // What the WeChat pay entry screen announces when the payment went through.
        server.store.markPaid(order.orderNo);
        org.greenrobot.eventbus.EventBus.getDefault().post(new app.cloud.event.SingleIntBox(500));
        waitFor(() -> me.userAcloudvipDateTv.getText().toString().equals("到期时间：" + user.vipStop));
    }

    @Test
    public void seeTheCloudPromotionPage() {
        signIn();
        OrderPopup popup = vipPopup(meTab());
        tap(popup.cloudLayout);
        CloudActivityActivity page = Robolectric.buildActivity(CloudActivityActivity.class, nextStarted()).setup().get();
        assertEquals(8, page.activityCloudLl.getChildCount());
        waitFor(() -> ((ImageView) page.activityCloudLl.getChildAt(7)).getDrawable() != null);
    }

    @Test
    public void buyMoreStorageWithAlipayOrWechat() throws Exception {
        Store.User user = signIn();
        long size = user.allSize;
        UpgradeSpaceActivity space = openFromMe(R.id.user_fragment_diskvip_ll, UpgradeSpaceActivity.class);
        tap(space.findViewById(R.id.user_upgrade_sub_btn));
        assertEquals("数据异常请稍后再试", toast());
        tap(item(space.upgradeSizeRv, 1));
        assertEquals(View.VISIBLE, space.userUpgradeSubRl.getVisibility());
        assertEquals("40元", space.userUpgradePriceTv.getText().toString());

        tap(space.findViewById(R.id.user_upgrade_sub_btn));
        tap(space.popup.getContentView().findViewById(R.id.order_pay_layout));
        Store.Order wechat = awaitOrder("SPACE", 1);
        assertEquals(1, wechat.channel);
        assertFalse(wechat.paid);

        tap(space.findViewById(R.id.user_upgrade_sub_btn));
        tap(space.popup.getContentView().findViewById(R.id.order_upload_layout));
        waitFor(() -> "支付失败".equals(toast()));
        assertEquals(2, awaitOrder("SPACE", 2).channel);
        assertEquals(size, user.allSize);

        tap(space.findViewById(R.id.user_upgrade_sub_btn));
        space.popup.getContentView().findViewById(R.id.order_upload_layout).performClick();
        pay(awaitOrder("SPACE", 3));
        waitFor(() -> space.userGradeTimeTv.getText().toString().equals("VIP到期时间:" + user.vipStop));
        assertEquals(size + 500L * 1024, user.allSize);
        assertEquals(String.valueOf(user.allSize), CommonUtils.getStringSetting(MyApplication.context, "allsize"));
    }

    @Test
    public void viewMyBalanceAndItsHistory() {
        Store.User user = signIn();
        user.balance = 35;
        server.store.moneyRecord(user.id, 0, 2, "50", "充值50云币", "");
        server.store.moneyRecord(user.id, 1, 5, "", "经济型-2小时", "-15.00");
        AccountMoneyActivity money = moneyScreen();
        assertEquals("35.00", money.moneyNumberTv.getNumberString());
        waitFor(() -> money.moneyChangeRv.getAdapter() != null);
        assertEquals(View.VISIBLE, money.moneyChangeRv.getVisibility());
        assertEquals(2, money.moneyChangeRv.getAdapter().getItemCount());
    }

    @Test
    public void topUpMyBalanceWithAlipayAndACoupon() throws Exception {
        Store.User user = signIn();
        Store.Coupon bonus = server.store.addCoupon(user.id, "充值赠送券", 2, 1, 5, 0);
        AccountMoneyActivity money = moneyScreen();
        tap(money.findViewById(R.id.money_rechange_btn));
        tap(money.payPopup.confirmButton);
        assertEquals("请选择充值数量", toast());
        pick(money.payPopup.gridView, 1);
        tap(money.payPopup.confirmButton);
        assertEquals("请选择支付方式", toast());
        tap(money.payPopup.firstLayout);
        waitFor(() -> money.payPopup.emptyLayout.getVisibility() == View.VISIBLE);
        tap(money.payPopup.toggleLayout);
        tap(item(money.payPopup.popup.recyclerView, 0).findViewById(R.id.couponSelectBtn));
        assertEquals(bonus.id, money.payPopup.selectedPosition);

        tap(money.payPopup.confirmButton);
        waitFor(() -> "支付失败".equals(toast()));
        Store.Order unpaid = awaitOrder("RECHARGE", 1);
        assertFalse(unpaid.paid);
        assertEquals(50.0, unpaid.amount, 0.001);
        assertEquals(0, user.balance, 0.001);

        money.payPopup.confirmButton.performClick();
        pay(awaitOrder("RECHARGE", 2));
        waitFor(() -> "55.00".equals(money.moneyNumberTv.getNumberString()));
        assertEquals(1, bonus.state);
        waitFor(() -> money.moneyChangeRv.getAdapter() != null && money.moneyChangeRv.getAdapter().getItemCount() == 1);
    }

    @Test
    public void topUpMyBalanceWithWechatPay() throws Exception {
        Store.User user = signIn();
        AccountMoneyActivity money = moneyScreen();
        tap(money.findViewById(R.id.money_rechange_btn));
        pick(money.payPopup.gridView, 0);
        tap(money.payPopup.secondLayout);
        tap(money.payPopup.confirmButton);
        Store.Order order = awaitOrder("RECHARGE", 1);
        assertEquals(1, order.channel);
        assertFalse(order.paid);

        // What the WeChat pay entry screen announces for a top-up that went through.
        server.store.markPaid(order.orderNo);
        org.greenrobot.eventbus.EventBus.getDefault().post(new app.cloud.event.SingleIntBox(300));
        waitFor(() -> "10.00".equals(money.moneyNumberTv.getNumberString()));
        assertEquals(10, user.balance, 0.001);
    }

    @Test
    public void viewMyPurchaseRecords() {
        Store.User user = signIn();
        RechargeRecordActivity empty = openFromMe(R.id.user_grade_up_record, RechargeRecordActivity.class);
        waitFor(() -> empty.rechargeError.getVisibility() == View.VISIBLE);

        Store.Order paid = server.store.addOrder(user, "SPACE", 2, 40, "500G空间");
        paid.params.put("grade", "2");
        server.store.markPaid(paid.orderNo);
        server.store.addOrder(user, "SPACE", 1, 10, "100G空间").params.put("grade", "1");
        RechargeRecordActivity records = Robolectric.buildActivity(RechargeRecordActivity.class).setup().get();
        View first = item(records.rechargeRv, 0);
        assertEquals(2, records.rechargeRv.getAdapter().getItemCount());
        assertTrue(texts(first).contains("订单号码：" + paid.orderNo));
        assertTrue(texts(first).contains("升级容量：500GB"));
        assertTrue(texts(first).contains("支付方式：支付宝"));
        assertTrue(texts(first).contains("状态：成功"));
        assertTrue(texts(item(records.rechargeRv, 1)).contains("状态：失败"));
    }

    @Test
    public void listMyCoupons() {
        Store.User user = signIn();
        server.store.addCoupon(user.id, "体验券", 1, 1, 0, 2);
        server.store.addCoupon(user.id, "扩容券", 3, 1, 0, 50);
        server.store.addCoupon(user.id, "已用券", 3, 1, 0, 50).state = 1;
        server.store.addCoupon(user.id, "过期券", 3, 1, 0, 50).end = Store.today(-1);
        server.store.addCoupon(user.id + 1, "别人的券", 3, 1, 0, 50);
        CouponActivity coupons = openFromMe(R.id.user_coupon_ll, CouponActivity.class);
        int[] expected = {2, 1, 1};
        for (int tab = 0; tab < 3; tab++) {
            coupons.userCouponViewpager.setCurrentItem(tab);
            shadowOf(Looper.getMainLooper()).idle();
            CouponItemFragment fragment = (CouponItemFragment) coupons.fragments.get(tab);
            int count = expected[tab];
            waitFor(() -> fragment.adapter != null && fragment.adapter.getItemCount() == count);
        }
    }

    @Test
    public void redeemASpaceCoupon() {
        Store.User user = signIn();
        long size = user.allSize;
        Store.Coupon coupon = server.store.addCoupon(user.id, "扩容券", 3, 1, 0, 50);
        CouponActivity coupons = openFromMe(R.id.user_coupon_ll, CouponActivity.class);
        CouponItemFragment unused = (CouponItemFragment) coupons.fragments.get(0);
        tap(item(unused.couponItemFragmentRv, 0).findViewById(R.id.couponActionTv));
        Intent intent = nextStarted();
        CouponDetailActivity detail = Robolectric.buildActivity(CouponDetailActivity.class, intent).setup().get();
        assertEquals("扩容券", detail.couponDetailTitleTv.getText().toString());
        assertEquals("立即兑换", detail.couponDetailUseBtn.getText().toString());
        tap(detail.couponDetailUseBtn);
        tap(detail.redeemPopup.getContentView().findViewById(R.id.exchange_tip_confirm));
        waitFor(() -> "兑换成功".equals(toast()));
        assertEquals(View.GONE, detail.couponDetailUseLl.getVisibility());
        assertEquals(1, coupon.state);
        assertEquals(size + 50L * 1024, user.allSize);
        assertEquals(String.valueOf(user.allSize), CommonUtils.getStringSetting(MyApplication.context, "allsize"));

        CouponDetailActivity again = Robolectric.buildActivity(CouponDetailActivity.class, intent).setup().get();
        tap(again.couponDetailUseBtn);
        tap(again.redeemPopup.getContentView().findViewById(R.id.exchange_tip_confirm));
        waitFor(() -> "优惠券不可用".equals(toast()));
        assertEquals(size + 50L * 1024, user.allSize);
    }

    @Test
    public void redeemADesktopTrialCouponNeedsRealName() throws Exception {
        Store.User user = signIn();
        Store.Coupon coupon = server.store.addCoupon(user.id, "云电脑体验券", 1, 1, 0, 2);
        Intent intent = new Intent().putExtra("type", 0).putExtra("data", coupon.toJson().toString());
        CouponDetailActivity detail = Robolectric.buildActivity(CouponDetailActivity.class, intent).setup().get();
        tap(detail.couponDetailUseBtn);
        assertTrue(detail.verifyPopup.isShowing());
        assertFalse(server.answered.contains("couponDetailPath"));

        CommonUtils.putStringSetting(MyApplication.context, "Verified", "2");
        tap(detail.couponDetailUseBtn);
        tap(detail.redeemPopup.getContentView().findViewById(R.id.exchange_tip_confirm));
        waitFor(() -> detail.tipPopup != null && detail.tipPopup.isShowing());
        assertEquals(1, coupon.state);
        Store.Desktop desktop = server.store.desktops.values().iterator().next();
        assertEquals(user.id, desktop.userId);
        assertEquals(2, desktop.duration);
    }

    @Test
    public void aTopUpCouponOpensTheTopUp() throws Exception {
        Store.User user = signIn();
        Store.Coupon coupon = server.store.addCoupon(user.id, "充值赠送券", 2, 1, 5, 0);
        Intent intent = new Intent().putExtra("type", 0).putExtra("data", coupon.toJson().toString());
        CouponDetailActivity detail = Robolectric.buildActivity(CouponDetailActivity.class, intent).setup().get();
        tap(detail.couponDetailUseBtn);
        Intent next = nextStarted();
        assertEquals(AccountMoneyActivity.class.getName(), next.getComponent().getClassName());
        meTab();
        waitFor(() -> !CommonUtils.getStringSetting(MyApplication.context, "acBalance").isEmpty());
        org.robolectric.android.controller.ActivityController<AccountMoneyActivity> money =
                Robolectric.buildActivity(AccountMoneyActivity.class, next).setup();
        money.windowFocusChanged(true);
        assertTrue(money.get().payPopup.isShowing());
    }

    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof android.widget.TextView) {
            out.append(((android.widget.TextView) view).getText()).append('\n');
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
