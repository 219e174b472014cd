/*
 * Handles callbacks from the Alibaba push SDK by logging each one. On a notification it saves the
 * title, the summary and the "param" extra through CommonUtils. When param is "0" it also marks
 * the user logged out, clears the stored token and posts IntHolder(0) on the default EventBus.
 * When param is "3" it stores the "url" and "urlTitle" extras, and any other value stops after the
 * common writes. The remaining callbacks only log.
 */
package com.lorrinor.file.Receiver;

import android.content.Context;
import org.greenrobot.eventbus.EventBus;
import android.util.Log;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.lorrinor.file.MyApplication;

import app.util.CommonUtils;
import app.cloud.event.IntHolder;

import java.util.Map;

public class MyMessageReceiver extends MessageReceiver {
    @Override
    public void onMessage(Context context, CPushMessage cPushMessage) {
        Log.e(MyMessageReceiver.class.getSimpleName(), "onMessage, messageId: " + cPushMessage.getMessageId() + ", title: " + cPushMessage.getTitle() + ", content:" + cPushMessage.getContent());
    }

    @Override
    public void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        Log.e(MyMessageReceiver.class.getSimpleName(), "Receive notification, title: " + title + ", summary: " + summary + ", extraMap: " + extraMap);
        CommonUtils.putStringSetting(MyApplication.appContext, "notifyTitle", title);
        CommonUtils.putStringSetting(MyApplication.appContext, "notifySummary", summary);
        String notifyType = extraMap.get("param");
        CommonUtils.putStringSetting(MyApplication.appContext, "notifyType", notifyType);
        // Login state and token are cleared before the event is posted, so the settings are
        // already written before subscribers are told. For example, param "0" sets isLogin to
        // false and token to "" and then posts IntHolder(0).
        if ("0".equals(notifyType)) {
            CommonUtils.putBooleanSetting(MyApplication.appContext, "isLogin", false);
            CommonUtils.putStringSetting(MyApplication.appContext, "token", "");
            EventBus.getDefault().post(new IntHolder(0));
        } else if (!"2".equals(notifyType)) {
            if ("3".equals(notifyType)) {
                // Either extra may be absent, in which case null is passed to putStringSetting for
                // that key.
                String url = extraMap.get("url");
                String urlTitle = extraMap.get("urlTitle");
                CommonUtils.putStringSetting(MyApplication.appContext, "notifyUrl", url);
                CommonUtils.putStringSetting(MyApplication.appContext, "urlTitle", urlTitle);
            }
        }
    }

    @Override
    public void onNotificationOpened(Context context, String title, String summary, String extraMap) {
        Log.e(MyMessageReceiver.class.getSimpleName(), "onNotificationOpened, title: " + title + ", summary: " + summary + ", extraMap:" + extraMap);
    }

    @Override
    public void onNotificationRemoved(Context context, String messageId) {
        Log.e(MyMessageReceiver.class.getSimpleName(), "onNotificationRemoved");
    }

    @Override
    public void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
        Log.e(MyMessageReceiver.class.getSimpleName(), "onNotificationClickedWithNoAction, title: " + title + ", summary: " + summary + ", extraMap:" + extraMap);
    }

    @Override
    public void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
        Log.e(MyMessageReceiver.class.getSimpleName(), "onNotificationReceivedInApp, title: " + title + ", summary: " + summary + ", extraMap:" + extraMap + ", openType:" + openType + ", openActivity:" + openActivity + ", openUrl:" + openUrl);
    }
}
