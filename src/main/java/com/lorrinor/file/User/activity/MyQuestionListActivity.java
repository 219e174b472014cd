/*
 * Shows the current user's questions. onCreate binds the list and error views, adds spacing
 * between list items, and posts the stored token and user id to the question-list endpoint. The
 * response goes to a MyQuestionListCallback that is constructed with this activity.
 */
package com.lorrinor.file.User.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.request.PostRequest;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

import app.user.listener.MyQuestionListCallback;
import app.util.CommonUtils;
import app.util.SpaceItemDecoration;
import app.statusbar.core.StatusBarHelper;

public class MyQuestionListActivity extends AppCompatActivity{

    @BindView(R.id.my_ask_list_rv)
    public RecyclerView myAskListRv;
    @BindView(R.id.my_ask_error)
    public LinearLayout myAskError;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492934);
        // Binding must come after setContentView, because ButterKnife looks up the annotated views
        // in the layout set just above.
        ButterKnife.bind(this);
        StatusBarHelper statusBarHelper = StatusBarHelper.with(this);
        statusBarHelper.setEnabled(true);
        statusBarHelper.apply();
        //分割线
        myAskListRv.addItemDecoration(new SpaceItemDecoration(
                CommonUtils.dpToPx(MyApplication.context,5.0F)));
        //请求数据
        String url = MyApplication.baseUrl + MyApplication.myQuestionListPath;
        // OkGo's execute with a callback runs asynchronously, so onCreate returns before any
        // response arrives and the list stays empty until the callback runs.
        PostRequest postRequest = new PostRequest<String>(url);
        postRequest.params("token",CommonUtils.getStringSetting(MyApplication.context,"token"));
        postRequest.params("userID",CommonUtils.getStringSetting(MyApplication.context,"id"));
        postRequest.execute(new MyQuestionListCallback(this));
    }

    @OnClick(R.id.my_ask_back)
    public void onViewClicked() {
        // The back view simply closes this screen.
        finish();
    }
}
