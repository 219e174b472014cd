/*
 * Shows a two-button dialog for a notification whose title and summary arrive as intent extras, in
 * an ordinary AppCompat activity. onCreate sets the layout and status bar style and stores the
 * extras. The first window focus change builds the dialog with PushLogoutListener and
 * PushCloseListener. The static accessors let those listeners and PushFreezeCallback reach the
 * popups, and requestNotice runs fetchNotice, which shows a loading popup and posts the token and
 * user id to freezeApi.
 */
package com.lorrinor.file.Receiver.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.lzy.okgo.request.PostRequest;
import com.lorrinor.file.MyApplication;

import app.statusbar.core.StatusBarHelper;
import app.push.listener.PushFreezeCallback;
import app.push.listener.PushLogoutListener;
import app.push.listener.PushCloseListener;
import app.cloud.popup.LoadingPopup;
import app.cloud.popup.TwoButtonPopup;
import app.util.CommonUtils;

public class PushResponseActivity extends AppCompatActivity {

    public TwoButtonPopup popup;
    public LoadingPopup loadingPopup;
    public String title;
    public String summary;
    public boolean firstFocus = true;

    // 供监听器和回调使用
    public static TwoButtonPopup getPopup(PushResponseActivity activity) {
        return activity.popup;
    }

    public static void requestNotice(PushResponseActivity activity) {
        activity.fetchNotice();
    }

    public static LoadingPopup getLoadingPopup(PushResponseActivity activity) {
        return activity.loadingPopup;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same layout resource is inflated again below, as the anchor for each popup.
        setContentView(2131492950);
        StatusBarHelper helper = StatusBarHelper.with(PushResponseActivity.this);
        helper.setDarkMode(true);
        helper.apply();

        // getStringExtra returns null for a missing extra, so the dialog then gets a null title or
        // summary.
        title = getIntent().getStringExtra("title");
        summary = getIntent().getStringExtra("summary");
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // The dialog is built on the first focus change, not in onCreate; firstFocus stops later
        // focus changes from building and showing another one.
        if (firstFocus) {
            popup = new TwoButtonPopup(this, title, summary, new PushLogoutListener(PushResponseActivity.this), new PushCloseListener(PushResponseActivity.this));
            View parent = LayoutInflater.from(this).inflate(2131492950, null);
            popup.showAtLocation(parent, Gravity.CENTER, 0, 0);
            firstFocus = false;
        }
    }

    /**
     * Replaces loadingPopup on each call; the callback receives this activity and can reach the
     * new popup through getLoadingPopup.
     */
    public final void fetchNotice() {
        loadingPopup = new LoadingPopup(PushResponseActivity.this);
        View parent = LayoutInflater.from(PushResponseActivity.this).inflate(2131492950, null);
        loadingPopup.showAtLocation(parent, Gravity.CENTER, 0, 0);

        String url = MyApplication.baseUrl + MyApplication.freezeApi;
        PostRequest request = new PostRequest<>(url);
        request.params("token", CommonUtils.getPreference(MyApplication.context, "token"));
        request.params("userID", CommonUtils.getPreference(MyApplication.context, "id"));
        request.execute(new PushFreezeCallback(PushResponseActivity.this));
    }
}
