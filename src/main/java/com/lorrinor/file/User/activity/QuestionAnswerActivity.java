/*
 * Lists questions and lets the user open a two-option popup. onCreate binds the list, adds item
 * spacing and posts the stored token to the question-list endpoint, with a QuestionListCallback
 * built with this activity receiving the response. A click on the second bound view creates a
 * TwoOptionPopupWindow whose two options are wired to AskQuestionClickListener and
 * QuestionAnswerToListListener, both built with this activity. The popup is kept in a field that
 * other classes read through getPopupWindow.
 */
package com.lorrinor.file.User.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.request.PostRequest;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

import app.popup2.TwoOptionPopupWindow;
import app.user.listener.QuestionAnswerToListListener;
import app.user.listener.QuestionListCallback;
import app.user.listener.AskQuestionClickListener;
import app.util.CommonUtils;
import app.util.SpaceItemDecoration;
import app.statusbar.core.StatusBarHelper;

public class QuestionAnswerActivity extends AppCompatActivity {

    @BindView(R.id.qa_recycle)
    public RecyclerView qaRecycle;

    /**
     * Null until the second view is clicked; each such click replaces it with a new popup.
     */
    public TwoOptionPopupWindow popupWindow;

    /**
     * Static accessor for the current popup; it returns null before the first click on the view
     * that opens it.
     */
    public static TwoOptionPopupWindow getPopupWindow(QuestionAnswerActivity activity) { return activity.popupWindow; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.question_answer);
        ButterKnife.bind(this);
        StatusBarHelper statusBarHelper = StatusBarHelper.with(this);
        statusBarHelper.setEnabled(true);
        // Status bar setup runs after binding and before the list request; it does not depend on
        // the views bound above.
        statusBarHelper.apply();
        //分割线
        qaRecycle.addItemDecoration(new SpaceItemDecoration(
                CommonUtils.dpToPx(MyApplication.context,5.0F)));
        //获取数据
        String url = MyApplication.baseUrl + MyApplication.questionListPath;
        PostRequest postRequest = new PostRequest<String>(url);
        postRequest.params("token",CommonUtils.getStringSetting(MyApplication.context,"token"));
        postRequest.execute(new QuestionListCallback(this));
    }

    /**
     * One handler serves both views; the switch on getId picks the action, and any other id does
     * nothing.
     */
    @OnClick({R.id.user_qa_back, 2131297498})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.user_qa_back:
                finish();
                break;
            case 2131297498:
                popupWindow = new TwoOptionPopupWindow(QuestionAnswerActivity.this,new AskQuestionClickListener(this),
                        new QuestionAnswerToListListener(this));
                // showAtLocation needs an anchor view. Here a separately inflated copy of this
                // screen's layout is used, and the popup is placed at the top with no offset.
                View rootView = LayoutInflater.from(this).inflate(R.layout.question_answer, null);
                popupWindow.showAtLocation(rootView, Gravity.TOP, 0, 0);
                break;
        }
    }
}
