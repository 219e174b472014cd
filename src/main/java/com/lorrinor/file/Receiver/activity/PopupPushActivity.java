/*
 * Handles a push notification opened through the push SDK's popup activity, and acts on it once,
 * when the window first gains focus. The notification type and content are read from stored
 * preferences: type "0" shows a two-button dialog with the stored title and summary, and type "3"
 * opens WebViewActivity with a stored URL and title, then finishes. The popups live in fields, and
 * the static accessors give the listener and callback classes access to them. Through
 * requestNotice, those classes can start fetchNotice, which shows a loading popup and posts the
 * token and user id to freezeApi for PopupFreezeCallback to handle.
 */
package com.lorrinor.file.Receiver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.sdk.android.push.AndroidPopupActivity;
import com.lzy.okgo.request.PostRequest;
import com.lorrinor.file.Home.Activity.WebViewActivity;
import com.lorrinor.file.MyApplication;

import app.statusbar.core.StatusBarHelper;
import app.push.listener.PopupLogoutListener;
import app.push.listener.PopupCloseListener;
import app.push.listener.PopupFreezeCallback;
import app.cloud.popup.LoadingPopup;
import app.cloud.popup.TwoButtonPopup;
import app.util.CommonUtils;

import java.util.Map;

public class PopupPushActivity extends AndroidPopupActivity {

    /**
     * Only assigned on the type "0" path, so getPopup returns null when the notification type was
     * "3" or anything else.
     */
    public TwoButtonPopup popup;
    public LoadingPopup loadingPopup;
    public String title;
    public String summary;
    /**
     * Makes the preference check run on the first focus change only; later focus changes, such as
     * a dialog opening or closing, do nothing.
     */
    public boolean firstFocus = true;

    // 供监听器和回调使用
    public static TwoButtonPopup getPopup(PopupPushActivity activity) {
        return activity.popup;
    }

    /**
     * Each call runs fetchNotice, which replaces loadingPopup, so getLoadingPopup afterwards
     * returns the newest loading popup.
     */
    public static void requestNotice(PopupPushActivity activity) {
        activity.fetchNotice();
    }

    public static LoadingPopup getLoadingPopup(PopupPushActivity activity) {
        return activity.loadingPopup;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSysNoticeOpened(String noticeTitle, String noticeSummary, Map<String, String> extras) {
        // The title, summary and extras passed in are not used here; the content shown comes from
        // preferences in onWindowFocusChanged.
        StatusBarHelper helper = StatusBarHelper.with(this);
        helper.setDarkMode(true);
        helper.apply();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (firstFocus) {
            // Any value other than "0" or "3" shows nothing and leaves the activity open, but
            // firstFocus is still cleared below.
            String type = CommonUtils.getPreference(MyApplication.context, "notifyType");

            // 0 : 显示通知弹窗
            if (type.equals("0")) {
                title = CommonUtils.getPreference(MyApplication.context, "notifyTitle");
                summary = CommonUtils.getPreference(MyApplication.context, "notifySummary");
                popup = new TwoButtonPopup(this, title, summary, new PopupLogoutListener(this), new PopupCloseListener(this));
                // A newly inflated view with no parent serves only as the anchor for
                // showAtLocation; the dialog is centred with zero offsets.
                View parent = LayoutInflater.from(this).inflate(2131492950, null);
                popup.showAtLocation(parent, Gravity.CENTER, 0, 0);
            // 3 : 跳转指定 URL
            } else if (type.equals("3")) {
                Intent intent = new Intent(PopupPushActivity.this, WebViewActivity.class);
                intent.putExtra("httpPath", CommonUtils.getPreference(MyApplication.context, "notifyUrl"));
                intent.putExtra("title", CommonUtils.getPreference(MyApplication.context, "urlTitle"));
                startActivity(intent);
                // Finishing right after startActivity keeps this activity from staying behind the
                // web page in the back stack.
                finish();
            }
            // Cleared after both branches and the fall-through case, so a later focus change never
            // shows a second dialog or opens a second web page.
            firstFocus = false;
        }
    }

    /**
     * The token and the "id" preference (sent as userID) are read at call time, so the request
     * uses whatever values are stored at that moment.
     */
    public final void fetchNotice() {
        loadingPopup = new LoadingPopup(PopupPushActivity.this);
        View parent = LayoutInflater.from(PopupPushActivity.this).inflate(2131492950, null);
        loadingPopup.showAtLocation(parent, Gravity.CENTER, 0, 0);

        String url = MyApplication.baseUrl + MyApplication.freezeApi;
        PostRequest request = new PostRequest<>(url);
        request.params("token", CommonUtils.getPreference(MyApplication.context, "token"));
        request.params("userID", CommonUtils.getPreference(MyApplication.context, "id"));
        request.execute(new PopupFreezeCallback(PopupPushActivity.this));
    }
}
