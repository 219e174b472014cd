/*
 * Requests a list for the stored user and shows it in a RecyclerView inside a SmartRefreshLayout.
 * onCreate inflates the layout, darkens the status bar, binds the views, adds item spacing and a
 * refresh listener, then sends the first request. requestList posts the saved token and id, and
 * ComponyDesktopListCallback receives the response. The static helpers take the activity as a
 * parameter, so code outside it can re-request or swap the adapter.
 */
package com.lorrinor.file.PrivateCloud.Activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrinor.file.MyApplication;

import app.ui.adapter.InstanceAdapter;
import app.desktop.handlers.ComponyDesktopListCallback;
import app.desktop.handlers.DesktopListRefreshListener;
import app.util.CommonUtils;
import app.util.SpaceItemDecoration;
import app.statusbar.core.StatusBarHelper;

public class ComponyDesktopListActivity extends AppCompatActivity {
    /**
     * Nothing in this class assigns the adapter except setAdapter, so it stays null until a caller
     * sets it.
     */
    public InstanceAdapter adapter;
    @BindView(2131296620)
    public LinearLayout cominstanceListError;
    @BindView(2131296621)
    public SmartRefreshLayout cominstanceListRefresh;
    @BindView(2131296622)
    public RecyclerView cominstanceListRv;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492907);
        StatusBarHelper mBarHelper = StatusBarHelper.of(this);
        mBarHelper.setDarkMode(true);
        mBarHelper.apply();
        // Binding must come after setContentView because the views are looked up in the inflated
        // layout; the fields used below are null until this call.
        ButterKnife.bind(this);
        // A gap of 10 dp between items, converted to pixels for the current screen density.
        this.cominstanceListRv.addItemDecoration(new SpaceItemDecoration(CommonUtils.dpToPx(MyApplication.context, 10.0F)));
        this.cominstanceListRefresh.e(false);
        this.cominstanceListRefresh.a(new DesktopListRefreshListener(this));
        // The first request is sent at creation, without waiting for a pull to refresh.
        requestList();
    }

    @OnClick({2131296619})
    public void onViewClicked() {
        finish();
    }

    public final void requestList() {
        // The URL is read from application statics at call time. The token and userID parameters
        // come from stored settings under the keys token and id, and the request completes
        // asynchronously through ComponyDesktopListCallback.
        String url = MyApplication.baseUrl + MyApplication.desktopListPath;
        ((PostRequest) ((PostRequest) new PostRequest(url).params("token", CommonUtils.getStringSetting(MyApplication.context, "token"), new boolean[0])).params("userID", CommonUtils.getStringSetting(MyApplication.context, "id"), new boolean[0])).execute(new ComponyDesktopListCallback(this));
    }

    // Accessors used by the list's listeners and callbacks
    public static void refreshList(ComponyDesktopListActivity activity) {
        activity.requestList();
    }

    public static InstanceAdapter getAdapter(ComponyDesktopListActivity activity) {
        return activity.adapter;
    }

    /**
     * Returns the same adapter it stores, so a caller can assign it and keep using it in one
     * expression.
     */
    public static InstanceAdapter setAdapter(ComponyDesktopListActivity activity, InstanceAdapter adapter) {
        activity.adapter = adapter;
        return adapter;
    }
}
