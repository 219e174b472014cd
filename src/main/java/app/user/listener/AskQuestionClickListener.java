/*
 * On click, dismisses the QuestionAnswerActivity popup window and then calls a_2.a with the
 * activity and the UserAskQuestionActivity class.
 */
package app.user.listener;

import android.view.View;

import com.lorrinor.file.User.activity.QuestionAnswerActivity;
import com.lorrinor.file.User.activity.UserAskQuestionActivity;

import e.b.a.a.a_2;

public class AskQuestionClickListener implements View.OnClickListener {

    public final QuestionAnswerActivity activity;

    public AskQuestionClickListener(QuestionAnswerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The popup is dismissed first, so it is closed before a_2.a runs.
        QuestionAnswerActivity.getPopupWindow(activity).dismiss();
        a_2.a(
                activity,
                UserAskQuestionActivity.class
        );
    }
}
