/*
 * Sends clicks that survive the DebouncingOnClickListener filter for rapid repeat taps to
 * QuestionDetailActivity.onViewClicked together with the clicked view.
 */
package app.user.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.User.activity.QuestionDetailActivity;
import com.lorrinor.file.User.activity.QuestionDetailActivity_ViewBinding;

public class QuestionDetailClickListener2 extends DebouncingOnClickListener {
    /**
     * Held for the listener's lifetime; every forwarded click reaches onViewClicked on this
     * activity.
     */
    public final QuestionDetailActivity activity;

    public QuestionDetailClickListener2(QuestionDetailActivity_ViewBinding binding, QuestionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
