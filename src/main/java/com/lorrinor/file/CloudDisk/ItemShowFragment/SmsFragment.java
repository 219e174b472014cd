/*
 * Shows a list of SMS entries from the server in one layout that switches between a loading view,
 * an error view and a list. onCreateView binds the views and shows only the loading view. It then
 * registers an SmsRefreshListener built with this fragment on the refresh layout and calls that
 * layout's no-argument a(). requestList posts the stored token, the user id and time to the SMS
 * list path, and the response goes to an SmsDataCallback that holds this fragment.
 */
package com.lorrinor.file.CloudDisk.ItemShowFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

import app.cloud.file.listener.SmsDataCallback;
import app.cloud.file.listener.SmsRefreshListener;
import app.util.CommonUtils;
import app.util.SpaceItemDecoration;
import app.statusbar.core.StatusBarHelper;

public class SmsFragment extends Fragment {


    @BindView(R.id.sms_rv)
    public RecyclerView smsRv;
    @BindView(R.id.sms_error)
    public LinearLayout smsError;
    @BindView(R.id.sms_load)
    public LinearLayout smsLoad;
    @BindView(R.id.sms_refreshLayout)
    public SmartRefreshLayout smsRefreshLayout;
    /**
     * Sent as the "time" parameter on each list request. This class only reads it, so its current
     * value, which may be null, is what gets posted.
     */
    public String time;



    /**
     * Builds the URL from MyApplication.baseUrl plus the SMS list path. Token and id are read from
     * stored settings on each call, so a changed login applies to the next request.
     */
    public final void requestList() {
        String index = MyApplication.baseUrl + MyApplication.smsListPath;
        PostRequest request = new PostRequest<>(index);
        // The empty boolean array gives the params varargs no flag, which leaves OkGo's default
        // handling.
        request.params("token", CommonUtils.getStringSetting(
                MyApplication.context, "token"), new boolean[0]);
        request.params("userID", CommonUtils.getStringSetting(
                MyApplication.context, "id"), new boolean[0]);
        request.params("time", time, new boolean[0]);
        // OkGo's execute with a callback runs asynchronously, so results reach SmsDataCallback,
        // not the caller of requestList.
        request.execute(new SmsDataCallback(this));
    }

    /**
     * 刷新
     */
    public static void reload(SmsFragment fragment) {
        // A static wrapper that reruns requestList on the given fragment, which must not be null.
        fragment.requestList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_sms, container,
                false);
        // Must come before any use of the view fields, which stay null until ButterKnife.bind
        // fills them.
        ButterKnife.bind(this, view);
        StatusBarHelper statusBarHelper = StatusBarHelper.with(this);
        statusBarHelper.setTransparent(true);
        statusBarHelper.init();
        // Starts in the loading state: the loading view is visible, and the error view and the
        // list are gone.
        smsLoad.setVisibility(View.VISIBLE);
        smsError.setVisibility(View.GONE);
        smsRv.setVisibility(View.GONE);
        // The listener gets this fragment, and a() with no argument is called only after the
        // listener and the decoration are in place.
        smsRefreshLayout.a(new SmsRefreshListener(this));
        // Adds item spacing from CommonUtils.dpToPx applied to 5 dp. Each new view is a fresh
        // inflation, so the decoration is added once per RecyclerView.
        smsRv.addItemDecoration(new SpaceItemDecoration(CommonUtils.dpToPx(MyApplication.context, 5.0F)));
        smsRefreshLayout.a();
        return view;
    }

}
