/*
 * Feedback screen where the user types a message and submits it to the feedback endpoint together
 * with the stored token and user id. An empty message is rejected with a toast, and the back
 * control closes the screen. The server response is handled by UserIdeaSubmitLoadCallback, which
 * receives this activity.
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

import common.helper.ActivityHelper;
import app.user.listener.UserIdeaSubmitLoadCallback;
import app.util.CommonUtils;

import es.dmoral.toasty.Toasty;

public class UserIdeaActivity extends AppCompatActivity {
    @BindView(R.id.user_sb_crap_et)
    public EditText userSbCrapEt;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout setup is delegated to ActivityHelper.init; userSbCrapEt is read on commit, so it
        // must be bound by then.
        ActivityHelper.init(this, R.layout.activity_user_idea, this, this, true);
    }

    @OnClick({R.id.user_sb_crap_back, R.id.user_sb_crap_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.user_sb_crap_back:
                finish();
                break;
            case R.id.user_sb_crap_commit:
                String content = userSbCrapEt.getText().toString();
                // Only an empty string is rejected, so text of spaces alone is still sent.
                if (!content.isEmpty()) {
                    String url = MyApplication.baseUrl + MyApplication.feedbackPath;
                    // The token and user id come from stored settings under "token" and "id", read
                    // at the time of each submit.
                    new PostRequest<String>(url)
                            .params("token", CommonUtils.getStringSetting(MyApplication.context, "token"))
                            .params("userID", CommonUtils.getStringSetting(MyApplication.context, "id"))
                            .params("content", content)
                            .execute(new UserIdeaSubmitLoadCallback(this));
                }else {
                    Toasty.d(MyApplication.context, "内容不能为空").show();
                }
                break;
        }
    }
}
