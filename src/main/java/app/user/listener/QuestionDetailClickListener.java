/*
 * Forwards each click that ButterKnife's debouncing base class accepts to
 * QuestionDetailActivity.onViewClicked, passing the clicked view unchanged so the activity can act
 * on it.
 */
package app.user.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.User.activity.QuestionDetailActivity;
import com.lorrinor.file.User.activity.QuestionDetailActivity_ViewBinding;

public class QuestionDetailClickListener extends DebouncingOnClickListener {
    /**
     * Target activity, set once in the constructor and used for every accepted click.
     */
    public final QuestionDetailActivity activity;

    public QuestionDetailClickListener(QuestionDetailActivity_ViewBinding binding, QuestionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
