package com.lorrinor.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import com.alipay.sdk.app.PayTask;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.lorrinor.file.PrivateCloud.Activity.ComponyDeskTopActivity;
import com.lorrinor.file.PrivateCloud.Activity.ComponyDesktopDescActivity;
import com.lorrinor.file.PrivateCloud.Activity.ComponyDesktopListActivity;
import com.lorrinor.file.PrivateCloud.Activity.DesktopOrderRenewActivity;
import com.lorrinor.file.PrivateCloud.Activity.InstanceExplainActivity;
import com.lorrinor.file.PrivateCloud.ItemFragment.InstanceExplainFragment;
import com.lorrinor.file.User.activity.ComponyApproveActivity;
import com.lorrinor.file.PrivateCloud.Activity.InstanceDescActivity;
import com.lorrinor.file.PrivateCloud.Activity.UserInstanceActivity;
import com.lorrinor.file.PrivateCloud.Fragment.CloudDeskTop;
import com.lorrinor.file.PrivateCloud.ItemFragment.EconomicalDesktopFragment;
import server.Png;
import server.Store;

/** Cloud desktops: the catalogue, buying, my desktops and their control, renewal, the enterprise side. */
public class DesktopJobsTest extends AppTestBase {

    /** Opens the Desk tab of the main screen and waits for the three categories. */
    private CloudDeskTop openDesk() {
        return openDesk(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    private CloudDeskTop openDesk(MainActivity main) {
        tap(((View) main.navigationBar.tabTitles.get(1).getParent()));
        idle();
        CloudDeskTop desk = (CloudDeskTop) main.fragments.get(1);
        waitFor(() -> desk.fragments.size() == 3);
        idle();
        return desk;
    }

    /** A signed-in user who passed real-name verification. */
    private Store.User verifiedUser() {
        Store.User user = server.store.addUser("verified", app.util.CommonUtils.md5("secret"), "13900000001");
        user.verified = 1;
        return signIn(user);
    }

    /** Taps 购买 on a plan and then one row of the payment sheet. */
    private static void buy(EconomicalDesktopFragment plan, int row) {
        tap(plan.getView().findViewById(R.id.cloud_desktop_basefragment_subBtn));
        assertTrue(plan.payDialog.isShowing());
        tap(plan.payDialog.contentView.findViewById(row));
    }

    /** A desktop the user bought and paid for: economy, 1 hour, 100G, stopped. */
    private Store.Desktop ownedDesktop(Store.User user) {
        Store.Order order = server.store.addOrder(user, "DESKTOP", 2, 0.5, "经济型-1小时");
        order.params.put("instanceCategoryID", "1");
        order.params.put("paymentType", "1");
        order.params.put("instanceDuration", "1");
        order.params.put("instanceDiskSize", "100");
        server.store.markPaid(order.orderNo);
        return server.store.desktops.get(order.desktopId);
    }

    /** A certification for the user, approved when asked (region cn-shanghai). */
    private Store.Company company(Store.User user, boolean approved) {
        Store.Company company = new Store.Company();
        company.userId = user.id;
        company.name = "星河科技";
        server.store.companies.put(user.id, company);
        if (approved) {
            server.store.approveCompany(user.id, "cn-shanghai");
        }
        return company;
    }

    /** An enterprise desktop of the user: instance type 11, 2 hours, 60G, stopped. */
    private Store.Desktop companyDesktop(Store.User user) {
        Store.Order order = server.store.addOrder(user, "DESKTOP", 0, 0, "通用型1-2小时");
        order.params.put("instanceID", "11");
        order.params.put("payment_type", "1");
        order.params.put("instance_duration", "2");
        order.params.put("disk_size", "60");
        server.store.markPaid(order.orderNo);
        return server.store.desktops.get(order.desktopId);
    }

    /** Lays a list out and returns its first row. */
    private static View firstRow(androidx.recyclerview.widget.RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return list.getChildAt(0);
    }

    private InstanceDescActivity openDesktop(Store.Desktop desktop) {
        android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(), InstanceDescActivity.class)
                .putExtra("orderID", String.valueOf(desktop.id));
        InstanceDescActivity desc = Robolectric.buildActivity(InstanceDescActivity.class, intent).setup().get();
        waitFor(() -> desc.orderData != null);
        return desc;
    }

    private Store.Order onlyOrder() {
        waitFor(() -> server.store.orders.size() == 1);
        return server.store.orders.values().iterator().next();
    }

    @Test
    public void browseDesktopPlans() {
        CloudDeskTop desk = openDesk();
        EconomicalDesktopFragment economy = (EconomicalDesktopFragment) desk.fragments.get(0);
        assertEquals("0.50", economy.cloudDesktopBasefragmentNowPrice.getText().toString());
        View v = economy.getView();
        tap(v.findViewById(R.id.cloud_desktop_basefragment_hour_butn_add_tv));
        tap(v.findViewById(R.id.cloud_desktop_basefragment_diskSize_butn_add_tv));
        assertEquals("1.02", economy.cloudDesktopBasefragmentNowPrice.getText().toString());

        // Only a plan open to monthly rent shows the monthly choice; a month costs the month price.
        desk.cloudDesktopFragmentVp2.setCurrentItem(2);
        idle();
        EconomicalDesktopFragment fast = (EconomicalDesktopFragment) desk.fragments.get(2);
        assertEquals(View.VISIBLE, fast.cloudDesktopBasefragmentRgPrePaidCb.getVisibility());
        assertEquals(View.INVISIBLE, economy.cloudDesktopBasefragmentRgPrePaidCb.getVisibility());
        tap(fast.cloudDesktopBasefragmentRgPrePaidCb);
        assertEquals(View.VISIBLE, fast.cloudDesktopBasefragmentSelectMonthRl.getVisibility());
        tap(fast.getView().findViewById(R.id.cloud_desktop_basefragment_month_butn_add_tv));
        assertEquals("798.00", fast.cloudDesktopBasefragmentNowPrice.getText().toString());
    }

    @Test
    public void buyDesktopWithAlipay() {
        verifiedUser();
        EconomicalDesktopFragment plan = (EconomicalDesktopFragment) openDesk().fragments.get(0);
        buy(plan, R.id.order_upload_layout);
        Store.Order order = onlyOrder();
        assertEquals("DESKTOP", order.kind);
        assertEquals(2, order.channel);
        assertEquals(0.5, order.amount, 0.001);
        // Alipay answers unpaid: the order stays unpaid and no desktop is made.
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(order.paid);
        assertTrue(server.store.desktops.isEmpty());

        Map<String, String> paid = new HashMap<>();
        paid.put("resultStatus", "9000");
        paid.put("result", "{\"alipay_trade_app_pay_response\":{\"out_trade_no\":\"x\",\"total_amount\":\"0.50\"}}");
        PayTask.answerNext(paid);
        buy(plan, R.id.order_upload_layout);
        waitFor(() -> plan.loadingDialog != null && plan.loadingDialog.isShowing());
        tap(plan.loadingDialog.contentView.findViewById(R.id.notice_confirm_btn));
        assertEquals(UserInstanceActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void buyingNeedsRealNameVerification() {
        signIn();
        EconomicalDesktopFragment plan = (EconomicalDesktopFragment) openDesk().fragments.get(0);
        tap(plan.getView().findViewById(R.id.cloud_desktop_basefragment_subBtn));
        assertTrue(plan.realNameDialog.isShowing());
        assertNull(plan.payDialog);
        assertTrue(server.store.orders.isEmpty());
    }

    @Test
    public void buyDesktopWithWechatPay() {
        verifiedUser();
        MyApplication.payType = 2; // as an earlier top-up in WeChat leaves it
        CloudDeskTop desk = openDesk();
        EconomicalDesktopFragment plan = (EconomicalDesktopFragment) desk.fragments.get(0);
        buy(plan, R.id.order_pay_layout);
        Store.Order order = onlyOrder();
        assertEquals(1, order.channel);
        assertEquals("经济型-1小时", order.body);
        assertFalse(order.paid);
        // WeChat answers paid: the Desk tab's notice shows, and no balance top-up is confirmed.
        wechatPaid();
        assertTrue(desk.loadingPopup.isShowing());
    }

    /** WeChat answers a desktop payment as paid; the app confirms no balance top-up for it. */
    private void wechatPaid() {
        wechatAnswers(com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode.ERR_OK);
        idle();
        assertFalse(server.answered.contains("rechargePath"));
    }

    @Test
    public void buyDesktopWithBalance() {
        Store.User user = verifiedUser();
        user.balance = 0.7;
        // The Me tab shows (and keeps) the balance that the payment sheet checks.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap((View) main.navigationBar.tabTitles.get(3).getParent());
        waitForAnswer("HOST_GET_ME_ACODEMONEY");
        idle();
        EconomicalDesktopFragment plan = (EconomicalDesktopFragment) openDesk(main).fragments.get(0);
        buy(plan, R.id.order_chat_layout);
        waitFor(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        String code = server.store.smsCodes.get(user.phone);
        // A wrong code: the server's message, nothing bought.
        plan.payPopup.codeInput.setText(code.equals("000000") ? "111111" : "000000");
        tap(plan.payPopup.contentView.findViewById(R.id.confirm_button));
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.store.orders.isEmpty());

        plan.payPopup.codeInput.setText(code);
        tap(plan.payPopup.contentView.findViewById(R.id.confirm_button));
        waitFor(() -> plan.loadingDialog != null && plan.loadingDialog.isShowing());
        assertEquals(0.2, user.balance, 0.001);
        assertEquals(1, server.store.desktops.size());
        assertTrue(onlyOrder().paid);

        // What is left is too little: the top-up prompt, and no code is sent.
        server.store.smsCodes.clear();
        buy(plan, R.id.order_chat_layout);
        assertTrue(plan.balanceDialog.isShowing());
        assertFalse(plan.payPopup.isShowing());
        assertFalse(server.store.smsCodes.containsKey(user.phone));
    }

    @Test
    public void pickDesktopCoupon() {
        Store.User user = verifiedUser();
        Store.Coupon coupon = server.store.addCoupon(user.id, "1元云电脑券", 1, 2, 1, 0);
        server.store.addCoupon(user.id, "扩容券", 3, 1, 5, 10);
        EconomicalDesktopFragment plan = (EconomicalDesktopFragment) openDesk().fragments.get(0);
        // A usable discount coupon ticks the fixed discount; the person unticks it to pick one instead.
        waitFor(() -> plan.cloudDesktopCouponCheckCb.isChecked());
        assertEquals(View.VISIBLE, plan.desktopItemCouponLl.getVisibility());
        plan.cloudDesktopBasefragmentHourCountEt.setText("4");
        assertEquals("1.00", plan.cloudDesktopBasefragmentNowPrice.getText().toString());
        assertEquals("已减1元", plan.cloudDesktopSelectCouponPriceTv.getText().toString());
        tap(plan.cloudDesktopCouponCheckCb);
        plan.cloudDesktopBasefragmentHourCountEt.setText("4");
        assertEquals("2.00", plan.cloudDesktopBasefragmentNowPrice.getText().toString());
        tap(plan.getView().findViewById(R.id.desktop_select_coupon_ll));
        waitFor(() -> plan.priceDetailPopup.adapter != null);
        assertEquals(1, plan.priceDetailPopup.adapter.getItemCount());
        tap(firstRow(plan.priceDetailPopup.recyclerView).findViewById(R.id.coupon_pill));
        assertFalse(plan.priceDetailPopup.isShowing());
        assertEquals("1元云电脑券", plan.cloudDesktopCouponDescTv.getText().toString());
        assertEquals("1.00", plan.cloudDesktopBasefragmentNowPrice.getText().toString());

        buy(plan, R.id.order_upload_layout);
        Store.Order order = onlyOrder();
        assertEquals(1.0, order.amount, 0.001);
        assertEquals(String.valueOf(coupon.id), order.params.get("couponyID"));
        server.store.markPaid(order.orderNo);
        assertEquals(1, coupon.state);
    }

    @Test
    public void listMyDesktops() {
        Store.User user = signIn();
        Store.Desktop desktop = ownedDesktop(user);
        CloudDeskTop desk = openDesk();
        waitForAnswer("userInstanceUrl");
        idle();
        assertEquals(View.VISIBLE, desk.cloudDesktopActionsUserInstanceLs.getVisibility());
        tap(desk.cloudDesktopActionsUserInstanceLs);
        android.content.Intent next = nextStarted();
        assertEquals(UserInstanceActivity.class.getName(), next.getComponent().getClassName());
        UserInstanceActivity list = Robolectric.buildActivity(UserInstanceActivity.class, next).setup().get();
        waitFor(() -> list.listData != null);
        assertEquals(1, list.listData.getItemCount());
        View row = firstRow(list.instanceListRv);
        assertEquals("经济型", ((TextView) row.findViewById(R.id.empbox_name_text)).getText().toString());
        assertEquals("已关机", ((TextView) row.findViewById(R.id.empbox_state_text)).getText().toString());
        tap(row);
        next = nextStarted();
        assertEquals(InstanceDescActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(String.valueOf(desktop.id), next.getStringExtra("orderID"));
    }

    @Test
    public void noDesktopsHidesTheButtonAndShowsTheEmptyList() {
        signIn();
        CloudDeskTop desk = openDesk();
        waitForAnswer("userInstanceUrl");
        idle();
        assertEquals(View.GONE, desk.cloudDesktopActionsUserInstanceLs.getVisibility());
        UserInstanceActivity list = Robolectric.buildActivity(UserInstanceActivity.class).setup().get();
        waitFor(() -> list.instanceListError.getVisibility() == View.VISIBLE);
        assertNull(list.listData);
    }

    @Test
    public void viewDesktopDetails() {
        Store.User user = signIn();
        Store.Desktop desktop = ownedDesktop(user);
        InstanceDescActivity desc = openDesktop(desktop);
        assertEquals("经济型", desc.instanceDetailTitle.getText().toString());
        assertEquals("已关机", desc.instanceDetailStateTv.getText().toString());
        assertEquals("支付宝支付", desc.instanceDetailOrderPayCategoryTv.getText().toString());
        assertEquals("1小时", desc.instanceDetailOrderUsetimeTv.getText().toString());
        assertEquals("2核CPU", desc.instanceDetailDescTv1.getText().toString());
        assertEquals("100G系统盘", desc.instanceDetailDescTv3.getText().toString());
        tap(desc.instanceDetailLoginDataTv);
        assertEquals(View.VISIBLE, desc.instanceDetailLoginAccountpassRl.getVisibility());
        tap(desc.findViewById(R.id.instance_detail_login_accountpass_copy_tv));
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager)
                RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("用户名称:" + desktop.account + "\n登录密码:" + desktop.password,
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void startStopAndRebootMyDesktop() {
        Store.User user = signIn();
        Store.Desktop desktop = ownedDesktop(user);
        InstanceDescActivity desc = openDesktop(desktop);
        // A stopped desktop can't reboot.
        tap(desc.findViewById(R.id.instance_detail_set_state_reloade_ll));
        waitFor(() -> "主机当前状态不支持此操作".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(4, desktop.state);

        tap(desc.findViewById(R.id.instance_detail_set_state_run_ll));
        waitFor(() -> "主机正在启动请等待".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("启动中", desc.instanceDetailStateTv.getText().toString());
        assertEquals(2, desktop.state);
        assertFalse(desc.popupWindow.isShowing());

        tap(desc.findViewById(R.id.instance_detail_set_state_reloade_ll));
        waitFor(() -> "主机正在重启请等待".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, desktop.state);

        tap(desc.findViewById(R.id.instance_detail_set_state_stop_ll));
        waitFor(() -> "主机正在停止请等待".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(4, desktop.state);

        // Once its time has run out it can't be started again.
        desktop.endTime = Store.seconds() - 1;
        tap(desc.findViewById(R.id.instance_detail_set_state_run_ll));
        waitFor(() -> "主机当前状态不支持此操作".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(4, desktop.state);
    }

    @Test
    public void renewMyDesktop() {
        Store.User user = signIn();
        user.balance = 0.7;
        Store.Desktop desktop = ownedDesktop(user);
        long end = desktop.endTime;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap((View) main.navigationBar.tabTitles.get(3).getParent());
        waitForAnswer("HOST_GET_ME_ACODEMONEY");
        idle();
        InstanceDescActivity desc = openDesktop(desktop);
        tap(desc.findViewById(R.id.cloud_desk_resetr_tv));
        android.content.Intent next = nextStarted();
        assertEquals(DesktopOrderRenewActivity.class.getName(), next.getComponent().getClassName());
        DesktopOrderRenewActivity renew = Robolectric.buildActivity(DesktopOrderRenewActivity.class, next).setup().get();
        waitFor(() -> "0.50".equals(renew.desktopConfigPrice.getText().toString()));
        assertEquals(View.VISIBLE, renew.desktopConfigSelectHourRl.getVisibility());

        // WeChat: an unpaid renewal order; once paid, the desktop runs an hour longer.
        tap(renew.findViewById(R.id.cloud_desktop_renew_sub_btn));
        tap(renew.durationDialog.contentView.findViewById(R.id.order_pay_layout));
        waitFor(() -> server.store.orders.size() == 2);
        Store.Order order = server.store.orders.values().stream().filter(o -> o.kind.equals("RENEW")).findFirst().get();
        assertEquals(1, order.channel);
        assertEquals(end, desktop.endTime);
        server.store.markPaid(order.orderNo);
        assertEquals(end + 3600, desktop.endTime);
        wechatPaid();
        app.dialog.InstanceNoticePopup paid = renew.loadingDialog;
        assertTrue(paid.isShowing());

        // Balance: taken at once.
        tap(renew.findViewById(R.id.cloud_desktop_renew_sub_btn));
        tap(renew.durationDialog.contentView.findViewById(R.id.order_chat_layout));
        waitFor(() -> renew.loadingDialog != paid && renew.loadingDialog.isShowing());
        assertEquals(0.2, user.balance, 0.001);
        assertEquals(end + 7200, desktop.endTime);

        // Too little left: the top-up prompt, nothing taken.
        tap(renew.findViewById(R.id.cloud_desktop_renew_sub_btn));
        tap(renew.durationDialog.contentView.findViewById(R.id.order_chat_layout));
        assertTrue(renew.balanceDialog.isShowing());
        assertEquals(2, server.store.orders.values().stream().filter(o -> o.kind.equals("RENEW")).count());
    }

    @Test
    public void openEnterpriseDesktopsChecksCertification() {
        Store.User user = signIn();
        CloudDeskTop desk = openDesk();
        View open = desk.getView().findViewById(R.id.types_of_cloud_desktop_tv);
        // Not certified: the prompt leads to the certification screen.
        tap(open);
        waitFor(() -> desk.inputPopup != null && desk.inputPopup.isShowing());
        assertFalse(desk.waitPopup.isShowing());
        tap(desk.inputPopup.contentView.findViewById(R.id.register_guide_confirm_button));
        assertEquals(ComponyApproveActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Under review: the prompt only closes.
        company(user, false);
        tap(open);
        waitFor(() -> desk.inputPopup.isShowing());
        tap(desk.inputPopup.contentView.findViewById(R.id.register_guide_confirm_button));
        assertFalse(desk.inputPopup.isShowing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Approved: the enterprise desktops open, and the region is kept.
        server.store.approveCompany(user.id, "cn-shanghai");
        tap(open);
        assertEquals(ComponyDeskTopActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("cn-shanghai", app.util.CommonUtils.getStringSetting(MyApplication.context, "Regionid"));
    }

    @Test
    public void listEnterpriseDesktops() {
        Store.User user = signIn();
        company(user, true);
        Store.Desktop desktop = companyDesktop(user);
        ownedDesktop(user);
        ComponyDeskTopActivity enterprise = Robolectric.buildActivity(ComponyDeskTopActivity.class).setup().get();
        waitFor(() -> enterprise.comInstanceUserInstanceLs.getVisibility() == View.VISIBLE);
        tap(enterprise.comInstanceUserInstanceLs);
        android.content.Intent next = nextStarted();
        assertEquals(ComponyDesktopListActivity.class.getName(), next.getComponent().getClassName());
        ComponyDesktopListActivity list = Robolectric.buildActivity(ComponyDesktopListActivity.class, next).setup().get();
        waitFor(() -> list.cominstanceListRv.getAdapter() != null);
        assertEquals(1, list.cominstanceListRv.getAdapter().getItemCount());
        View row = firstRow(list.cominstanceListRv);
        assertEquals("通用型1", ((TextView) row.findViewById(R.id.empbox_name_text)).getText().toString());
        tap(row);
        next = nextStarted();
        assertEquals(ComponyDesktopDescActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(String.valueOf(desktop.id), next.getStringExtra("orderID"));
    }

    @Test
    public void controlEnterpriseDesktop() {
        Store.User user = signIn();
        company(user, true);
        Store.Desktop desktop = companyDesktop(user);
        android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(), ComponyDesktopDescActivity.class)
                .putExtra("orderID", String.valueOf(desktop.id));
        org.robolectric.android.controller.ActivityController<ComponyDesktopDescActivity> controller =
                Robolectric.buildActivity(ComponyDesktopDescActivity.class, intent).setup();
        controller.windowFocusChanged(true);
        ComponyDesktopDescActivity desc = controller.get();
        waitFor(() -> "2核CPU".equals(desc.comdtailInstanceDescTv1.getText().toString()));
        assertEquals("通用型1-2小时", desc.comdtailInstanceTitle.getText().toString());
        assertEquals("已关机", desc.comdtailInstanceStateTv.getText().toString());
        assertEquals("60G系统盘", desc.comdtailInstanceDescTv3.getText().toString());
        assertEquals("用户名称:" + desktop.account, desc.comdtailInstanceLoginAccountTv.getText().toString());

        tap(desc.findViewById(R.id.comdtail_instance_restart_btn));
        waitFor(() -> "主机当前状态不支持此操作".equals(ShadowToast.getTextOfLatestToast()));
        tap(desc.findViewById(R.id.comdtail_instance_start_btn));
        waitFor(() -> "主机正在启动请等待".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("启动中", desc.comdtailInstanceStateTv.getText().toString());
        assertEquals(2, desktop.state);
        tap(desc.findViewById(R.id.comdtail_instance_stop_btn));
        waitFor(() -> desktop.state == 4);
    }

    @Test
    public void readTheDesktopGuide() {
        CloudDeskTop desk = openDesk();
        tap(desk.getView().findViewById(R.id.desktop_tip_iv));
        android.content.Intent next = nextStarted();
        assertEquals(InstanceExplainActivity.class.getName(), next.getComponent().getClassName());
        InstanceExplainActivity guide = Robolectric.buildActivity(InstanceExplainActivity.class, next).setup().get();
        InstanceExplainFragment create = (InstanceExplainFragment) guide.fragments.get(0);
        // The guide's pictures come from the file host.
        waitFor(() -> loadedPictures(create.explain_ll1) == 10);
        guide.instanceExplainViewpager.setCurrentItem(1);
        idle();
        InstanceExplainFragment connect = (InstanceExplainFragment) guide.fragments.get(1);
        assertEquals(View.VISIBLE, connect.explain_ll2.getVisibility());
        waitFor(() -> loadedPictures(connect.explain_ll2) == 4);
    }

    private static int loadedPictures(android.view.ViewGroup group) {
        int n = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof android.widget.ImageView && ((android.widget.ImageView) group.getChildAt(i)).getDrawable() != null) {
                n++;
            }
        }
        return n;
    }

    /** Opens "更多" from the Desk tab and waits for the first tab's instance types. */
    private com.lorrinor.file.PrivateCloud.ItemFragment.InstanceMoreFragment openMore(MainActivity main) {
        tap(openDesk(main).getView().findViewById(R.id.more_cloud_desktop_iv));
        android.content.Intent next = nextStarted();
        assertEquals(com.lorrinor.file.PrivateCloud.Activity.InstanceMoreActivity.class.getName(), next.getComponent().getClassName());
        com.lorrinor.file.PrivateCloud.Activity.InstanceMoreActivity more = Robolectric.buildActivity(
                com.lorrinor.file.PrivateCloud.Activity.InstanceMoreActivity.class, next).setup().get();
        com.lorrinor.file.PrivateCloud.ItemFragment.InstanceMoreFragment first =
                (com.lorrinor.file.PrivateCloud.ItemFragment.InstanceMoreFragment) more.fragments.get(0);
        waitFor(() -> first.pickerView != null);
        idle();
        return first;
    }

    /** Picks an entry of the picker a tap on this view opens. */
    private static void pick(View opener, int index) {
        tap(opener);
        android.app.AlertDialog picker = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.ListView list = picker.getListView();
        list.performItemClick(list.getAdapter().getView(index, null, list), index, index);
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void browseMoreDesktopsAndBuyOne() {
        Store.User user = verifiedUser();
        // While no type is offered, a tap on the type picker has nothing to open.
        org.json.JSONArray types = server.store.instanceTypes.remove(1);
        com.lorrinor.file.PrivateCloud.Activity.InstanceMoreActivity empty = Robolectric.buildActivity(
                com.lorrinor.file.PrivateCloud.Activity.InstanceMoreActivity.class).setup().get();
        waitForAnswer("instanceCategoryUrl");
        tap(((com.lorrinor.file.PrivateCloud.ItemFragment.InstanceMoreFragment) empty.fragments.get(0)).instanceSelectShowTv);
        server.store.instanceTypes.put(1, types);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        com.lorrinor.file.PrivateCloud.ItemFragment.InstanceMoreFragment more = openMore(main);
        assertEquals(2, more.optionList.size());
        assertEquals("推荐通用型办公与开发", more.instanceSelectTipTv.getText().toString());
        pick(more.instanceSelectShowTv, 1);
        assertEquals("通用型2\t4核CPU\t8G内存", more.instanceSelectShowTv.getText().toString());
        assertEquals("1.00", more.instanceMoreFragmentPriceTv.getText().toString());
        View v = more.getView();
        tap(v.findViewById(R.id.instance_more_fragment_hour_butnAdd_Tv));
        tap(v.findViewById(R.id.instance_more_fragment_diskSize_butnAdd_Tv));
        assertEquals("2.04", more.instanceMoreFragmentPriceTv.getText().toString());
        // Clearing the disk size to type another keeps the price.
        more.instanceMoreFragmentDiskSizeCountEt.setText("");
        assertEquals("2.04", more.instanceMoreFragmentPriceTv.getText().toString());
        more.instanceMoreFragmentDiskSizeCountEt.setText("70");
        // Monthly rent is open to this type: a month costs the month price.
        assertEquals(View.VISIBLE, more.instanceMoreFragmentTimeRgPrePaidCb.getVisibility());
        tap(more.instanceMoreFragmentTimeRgPrePaidCb);
        assertEquals(View.VISIBLE, more.instanceMoreFragmentSelectMonthLl.getVisibility());
        assertEquals("200.00", more.instanceMoreFragmentPriceTv.getText().toString());
        tap(v.findViewById(R.id.instance_more_fragment_time_rgPostPaid_cb));

        // Alipay answers unpaid: an unpaid order for what was chosen, no desktop.
        tap(v.findViewById(R.id.desktop_select_coupon_ll));
        tap(more.paymentPopup.contentView.findViewById(R.id.order_upload_layout));
        Store.Order order = onlyOrder();
        assertEquals(2, order.channel);
        assertEquals(2.04, order.amount, 0.001);
        assertEquals("12", order.params.get("instanceCategoryID"));
        assertEquals("70", order.params.get("instanceDiskSize"));
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.store.desktops.isEmpty());
        server.store.markPaid(order.orderNo);
        Store.Desktop desktop = server.store.desktops.get(order.desktopId);
        assertEquals(user.id, desktop.userId);
        assertEquals(2, desktop.duration);
        assertEquals("70", desktop.diskSize);

        // WeChat: another unpaid order, paid in WeChat.
        tap(v.findViewById(R.id.desktop_select_coupon_ll));
        tap(more.paymentPopup.contentView.findViewById(R.id.order_pay_layout));
        waitFor(() -> server.store.orders.size() == 2);
        Store.Order wechat = server.store.orders.values().stream().filter(o -> o.channel == 1).findFirst().get();
        assertFalse(wechat.paid);
        assertEquals(2.04, wechat.amount, 0.001);
        wechatPaid();
        assertTrue(((CloudDeskTop) main.fragments.get(1)).loadingPopup.isShowing());
    }

    @Test
    public void orderAnEnterpriseDesktop() {
        Store.User user = signIn();
        company(user, true);
        ComponyDeskTopActivity enterprise = Robolectric.buildActivity(ComponyDeskTopActivity.class).setup().get();
        com.lorrinor.file.PrivateCloud.ItemFragment.ComponyInstanceFragment first =
                (com.lorrinor.file.PrivateCloud.ItemFragment.ComponyInstanceFragment) enterprise.fragments.get(0);
        waitFor(() -> first.optionPicker != null);
        idle();
        View v = first.getView();
        // Nothing is ordered before a configuration and a billing mode are chosen.
        tap(v.findViewById(R.id.alyun_fgins_sub_btn));
        assertEquals("请选择配置", ShadowToast.getTextOfLatestToast());
        pick(first.componyFginsSelectShowTv, 0);
        assertEquals("通用型1\t2核CPU\t4G内存", first.componyFginsSelectShowTv.getText().toString());
        tap(v.findViewById(R.id.alyun_fgins_sub_btn));
        assertEquals("请选择时长", ShadowToast.getTextOfLatestToast());
        assertTrue(server.store.orders.isEmpty());

        tap(v.findViewById(R.id.compony_ftybe_hour_rb));
        assertEquals("0.50", first.componyInstancePrice.getText().toString());
        tap(v.findViewById(R.id.alyun_fgins_hour_butn_add_tv));
        tap(v.findViewById(R.id.alyun_fgins_diskSize_butn_add_tv));
        assertEquals("1.02", first.componyInstancePrice.getText().toString());
        tap(v.findViewById(R.id.alyun_fgins_hour_butn_add_tv));
        assertEquals("1.53", first.componyInstancePrice.getText().toString());
        tap(v.findViewById(R.id.alyun_fgins_sub_btn));
        assertEquals(ComponyDesktopListActivity.class.getName(), nextStarted().getComponent().getClassName());
        Store.Desktop desktop = server.store.desktops.get(onlyOrder().desktopId);
        assertTrue(desktop.company);
        assertEquals(11, desktop.instanceId);
        assertEquals(3, desktop.duration);
        assertEquals("50", desktop.diskSize);
        assertEquals("通用型1-3小时", desktop.body);
    }

    @Test
    public void buyAMoreDesktopWithBalance() {
        Store.User user = verifiedUser();
        user.balance = 0.7;
        // The Me tab shows (and keeps) the balance that the payment sheet checks.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap((View) main.navigationBar.tabTitles.get(3).getParent());
        waitFor(() -> server.answered.contains("HOST_GET_ME_ACODEMONEY"));
        idle();
        com.lorrinor.file.PrivateCloud.ItemFragment.InstanceMoreFragment more = openMore(main);
        pick(more.instanceSelectShowTv, 0);
        assertEquals("0.50", more.instanceMoreFragmentPriceTv.getText().toString());
        View buy = more.getView().findViewById(R.id.desktop_select_coupon_ll);
        tap(buy);
        tap(more.paymentPopup.contentView.findViewById(R.id.order_chat_layout));
        waitFor(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        more.confirmPopup.codeInput.setText(server.store.smsCodes.get(user.phone));
        tap(more.confirmPopup.contentView.findViewById(R.id.confirm_button));
        waitFor(() -> more.noticePopup != null && more.noticePopup.isShowing());
        assertEquals(0.2, user.balance, 0.001);
        Store.Order order = onlyOrder();
        assertEquals(5, order.channel);
        assertTrue(order.paid);
        assertEquals(11, server.store.desktops.get(order.desktopId).categoryId);

        // What is left is too little: the top-up prompt, and no code is sent.
        server.store.smsCodes.clear();
        tap(buy);
        tap(more.paymentPopup.contentView.findViewById(R.id.order_chat_layout));
        assertTrue(more.balancePopup.isShowing());
        assertFalse(server.store.smsCodes.containsKey(user.phone));
        assertEquals(1, server.store.orders.size());
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void getEnterpriseCertification() throws Exception {
        Store.User user = signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        ComponyApproveActivity approve = Robolectric.buildActivity(ComponyApproveActivity.class).setup().get();
        waitFor(() -> server.answered.contains("serviceListPath"));
        idle();
        assertEquals(View.VISIBLE, approve.approveLicenseRl.getVisibility());
        tap(approve.approveSubBtn);
        assertEquals("请输入企业名称", ShadowToast.getTextOfLatestToast());
        approve.approveComponyEt.setText("星河科技");
        approve.approveLegalEt.setText("张三");
        approve.approveApplyEt.setText("李四");
        approve.approvePhoneEt.setText("13900000009");
        approve.approveLicensenumberEt.setText("91310000MA1FL00000");
        tap(approve.approveSubBtn);
        assertEquals("请上传营业执照", ShadowToast.getTextOfLatestToast());
        assertTrue(server.store.companies.isEmpty());

        // The licence comes from the gallery.
        tap(approve.approveLicenseRl);
        tap(approve.popWindow.getContentView().findViewById(R.id.share_popup_remove_button));
        android.content.Intent pick = shadowOf(approve).getNextStartedActivityForResult().intent;
        assertEquals(android.content.Intent.ACTION_PICK, pick.getAction());
        java.io.File licence = new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "licence.png");
        java.nio.file.Files.write(licence.toPath(), Png.solid(120, 80, 0x5577AA));
        shadowOf(approve).receiveResult(pick, android.app.Activity.RESULT_OK, new android.content.Intent().setData(android.net.Uri.fromFile(licence)));
        waitFor(() -> approve.file != null);
        assertEquals(View.VISIBLE, approve.approveLicenseImg.getVisibility());

        // An upload that fails closes the loading popup and says so; the form can be sent again.
        byte[] shot = java.nio.file.Files.readAllBytes(approve.file.toPath());
        assertTrue(approve.file.delete());
        tap(approve.approveSubBtn);
        waitFor(() -> "数据提交失败请重试".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(approve.loadingPopup.isShowing());
        java.nio.file.Files.write(approve.file.toPath(), shot);

        tap(approve.approveSubBtn);
        waitFor(() -> "审核中".equals(approve.approveStateTv.getText().toString()));
        assertEquals(View.GONE, approve.approveSubBtn.getVisibility());
        assertFalse(approve.approveComponyEt.isEnabled());
        Store.Company company = server.store.companies.get(user.id);
        assertEquals("星河科技", company.name);
        assertEquals("91310000MA1FL00000", company.licenseNumber);
        assertTrue(company.licenseImg.startsWith("acloud/Compony/"));
        assertTrue(server.store.files.containsKey(company.licenseImg));
        assertEquals(0, company.state);
    }

    @Test
    public void buyTheEnterpriseServiceAndSetTheAliyunAccount() {
        Store.User user = signIn();
        Store.Company company = company(user, true);
        ComponyApproveActivity approve = Robolectric.buildActivity(ComponyApproveActivity.class).setup().get();
        waitFor(() -> server.answered.contains("approveInfoPath"));
        idle();
        assertEquals(View.VISIBLE, approve.componyserPayBtn.getVisibility());
        assertEquals("开通企业服务", approve.componyserPayBtn.getText().toString());

        // The service package is paid in WeChat: an unpaid order until it is paid.
        tap(approve.componyserPayBtn);
        app.popup2.FilterPopupWindow packages = approve.citySelectPopup;
        waitFor(() -> "企业服务月卡".equals(packages.firstText.getText().toString()));
        assertEquals("699", packages.fifthText.getText().toString());
        tap(packages.firstLayout);
        tap(packages.cancelLayout);
        Store.Order order = onlyOrder();
        assertEquals("SERVICE", order.kind);
        assertEquals(1, order.channel);
        assertEquals(699, order.amount, 0.001);
        assertFalse(order.paid);
        server.store.markPaid(order.orderNo);

        // Opening the paid service asks for the enterprise's Aliyun account and region.
        tap(approve.componyserPayBtn);
        tap(approve.citySelectPopup.firstLayout);
        tap(approve.citySelectPopup.confirmLayout);
        waitFor(() -> approve.aliyunSettingLl.getVisibility() == View.VISIBLE);
        assertFalse(approve.loadingPopup.isShowing());
        assertEquals(View.GONE, approve.componyserPayBtn.getVisibility());
        tap(approve.findViewById(R.id.setting_subapr_btn));
        assertEquals("请正确选择地区", ShadowToast.getTextOfLatestToast());
        pick(approve.findViewById(R.id.select_aliyun_diyu_rl), 2);
        assertEquals("华北二(北京)", approve.aliyunDiyuTv.getText().toString());
        tap(approve.findViewById(R.id.setting_subapr_btn));
        assertEquals("请输入账号密码信息", ShadowToast.getTextOfLatestToast());
        approve.aliyunAccountEt.setText("xinghe@aliyun");
        approve.aliyunPasswordEt.setText("pass-1234");
        tap(approve.findViewById(R.id.setting_subapr_btn));
        waitFor(() -> approve.componyserPayBtn.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, approve.aliyunSettingLl.getVisibility());
        assertEquals("cn-beijing", company.regionId);
        assertEquals("xinghe@aliyun", company.aliAccount);
        assertEquals("pass-1234", company.aliPassword);

        // From now on the button renews the running service and shows when it ends.
        tap(approve.componyserPayBtn);
        tap(approve.citySelectPopup.firstLayout);
        tap(approve.citySelectPopup.confirmLayout);
        waitFor(() -> approve.componyserPayBtn.getText().toString().startsWith("续费企业服务\n到期时间："));
    }

    @Test
    public void buyingAMoreDesktopNeedsSignInAndVerification() {
        com.lorrinor.file.PrivateCloud.ItemFragment.InstanceMoreFragment guest = openMore(Robolectric.buildActivity(MainActivity.class).setup().get());
        pick(guest.instanceSelectShowTv, 0);
        tap(guest.getView().findViewById(R.id.desktop_select_coupon_ll));
        assertTrue(guest.loginPopup.isShowing());
        assertNull(guest.paymentPopup);

        signIn();
        com.lorrinor.file.PrivateCloud.ItemFragment.InstanceMoreFragment more = openMore(Robolectric.buildActivity(MainActivity.class).setup().get());
        pick(more.instanceSelectShowTv, 0);
        tap(more.getView().findViewById(R.id.desktop_select_coupon_ll));
        assertTrue(more.verifyPopup.isShowing());
        assertNull(more.paymentPopup);
        assertTrue(server.store.orders.isEmpty());
    }

    @Test
    public void pickACouponForAMoreDesktop() {
        Store.User user = verifiedUser();
        Store.Coupon coupon = server.store.addCoupon(user.id, "1元云电脑券", 1, 1, 1, 0);
        com.lorrinor.file.PrivateCloud.ItemFragment.InstanceMoreFragment more = openMore(Robolectric.buildActivity(MainActivity.class).setup().get());
        pick(more.instanceSelectShowTv, 1);
        more.instanceMoreFragmentHourCountEt.setText("4");
        assertEquals("4.00", more.instanceMoreFragmentPriceTv.getText().toString());
        tap(more.getView().findViewById(R.id.instance_more_fragment_subBtn));
        waitFor(() -> more.orderPopup.adapter != null);
        assertEquals(1, more.orderPopup.adapter.getItemCount());
        tap(firstRow(more.orderPopup.recyclerView).findViewById(R.id.coupon_pill));
        assertFalse(more.orderPopup.isShowing());
        assertEquals("1元云电脑券", more.instanceMoreFragmentCouponDescTv.getText().toString());
        assertEquals("3.00", more.instanceMoreFragmentPriceTv.getText().toString());

        tap(more.getView().findViewById(R.id.desktop_select_coupon_ll));
        tap(more.paymentPopup.contentView.findViewById(R.id.order_upload_layout));
        Store.Order order = onlyOrder();
        assertEquals(3.0, order.amount, 0.001);
        assertEquals(String.valueOf(coupon.id), order.params.get("couponyID"));
        server.store.markPaid(order.orderNo);
        assertEquals(1, coupon.state);
    }
}
