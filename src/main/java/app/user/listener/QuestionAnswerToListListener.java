/*
 * On click, first dismisses the popup from QuestionAnswerActivity.getPopupWindow, then passes the
 * activity and MyQuestionListActivity.class to a_2.a. The popup is already closed when that call
 * runs.
 */
package app.user.listener;

import android.view.View;

import com.lorrinor.file.User.activity.MyQuestionListActivity;
import com.lorrinor.file.User.activity.QuestionAnswerActivity;

import e.b.a.a.a_2;

public class QuestionAnswerToListListener implements View.OnClickListener {
    public final QuestionAnswerActivity activity;

    public QuestionAnswerToListListener(QuestionAnswerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        QuestionAnswerActivity.getPopupWindow(activity).dismiss();
        a_2.a(activity, MyQuestionListActivity.class);
    }
}
