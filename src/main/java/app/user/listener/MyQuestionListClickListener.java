/*
 * ButterKnife debouncing listener that calls MyQuestionListActivity.onViewClicked without an
 * argument, so the clicked view is not passed on. The binding argument is ignored.
 */
package app.user.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.User.activity.MyQuestionListActivity;
import com.lorrinor.file.User.activity.MyQuestionListActivity_ViewBinding;

public class MyQuestionListClickListener extends DebouncingOnClickListener {

    public final MyQuestionListActivity activity;
    public MyQuestionListClickListener(MyQuestionListActivity_ViewBinding viewBinding, MyQuestionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked();
    }
}
