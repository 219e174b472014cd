package com.lorrinor.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.lorrinor.file.Home.Activity.WebViewActivity;
import com.lorrinor.file.Receiver.MyMessageReceiver;
import com.lorrinor.file.Receiver.activity.PopupPushActivity;
import com.lorrinor.file.User.activity.AccountMoneyActivity;
import com.lorrinor.file.User.activity.CreateWorkOrderActivity;
import com.lorrinor.file.User.activity.LoginActivity;
import com.lorrinor.file.User.activity.MyQuestionListActivity;
import com.lorrinor.file.User.activity.QuestionAnswerActivity;
import com.lorrinor.file.User.activity.QuestionDetailActivity;
import com.lorrinor.file.User.activity.UserAskQuestionActivity;
import com.lorrinor.file.User.activity.WorkOrderActivity;
import com.lorrinor.file.User.activity.WorkOrderDetailActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import app.cloud.share.popup.PhotoPopup;
import app.util.CommonUtils;
import server.Png;
import server.Store;

import java.io.File;
import java.nio.file.Files;

/** Support (questions and answers, work orders) and the entry points that pushes and WeChat Pay open. */
public class SupportJobsTest extends AppTestBase {

    private Store.Question question(Store.User asker, String text) {
        Store.Question q = new Store.Question();
        q.id = server.store.newId();
        q.userId = asker.id;
        q.userName = asker.nickname;
        q.text = text;
        server.store.questions.put(q.id, q);
        return q;
    }

    private Store.WorkOrder workOrder(Store.User user, int type, int state, String content, String... images) throws Exception {
        Store.WorkOrder order = new Store.WorkOrder();
        order.id = server.store.newId();
        order.userId = user.id;
        order.type = type;
        order.state = state;
        order.content = content;
        for (String image : images) {
            server.store.files.put(image, Png.solid(8, 8, 0x3366CC));
            order.images.put(new JSONObject().put("img_path", image).put("img_name", image.substring(image.lastIndexOf('/') + 1)));
        }
        server.store.workOrders.put(order.id, order);
        return order;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void browseQuestions() {
        Store.User other = server.store.addUser("asker", "x", "13900000000");
        question(other, "云电脑怎么开机");
        question(other, "网盘空间不够了");
        QuestionAnswerActivity qa = Robolectric.buildActivity(QuestionAnswerActivity.class).setup().get();
        waitFor(() -> qa.qaRecycle.getAdapter() != null);
        assertEquals(2, qa.qaRecycle.getAdapter().getItemCount());
        View first = row(qa.qaRecycle, 0);
        assertEquals("网盘空间不够了", text(first, R.id.me_ask_question));
        assertEquals("asker", text(first, R.id.me_ask_name));
        assertEquals("0个回答", text(first, R.id.me_ask_count));

        first.performClick();
        Intent detail = nextStarted();
        assertEquals(QuestionDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getStringExtra("question").contains("网盘空间不够了"));
    }

    @Test
    public void askAQuestion() {
        Store.User user = signIn();
        QuestionAnswerActivity qa = Robolectric.buildActivity(QuestionAnswerActivity.class).setup().get();
        qa.findViewById(R.id.question_answer_more).performClick();
        assertTrue(qa.popupWindow.isShowing());
        qa.popupWindow.getContentView().findViewById(R.id.pick_photo_btn).performClick();
        assertFalse(qa.popupWindow.isShowing());
        Intent askIntent = nextStarted();
        assertEquals(UserAskQuestionActivity.class.getName(), askIntent.getComponent().getClassName());

        UserAskQuestionActivity ask = Robolectric.buildActivity(UserAskQuestionActivity.class, askIntent).setup().get();
        ask.findViewById(R.id.ask_question_commit).performClick();
        assertEquals("请输入问题", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        ask.askQuestionEt.setText("怎么续费云电脑");
        ask.findViewById(R.id.ask_question_commit).performClick();
        waitFor(ask::isFinishing);
        Store.Question stored = server.store.questions.values().iterator().next();
        assertEquals(1, server.store.questions.size());
        assertEquals("怎么续费云电脑", stored.text);
        assertEquals(user.id, stored.userId);
    }

    @Test
    public void seeMyQuestions() {
        Store.User user = signIn();
        question(user, "我的问题");
        question(server.store.addUser("asker", "x", "13900000000"), "别人的问题");
        QuestionAnswerActivity qa = Robolectric.buildActivity(QuestionAnswerActivity.class).setup().get();
        qa.findViewById(R.id.question_answer_more).performClick();
        qa.popupWindow.getContentView().findViewById(R.id.cancel_btn).performClick();
        Intent mineIntent = nextStarted();
        assertEquals(MyQuestionListActivity.class.getName(), mineIntent.getComponent().getClassName());

        MyQuestionListActivity mine = Robolectric.buildActivity(MyQuestionListActivity.class, mineIntent).setup().get();
        waitFor(() -> mine.myAskListRv.getAdapter() != null);
        assertEquals(1, mine.myAskListRv.getAdapter().getItemCount());
        assertEquals("我的问题", text(row(mine.myAskListRv, 0), R.id.me_question_question));
        assertEquals(View.GONE, mine.myAskError.getVisibility());
    }

    @Test
    public void readAndAnswerAQuestion() throws Exception {
        Store.User user = signIn();
        Store.Question q = question(server.store.addUser("asker", "x", "13900000000"), "怎么上传文件");
        q.answers.put(new JSONObject().put("avatar", "").put("answer_nikename", "客服").put("answer_time", Store.now())
                .put("answer", "点加号"));
        JSONObject row = new JSONObject().put("id", q.id).put("avatar", "").put("ask_question_name", "asker")
                .put("ask_time", q.time).put("question", q.text).put("ask_count", 1);
        QuestionDetailActivity detail = Robolectric.buildActivity(QuestionDetailActivity.class,
                new Intent().putExtra("question", row.toString())).setup().get();
        assertEquals("怎么上传文件", detail.questionDetailContentTv.getText().toString());
        assertEquals("共1个回答", detail.questionDetailAskCountTv.getText().toString());
        waitFor(() -> detail.answerDialog != null);
        assertEquals(1, detail.answerDialog.getItemCount());

        detail.questionDetailAnswerEt.setText("选择文件即可");
        detail.findViewById(R.id.question_detail_answer_btn).performClick();
        waitFor(() -> detail.answerDialog.getItemCount() == 2);
        assertEquals("", detail.questionDetailAnswerEt.getText().toString());
        assertEquals(user.nickname, q.answers.getJSONObject(1).getString("answer_nikename"));
        assertEquals("选择文件即可", q.answers.getJSONObject(1).getString("answer"));
    }

    @Test
    public void listMyWorkOrders() throws Exception {
        Store.User user = signIn();
        workOrder(user, 1, 1, "云电脑连不上");
        workOrder(user, 2, 4, "网盘文件丢失");
        workOrder(server.store.addUser("other", "x", "13900000000"), 1, 1, "别人的工单");
        WorkOrderActivity list = Robolectric.buildActivity(WorkOrderActivity.class).setup().get();
        waitFor(() -> list.adapter != null);
        assertEquals(2, list.adapter.getItemCount());
        View first = row(list.userWorkOrderRv, 0);
        assertEquals("类型：云电脑", text(first, R.id.work_order_type));
        assertEquals("工单已分发", text(first, R.id.work_order_state));
        assertEquals("云电脑连不上", text(first, R.id.work_order_content));
        assertEquals("已结单", text(row(list.userWorkOrderRv, 1), R.id.work_order_state));

        first.performClick();
        Intent detail = nextStarted();
        assertEquals(WorkOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(server.store.workOrders.keySet().iterator().next().intValue(), detail.getIntExtra("workOrderID", 0));
        tap(list.findViewById(R.id.create_work_order_btn));
        assertEquals(CreateWorkOrderActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void openAWorkOrderWithPictures() throws Exception {
        Store.User user = signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        CreateWorkOrderActivity create = Robolectric.buildActivity(CreateWorkOrderActivity.class).setup().get();
        assertEquals("创建工单", create.createWorkOrderTitleTv.getText().toString());
        tap(create.findViewById(R.id.create_workorder_submit_btn));
        assertEquals("请选择问题类型", ShadowToast.getTextOfLatestToast());
        tap(create.findViewById(R.id.create_workOrder_type_disk_cb));
        tap(create.findViewById(R.id.create_workorder_submit_btn));
        assertEquals("请描述问题", ShadowToast.getTextOfLatestToast());
        assertFalse(server.answered.contains("createWorkOrderPath"));
        assertFalse(create.createWorkOrderDeleteIv1.isShown());
        assertFalse(create.createWorkOrderIv2.isShown());

        // A picture from the gallery.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "screen.png");
        Files.write(picture.toPath(), Png.solid(64, 48, 0xCC3333));
        tap(create.createWorkOrderIv1);
        assertTrue(create.imagePopup.isShowing());
        tap(create.imagePopup.getContentView().findViewById(R.id.share_popup_remove_button));
        assertFalse(create.imagePopup.isShowing());
        Intent pick = shadowOf(create).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(create).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        waitFor(() -> create.imageFiles.size() == 1);
        assertEquals("1/3", create.createWorkOrderImgCountTv.getText().toString());
        assertTrue(create.createWorkOrderDeleteIv1.isShown());
        assertTrue(create.createWorkOrderIv2.isShown());

        // A second one from the camera, which writes into the file the app names; then the first is removed.
        // (As on a phone, the public picture folder lies in the external storage the file provider shares.)
        ShadowEnvironment.setExternalStoragePublicDirectory(android.os.Environment.getExternalStorageDirectory().toPath());
        ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        tap(create.createWorkOrderIv2);
        tap(create.imagePopup.getContentView().findViewById(R.id.share_popup_share_button));
        Intent camera = shadowOf(create).getNextStartedActivityForResult().intent;
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        File shot = new File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES),
                "com.lorrinor.file/" + create.photoFileName);
        Files.write(shot.toPath(), Png.solid(48, 64, 0x33CC33));
        shadowOf(create).receiveResult(camera, Activity.RESULT_OK, null);
        waitFor(() -> create.imageFiles.size() == 2);
        assertEquals("2/3", create.createWorkOrderImgCountTv.getText().toString());
        android.graphics.Bitmap second = create.imageBitmaps.get(1);
        tap(create.createWorkOrderDeleteIv1);
        assertEquals("1/3", create.createWorkOrderImgCountTv.getText().toString());
        assertEquals(second, create.imageBitmaps.get(0));
        assertFalse(create.createWorkOrderIv3.isShown());

        // The counter counts the whole text, also after an insertion in front.
        create.createWorkOrderEt.setText("链接打不开");
        create.createWorkOrderEt.getText().insert(0, "分享");
        assertEquals("7/800", create.createWorkOrderEtCountTv.getText().toString());
        tap(create.findViewById(R.id.create_workorder_submit_btn));
        waitFor(create::isFinishing);
        Store.WorkOrder order = server.store.workOrders.values().iterator().next();
        assertEquals(user.id, order.userId);
        assertEquals(2, order.type);
        assertEquals("分享链接打不开", order.content);
        assertEquals(1, order.images.length());
        String key = order.images.getJSONObject(0).getString("img_path");
        assertTrue(key.startsWith("acloud/workOrder/"));
        waitFor(() -> server.store.files.containsKey(key));
    }

    @Test
    public void viewAWorkOrderWithRepliesAndPictures() throws Exception {
        Store.User user = signIn();
        Store.WorkOrder order = workOrder(user, 1, 1, "云电脑黑屏", "acloud/workOrder/a.png", "acloud/workOrder/b.png");
        server.store.files.put("acloud/workOrder/r.png", Png.solid(8, 8, 0x33CC33));
        server.store.replyWorkOrder(order.id, "请重启云电脑", "acloud/workOrder/r.png");
        WorkOrderDetailActivity detail = Robolectric.buildActivity(WorkOrderDetailActivity.class,
                new Intent().putExtra("workOrderID", order.id)).setup().get();
        waitFor(() -> detail.workOrderDetailRv.getAdapter() != null);
        assertEquals("工单类型：云电脑", detail.workOrderDetailTypeTv.getText().toString());
        assertEquals("待回复", detail.workOrderDetailStateTv.getText().toString());
        assertEquals("云电脑黑屏", detail.workOrderDetailContentTv.getText().toString());
        assertEquals(View.VISIBLE, detail.workOrderDetailIv2.getVisibility());
        assertEquals(View.INVISIBLE, detail.workOrderDetailIv3.getVisibility());
        assertEquals(1, detail.workOrderDetailRv.getAdapter().getItemCount());
        View reply = row(detail.workOrderDetailRv, 0);
        assertEquals("工程师回复：", text(reply, R.id.order_reply_role));
        assertEquals("请重启云电脑", text(reply, R.id.order_reply_content));

        tap(detail.workOrderDetailIv2);
        assertTrue(detail.imagePopup.isShowing());
        assertEquals("acloud/workOrder/b.png", PhotoPopup.getImageUrl(detail.imagePopup));
        reply.findViewById(R.id.order_reply_image_one).performClick();
        assertEquals("acloud/workOrder/r.png", PhotoPopup.getImageUrl(detail.imagePopup));
    }

    @Test
    public void replyToAWorkOrder() throws Exception {
        Store.User user = signIn();
        Store.WorkOrder order = workOrder(user, 1, 1, "云电脑黑屏");
        server.store.replyWorkOrder(order.id, "请重启云电脑");
        WorkOrderDetailActivity detail = Robolectric.buildActivity(WorkOrderDetailActivity.class,
                new Intent().putExtra("workOrderID", order.id)).setup().get();
        waitFor(() -> detail.workOrderDetailRv.getAdapter() != null);
        tap(detail.findViewById(R.id.work_order_ask_btn));
        Intent askIntent = nextStarted();
        assertEquals(CreateWorkOrderActivity.class.getName(), askIntent.getComponent().getClassName());

        CreateWorkOrderActivity reply = Robolectric.buildActivity(CreateWorkOrderActivity.class, askIntent).setup().get();
        assertEquals("回复工单", reply.createWorkOrderTitleTv.getText().toString());
        assertEquals(View.GONE, reply.createWorkOrderTypeRl.getVisibility());
        reply.createWorkOrderEt.setText("重启后还是黑屏");
        tap(reply.findViewById(R.id.create_workorder_submit_btn));
        waitFor(reply::isFinishing);
        assertEquals(2, order.replies.length());
        JSONObject mine = order.replies.getJSONObject(1).getJSONObject("reWorkOrder");
        assertEquals("重启后还是黑屏", mine.getString("content"));
        assertEquals(0, mine.getInt("managerid"));
        assertEquals(3, order.state);
    }

    @Test
    public void closeAWorkOrder() throws Exception {
        Store.User user = signIn();
        Store.WorkOrder order = workOrder(user, 2, 3, "网盘上传失败");
        WorkOrderDetailActivity detail = Robolectric.buildActivity(WorkOrderDetailActivity.class,
                new Intent().putExtra("workOrderID", order.id)).setup().get();
        waitFor(() -> "处理中".equals(detail.workOrderDetailStateTv.getText().toString()));
        assertEquals(View.VISIBLE, detail.workOrderBottomLl.getVisibility());
        tap(detail.findViewById(R.id.work_order_end_btn));
        waitFor(() -> "已结单".equals(detail.workOrderDetailStateTv.getText().toString()));
        assertEquals("结单成功", ShadowToast.getTextOfLatestToast());
        assertFalse(detail.findViewById(R.id.work_order_end_btn).isShown());
        assertFalse(detail.findViewById(R.id.work_order_ask_btn).isShown());
        assertEquals(4, order.state);
    }

    @Test
    public void workOrderListShowsTheEmptyViewWhenThereIsNoneOrTheSessionExpired() {
        Store.User user = signIn();
        WorkOrderActivity none = Robolectric.buildActivity(WorkOrderActivity.class).setup().get();
        waitFor(() -> none.userWorkOrderError.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, none.userWorkOrderRv.getVisibility());

        server.store.signIn(user);
        WorkOrderActivity expired = Robolectric.buildActivity(WorkOrderActivity.class).setup().get();
        waitFor(() -> "数据获取失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, expired.userWorkOrderError.getVisibility());
    }

    @Test
    public void aWorkOrderScreenWithoutAnOrderClosesAtOnce() {
        WorkOrderDetailActivity detail = Robolectric.buildActivity(WorkOrderDetailActivity.class).setup().get();
        assertTrue(detail.isFinishing());
        assertEquals("数据异常", ShadowToast.getTextOfLatestToast());
        assertTrue(server.answered.isEmpty());
    }

    @Test
    public void anAnswerNeedsTextAndAValidSession() throws Exception {
        Store.User user = signIn();
        Store.Question q = question(user, "怎么分享文件");
        JSONObject row = new JSONObject().put("id", q.id).put("avatar", "").put("ask_question_name", user.nickname)
                .put("ask_time", q.time).put("question", q.text).put("ask_count", 0);
        QuestionDetailActivity detail = Robolectric.buildActivity(QuestionDetailActivity.class,
                new Intent().putExtra("question", row.toString())).setup().get();
        waitFor(() -> detail.questionDetailAskError.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, detail.questionDetailAskRv.getVisibility());
        tap(detail.findViewById(R.id.question_detail_answer_btn));
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertFalse(server.answered.contains("answerQuestionPath"));

        server.store.signIn(user);
        detail.questionDetailAnswerEt.setText("长按文件选分享");
        tap(detail.findViewById(R.id.question_detail_answer_btn));
        waitFor(() -> "回答失败请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("长按文件选分享", detail.questionDetailAnswerEt.getText().toString());
        assertEquals(0, q.answers.length());
    }

    @Test
    public void aWebNoticePushOpensItsPage() {
        Store.User user = signIn();
        String page = "http://127.0.0.1:" + server.port + "/print";
        // The push channel hands its broadcast to the app's receiver.
        new MyMessageReceiver().onReceive(MyApplication.context, new Intent(MessageReceiver.ACTION_RECEIVE)
                .putExtra("title", "云打印上线").putExtra("summary", "点击查看")
                .putExtra("extraMap", "{\"param\":\"3\",\"url\":\"" + page + "\",\"urlTitle\":\"云打印\"}"));
        assertEquals("云打印上线", CommonUtils.getStringSetting(MyApplication.context, "notifyTitle"));
        assertEquals(user.token, CommonUtils.getStringSetting(MyApplication.context, "token"));

        ActivityController<PopupPushActivity> opened = Robolectric.buildActivity(PopupPushActivity.class).setup();
        opened.windowFocusChanged(true);
        Intent web = nextStarted();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(page, web.getStringExtra("httpPath"));
        assertEquals("云打印", web.getStringExtra("title"));
        assertTrue(opened.get().isFinishing());
    }

    @Test
    public void aFreezeThatFailsKeepsThePushScreenOpen() {
        Store.User user = signIn();
        CommonUtils.putStringSetting(MyApplication.context, "notifyType", "0");
        server.store.usersById.remove(user.id);
        ActivityController<PopupPushActivity> opened = Robolectric.buildActivity(PopupPushActivity.class).setup();
        opened.windowFocusChanged(true);
        PopupPushActivity push = opened.get();
        tap(push.popup.getContentView().findViewById(R.id.normal_dialog_second_button));
        waitFor(() -> "账号冻结失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(push.popup.isShowing());
        assertFalse(push.loadingPopup.isShowing());
        assertFalse(push.isFinishing());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // The notice opened again: the other choice signs in again.
        ActivityController<PopupPushActivity> again = Robolectric.buildActivity(PopupPushActivity.class).setup();
        again.windowFocusChanged(true);
        tap(again.get().popup.getContentView().findViewById(R.id.normal_dialog_first_button));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("", CommonUtils.getStringSetting(MyApplication.context, "token"));
        assertTrue(again.get().isFinishing());
    }

    @Test
    public void aWechatPaymentRefreshesWhatWasPaidFor() {
        Store.User user = signIn();
        int payType = MyApplication.payType;
        try {
            CommonUtils.putStringSetting(MyApplication.context, "acBalance", "0.00"); // as the Me tab leaves it
            AccountMoneyActivity money = Robolectric.buildActivity(AccountMoneyActivity.class).setup().get();
            // The top-up screen asked WeChat to pay (payType 2); the server learns of the payment.
            MyApplication.payType = 2;
            server.store.markPaid(server.store.addOrder(user, "RECHARGE", 1, 50, "余额充值").orderNo);
            wechatAnswers(BaseResp.ErrCode.ERR_OK);
            assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
            waitFor(() -> "50.00".equals(money.moneyNumberTv.numberString));

            // payType 0: the app confirms the top-up with the server and keeps the new balance.
            MyApplication.payType = 0;
            server.store.markPaid(server.store.addOrder(user, "RECHARGE", 1, 30, "余额充值").orderNo);
            wechatAnswers(BaseResp.ErrCode.ERR_OK);
            waitFor(() -> "80.00".equals(CommonUtils.getStringSetting(MyApplication.context, "acBalance")));
        } finally {
            MyApplication.payType = payType;
        }
    }

    @Test
    public void aCancelledOrFailedWechatPaymentOnlySaysSo() {
        signIn();
        CommonUtils.putStringSetting(MyApplication.context, "acBalance", "0.00");
        Robolectric.buildActivity(AccountMoneyActivity.class).setup();
        wechatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL);
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
        wechatAnswers(BaseResp.ErrCode.ERR_COMM);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(server.answered.contains("accountBalancePath"));
        assertFalse(server.answered.contains("rechargePath"));
    }
}
