/*
 * Stand-in for the Aliyun mobile push SDK: receives push broadcasts and hands them to the hooks below. Actions:
 * ACTION_RECEIVE (extra "type" = "message" for a pass-through message, otherwise a
 * notification; "inApp" true when the app shows it itself), ACTION_OPENED ("noAction" true when
 * the notification had no action), ACTION_REMOVED. Extras: "messageId", "title", "summary",
 * "content", "extraMap" (a JSON object of strings), "openType", "openActivity", "openUrl".
 */
package com.alibaba.sdk.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class MessageReceiver extends BroadcastReceiver {
    public static final String ACTION_RECEIVE = "com.alibaba.sdk.android.push.RECEIVE";
    public static final String ACTION_OPENED = "com.alibaba.push2.action.NOTIFICATION_OPENED";
    public static final String ACTION_REMOVED = "com.alibaba.push2.action.NOTIFICATION_REMOVED";

    @Override
    public void onReceive(Context context, Intent intent) {
        String title = intent.getStringExtra("title");
        String summary = intent.getStringExtra("summary");
        String extra = intent.getStringExtra("extraMap");
        if (ACTION_OPENED.equals(intent.getAction())) {
            if (intent.getBooleanExtra("noAction", false)) {
                onNotificationClickedWithNoAction(context, title, summary, extra);
            } else {
                onNotificationOpened(context, title, summary, extra);
            }
        } else if (ACTION_REMOVED.equals(intent.getAction())) {
            onNotificationRemoved(context, intent.getStringExtra("messageId"));
        } else if ("message".equals(intent.getStringExtra("type"))) {
            onMessage(context, new CPushMessage(intent.getStringExtra("messageId"), title, intent.getStringExtra("content")));
        } else if (intent.getBooleanExtra("inApp", false)) {
            onNotificationReceivedInApp(context, title, summary, toMap(extra), intent.getIntExtra("openType", 1),
                    intent.getStringExtra("openActivity"), intent.getStringExtra("openUrl"));
        } else {
            onNotification(context, title, summary, toMap(extra));
        }
    }

    public static Map<String, String> toMap(String json) {
        Map<String, String> map = new HashMap<>();
        try {
            JSONObject object = new JSONObject(json == null ? "{}" : json);
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, object.optString(key));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }

    public abstract void onMessage(Context context, CPushMessage message);

    public abstract void onNotification(Context context, String title, String summary, Map<String, String> extraMap);

    public abstract void onNotificationOpened(Context context, String title, String summary, String extraMap);

    public abstract void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap);

    public abstract void onNotificationReceivedInApp(Context context, String title, String summary,
            Map<String, String> extraMap, int openType, String openActivity, String openUrl);

    public abstract void onNotificationRemoved(Context context, String messageId);
}
