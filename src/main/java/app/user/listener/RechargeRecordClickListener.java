/*
 * Sends each debounced click to RechargeRecordActivity.onViewClicked, which takes no argument, so
 * every view bound here triggers the same action.
 */
package app.user.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.User.activity.RechargeRecordActivity;
import com.lorrinor.file.User.activity.RechargeRecordActivity_ViewBinding;

public class RechargeRecordClickListener extends DebouncingOnClickListener {
    public final RechargeRecordActivity activity;

    /**
     * Keeps only the activity; the binding argument is not stored.
     */
    public RechargeRecordClickListener(RechargeRecordActivity_ViewBinding viewBinding, RechargeRecordActivity activity) {
        this.activity=activity;
    }

    /**
     * ButterKnife's base drops repeat clicks until the main thread re-enables them.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
