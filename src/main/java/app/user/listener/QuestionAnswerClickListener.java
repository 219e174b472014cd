/*
 * Hands each debounced click to QuestionAnswerActivity.onViewClicked with the clicked view,
 * leaving the choice of action to the activity. The base class swallows rapid repeat clicks.
 */
package app.user.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.User.activity.QuestionAnswerActivity;
import com.lorrinor.file.User.activity.QuestionAnswerActivity_ViewBinding;

public class QuestionAnswerClickListener extends DebouncingOnClickListener {
    public final QuestionAnswerActivity activity;

    public QuestionAnswerClickListener(QuestionAnswerActivity_ViewBinding viewBinding, QuestionAnswerActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
