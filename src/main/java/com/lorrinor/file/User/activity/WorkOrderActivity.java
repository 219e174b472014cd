/*
 * Shows the signed-in user's list of work orders and lets them go back or open the screen for
 * creating a new one. On creation the layout is set up, the list gets 5 dp spacing, and a POST
 * carrying the saved token and user id goes to the work-order list endpoint. A
 * WorkOrderListCallback given this activity handles the reply. The adapter and dialog fields are
 * public and also reachable through static accessors, so code outside the class, such as that
 * callback, can read and replace them.
 */
package com.lorrinor.file.User.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.request.PostRequest;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

import common.helper.ActivityHelper;
import app.main.core.user.view.WorkOrderDialog;
import app.adapter.WorkOrderAdapter;
import app.util.CommonUtils;
import app.util.SpaceItemDecoration;
import app.user.listener.WorkOrderListCallback;

public class WorkOrderActivity extends AppCompatActivity {

    /**
     * Filled in by WorkOrderActivity_ViewBinding with the required view of this id; it stays null
     * until binding and is set to null again by unbind.
     */
    @BindView(R.id.user_work_order_rv)
    public RecyclerView userWorkOrderRv;
    @BindView(R.id.user_work_order_error)
    public LinearLayout userWorkOrderError;

    public WorkOrderDialog dialog;
    public WorkOrderAdapter adapter;

    public static WorkOrderAdapter getAdapter(WorkOrderActivity activity) { return activity.adapter; }
    public static void setAdapter(WorkOrderActivity activity, WorkOrderAdapter adapter) { activity.adapter = adapter; }

    public static WorkOrderDialog getDialog(WorkOrderActivity activity) {
        return activity.dialog;
    }

    /**
     * Stores the dialog and hands the same object back, so a caller can assign it and use it in
     * one expression.
     */
    public static WorkOrderDialog setDialog(WorkOrderActivity activity, WorkOrderDialog dialog) {
        activity.dialog = dialog;
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.setupContentView(this, R.layout.activity_work_order, this, this, true);
        // Must come after the setup call, because the RecyclerView field has to be bound by now or
        // this line fails; the pixel spacing comes from converting 5 dp with the application
        // context.
        userWorkOrderRv.addItemDecoration(new SpaceItemDecoration(CommonUtils.dpToPx(MyApplication.context, 5.0F)));
        String url = MyApplication.baseUrl + MyApplication.workOrderListPath;
        PostRequest<String> request = new PostRequest<>(url);
        request.params("token", CommonUtils.getStringSetting(MyApplication.context, "token"));
        request.params("userID", CommonUtils.getStringSetting(MyApplication.context, "id"));
        // OkGo runs the request asynchronously, so onCreate returns before any list data arrives.
        request.execute(new WorkOrderListCallback(this));
    }

    @OnClick({R.id.user_work_order_back, R.id.create_work_order_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.user_work_order_back:
                finish();
                break;
            // Opened with no extras, unlike the follow-up path in WorkOrderDetailActivity, which
            // passes an order id and type 1.
            case R.id.create_work_order_btn:
                ActivityHelper.openActivity(this, CreateWorkOrderActivity.class);
                break;
        }
    }
}
