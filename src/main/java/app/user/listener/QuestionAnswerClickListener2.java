/*
 * Hands each debounced click to QuestionAnswerActivity.onViewClicked with the clicked view, as
 * QuestionAnswerClickListener does, so both listeners lead to the same dispatch.
 */
package app.user.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.User.activity.QuestionAnswerActivity;
import com.lorrinor.file.User.activity.QuestionAnswerActivity_ViewBinding;

public class QuestionAnswerClickListener2 extends DebouncingOnClickListener {
    public final QuestionAnswerActivity activity;

    public QuestionAnswerClickListener2(QuestionAnswerActivity_ViewBinding viewBinding, QuestionAnswerActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
