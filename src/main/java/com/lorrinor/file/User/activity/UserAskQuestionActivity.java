/*
 * Lets the user type a question and post it to the server along with the stored token, user id and
 * nickname. Clicks on the back button and the submit button both arrive at onViewClicked. An empty
 * question is rejected with a toast, and the server reply is handled by UserAskQuestionCallback.
 */
package com.lorrinor.file.User.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.request.PostRequest;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

import app.user.listener.UserAskQuestionCallback;
import app.util.CommonUtils;
import common.helper.ActivityHelper;

import es.dmoral.toasty.Toasty;

public class UserAskQuestionActivity extends AppCompatActivity {

    @BindView(R.id.ask_question_et)
    public EditText askQuestionEt;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content setup is handed to ActivityHelper; onViewClicked needs askQuestionEt bound
        // before a submit click arrives.
        ActivityHelper.setupContent(UserAskQuestionActivity.this, R.layout.activity_ask_question, this, this, true);
    }


    @OnClick({R.id.user_ask_q_back, R.id.ask_question_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.user_ask_q_back:
                finish();
                break;
            case R.id.ask_question_commit:
                //提交问题
                if (!askQuestionEt.getText().toString().isEmpty()) {
                    String url = MyApplication.baseUrl + MyApplication.askQuestionPath;
                    // The user name is read from the "nike_name" setting, and the question is the
                    // field's current text.
                    PostRequest postRequest = (PostRequest) new PostRequest<>(url)
                                    .params("token", CommonUtils.getStringSetting(MyApplication.context, "token"))
                                    .params("userID", CommonUtils.getStringSetting(MyApplication.context, "id"))
                                    .params("userName", CommonUtils.getStringSetting(MyApplication.context, "nike_name"))
                                    .params("question", askQuestionEt.getText().toString());
                    postRequest.execute(new UserAskQuestionCallback(UserAskQuestionActivity.this));
                } else {
                    Toasty.a(MyApplication.context, "请输入问题").show();
                }
                break;
        }
    }
}
