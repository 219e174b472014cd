/*
 * Shows the user's recharge records in a RecyclerView inside a SmartRefreshLayout. onCreate starts
 * in a loading state, adds spacing between items and hands a RechargeRecordRefreshListener built
 * with this activity to the refresh layout. loadRecords, which can also be reached through the
 * static refresh, posts the stored token and user id, and RechargeRecordLoadCallback receives the
 * reply.
 */
package com.lorrinor.file.User.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

import common.helper.ActivityHelper;
import app.user.listener.RechargeRecordLoadCallback;
import app.user.listener.RechargeRecordRefreshListener;
import app.util.CommonUtils;
import app.util.SpaceItemDecoration;

public class RechargeRecordActivity extends AppCompatActivity {


    @BindView(R.id.recharge_rv)
    public RecyclerView rechargeRv;
    @BindView(R.id.recharge_error)
    public TextView rechargeError;
    @BindView(R.id.recharge_load)
    public LinearLayout rechargeLoad;
    @BindView(R.id.recharge_refresh_layout)
    public SmartRefreshLayout rechargeRefreshLayout;

    /**
     * A static entry point that only forwards to loadRecords on the given activity.
     */
    public static void refresh(RechargeRecordActivity activity) {
        activity.loadRecords();
    }

    public final void loadRecords() {
        // Every call starts a new request; nothing here cancels or waits for an earlier request
        // that is still running.
        String url = MyApplication.m + MyApplication.qa;
        new PostRequest<String>(url)
                .params("token", CommonUtils.getStringSetting(MyApplication.a, "token"))
                .params("userID", CommonUtils.getStringSetting(MyApplication.a, "id"))
                .execute(new RechargeRecordLoadCallback(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.initLayout(this, 2131492954, this, this, true);

        // Starting state: the error text and the list are hidden and the loading view is shown.
        rechargeError.setVisibility(View.GONE);
        rechargeRv.setVisibility(View.GONE);
        rechargeLoad.setVisibility(View.VISIBLE);

        // The item gap is 5 dp converted by CommonUtils.dpToPx. Each call adds another decoration,
        // so running this twice would stack the spacing.
        rechargeRv.addItemDecoration(new SpaceItemDecoration(CommonUtils.dpToPx(MyApplication.a, 5f)));

        // onCreate posts no request directly; the first load depends on these two refresh-layout
        // calls and the listener built with this activity.
        rechargeRefreshLayout.a(new RechargeRecordRefreshListener(this));
        rechargeRefreshLayout.a();
    }

    @OnClick(R.id.recharge_back)
    public void onViewClicked() {
        finish();
    }
}
