/*
 * Forwards each click that ButterKnife's debouncing base class lets through to
 * ReceiverGradeActivity.onViewClicked, passing the clicked view unchanged so the activity can act
 * on it.
 */
package app.user.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.User.activity.ReceiverGradeActivity;
import com.lorrinor.file.User.activity.ReceiverGradeActivity_ViewBinding;

public class ReceiverGradeClickListener2 extends DebouncingOnClickListener {
    /**
     * Activity fixed at construction; every accepted click is delivered to it.
     */
    public final ReceiverGradeActivity activity;

    public ReceiverGradeClickListener2(ReceiverGradeActivity_ViewBinding binding, ReceiverGradeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
