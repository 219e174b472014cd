/*
 * Lists the signed-in user's instances in a RecyclerView inside a SmartRefreshLayout.
 * loadInstances posts the saved token and user id to the user-instance endpoint and hands the
 * reply to a UserInstanceListCallback created with this activity. The static helpers expose the
 * adapter field and loadInstances to code outside the class, and a refresh listener built with
 * this activity is attached. onCreate runs one load at startup. The back and tip controls close
 * the screen or open the explanation page.
 */
package com.lorrinor.file.PrivateCloud.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

import common.helper.ActivityHelper;
import app.desktop.handlers.UserInstanceListCallback;
import app.desktop.handlers.UserInstanceRefreshListener;
import app.ui.adapter.InstanceAdapter;
import app.util.CommonUtils;
import app.util.SpaceItemDecoration;

public class UserInstanceActivity extends AppCompatActivity {
    /**
     * Nothing in this class creates the adapter; it stays null until set from outside, for example
     * through setListData.
     */
    public InstanceAdapter listData;

    public UserInstanceActivity() {
    }

    public static InstanceAdapter getListData(UserInstanceActivity activity) { return activity.listData; }
    public static void setListData(UserInstanceActivity activity, InstanceAdapter adapter) { activity.listData = adapter; }
    /**
     * Lets other classes, such as the refresh listener, run a fresh request without holding the
     * private method.
     */
    public static void reload(UserInstanceActivity activity) { activity.loadInstances(); }

    public final void loadInstances() {
        // Both parts are static fields on MyApplication, joined with no separator added here.
        String serverUrl = MyApplication.baseUrl + MyApplication.userInstanceUrl;
        PostRequest<String> request = new PostRequest<>(serverUrl);
        // The token and user id come from saved preferences under the keys "token" and "id", the
        // same keys the other requests in this code use.
        request.params("token", CommonUtils.getPrefString(MyApplication.context, "token"))
                .params("userID", CommonUtils.getPrefString(MyApplication.context, "id"))
                .execute(new UserInstanceListCallback(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.initContentView(this, R.layout.activity_user_instance, this, this, true);

        // 添加分隔装饰器
        instanceListRv.addItemDecoration(new SpaceItemDecoration(CommonUtils.dpToPx(MyApplication.context, 10.0F)));

        instanceListRefreshLayout.e(false);

        // 设置下拉刷新监听
        instanceListRefreshLayout.a(new UserInstanceRefreshListener(this));

        // 进行加载
        loadInstances();
    }

    @BindView(R.id.instance_list_rv)
    public RecyclerView instanceListRv;
    @BindView(R.id.instance_list_error)
    public LinearLayout instanceListError;
    @BindView(R.id.instance_list_refresh_layout)
    public SmartRefreshLayout instanceListRefreshLayout;
    /**
     * Handles only the back icon and the tip text; each is wired to its own listener in the
     * binding class.
     */
    @OnClick({R.id.instance_list_back, R.id.desktop_user_list_tip_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.instance_list_back:
                finish();
                break;
            case R.id.desktop_user_list_tip_tv:
                ActivityHelper.openActivity(UserInstanceActivity.this, InstanceExplainActivity.class);
                break;
        }
    }
}
